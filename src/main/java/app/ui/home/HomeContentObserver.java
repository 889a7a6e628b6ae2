/*
 * Receives LiveData values for the home screen and routes each one by the kind chosen at
 * construction. Kind 0 fills the rated-items row, and kind 1 fills the episodes row and hands that
 * controller the fragment's session, repository, filter and ads objects. Any other kind treats the
 * value as a subscription status. Each branch casts the value to the type it expects, so an
 * observer must only be registered on a source of that type. SubscriptionStateObserver creates
 * this class with kind 2 to watch paypalResult when the account has no payment method.
 */
package app.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.RatedItemAdapter;
import app.ads.CastController;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;
import responses.CommentsResponse;
import app.model.tracking.SubscriptionStatus;
import data.ApiRepository;

public final class HomeContentObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment2 fragment;

    public HomeContentObserver(
            final HomeFragment2 fragmentParam, final int typeParam) {
        kind = typeParam;
        fragment = fragmentParam;
    }

    @Override
    public void onChanged(final Object info) {
        switch (kind) {
            case 0: {
                HomeFragment2 homeFragment = fragment;
                CommentsResponse commentsResponse = (CommentsResponse) info;
                RatedItemAdapter ratedAdapter = homeFragment.ratedAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                // The adapter gets the new list and the activity as context before
                // notifyDataSetChanged, so the count check below sees this response's data.
                ratedAdapter.items = commentsResponse.getRatedItems();
                ratedAdapter.context = activity;
                ratedAdapter.notifyDataSetChanged();
                // Title and list are hidden together when there are no rated items and shown
                // together otherwise, so an empty section leaves no bare heading.
                if (homeFragment.ratedAdapter.getItemCount() == 0) {
                    homeFragment.mainBinding.ratedTitle.setVisibility(View.GONE);
                    homeFragment.mainBinding.ratedList.setVisibility(View.GONE);
                } else {
                    homeFragment.mainBinding.ratedTitle.setVisibility(View.VISIBLE);
                    homeFragment.mainBinding.ratedList.setVisibility(View.VISIBLE);
                }

                break;
            }
            case 1: {
                HomeFragment2 homeFragment = fragment;

                CommentsResponse commentsResponse = (CommentsResponse) info;
                CastController castController = homeFragment.castController;
                FragmentActivity activity = homeFragment.requireActivity();
                castController.items = commentsResponse.getEpisodeItems();
                castController.context = activity;
                UserSession userSession = homeFragment.userSession;
                ApiRepository apiRepository = homeFragment.apiRepository;
                CommentFilter commentFilter = homeFragment.commentFilter;
                AdsManager adsManager = homeFragment.adsManager;


                // These shared objects are passed on every emission and before the refresh, so
                // rows bound by notifyDataSetChanged see the fragment's current instances.
                castController.userSession = userSession;
                castController.apiRepository = apiRepository;
                castController.commentFilter = commentFilter;
                castController.adsManager = adsManager;


                castController.notifyDataSetChanged();
                if (homeFragment.castController.getItemCount() == 0) {
                    homeFragment.mainBinding.episodesTitle.setVisibility(View.GONE);
                    homeFragment.mainBinding.episodesList.setVisibility(View.GONE);
                } else {
                    homeFragment.mainBinding.episodesTitle.setVisibility(View.VISIBLE);
                    homeFragment.mainBinding.episodesList.setVisibility(View.VISIBLE);
                }

                break;
            }
            default: {
                HomeFragment2 homeFragment = fragment;

                SubscriptionStatus subscriptionInfo = (SubscriptionStatus) info;

                // Only the exact status "expired" starts the expiry lookup. Its result, whatever
                // it holds, goes to HomeRefreshObserver kind 2, which reports that the
                // subscription has ended and restarts at the splash screen.
                if (subscriptionInfo.getStatus().equals("expired")) {
                    homeFragment.subscriptionModel.loadExpiry();
                    homeFragment.subscriptionModel.expiredResult.observe(homeFragment.getViewLifecycleOwner(), new HomeRefreshObserver(homeFragment, 2));
                }
                break;
            }
        }
    }
}
