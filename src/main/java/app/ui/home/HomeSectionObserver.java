/*
 * Routes home-screen LiveData values by kind: 0 fills the top-ten row, 1 the casters row, 2 the
 * trending row, and any other kind checks a subscription status. Each row branch assigns the items
 * and the activity context and refreshes the adapter. For top-ten and casters it then shows or
 * hides the section by item count. SubscriptionStateObserver creates kind 3 to watch paypalResult
 * when the payment method is neither of the two it names.
 */
package app.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import responses.CommentsResponse;
import app.model.tracking.SubscriptionStatus;
import app.ui.dialogs.MediaAdapter;

import app.ads.CasterAdapter;
import app.ads.TopTenAdapter;

public final class HomeSectionObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment2 fragment;

    public HomeSectionObserver(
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
                TopTenAdapter topTenAdapter = homeFragment.topTenAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                // Items and context are set before notifyDataSetChanged so the adapter binds with
                // both, and the item count is read only after the refresh.
                topTenAdapter.items = commentsResponse.getTopTen();
                topTenAdapter.context = activity;
                topTenAdapter.notifyDataSetChanged();

                if (homeFragment.topTenAdapter.getItemCount() == 0) {
                    homeFragment.mainBinding.topTenTitle.setVisibility(View.GONE);
                    homeFragment.mainBinding.topTenList.setVisibility(View.GONE);
                } else {
                    homeFragment.mainBinding.topTenTitle.setVisibility(View.VISIBLE);
                    homeFragment.mainBinding.topTenList.setVisibility(View.VISIBLE);
                }

                break;
            }
            case 1: {
                HomeFragment2 homeFragment = fragment;

                CommentsResponse commentsResponse = (CommentsResponse) info;
                CasterAdapter casterAdapter = homeFragment.casterAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                casterAdapter.items = commentsResponse.getCasters();
                casterAdapter.context = activity;
                casterAdapter.notifyDataSetChanged();

                // A response without casters hides both the casters heading and the list; any
                // items bring both back.
                if (homeFragment.casterAdapter.getItemCount() == 0) {
                    homeFragment.mainBinding.castersTitle.setVisibility(View.GONE);
                    homeFragment.mainBinding.castersList.setVisibility(View.GONE);
                } else {
                    homeFragment.mainBinding.castersTitle.setVisibility(View.VISIBLE);
                    homeFragment.mainBinding.castersList.setVisibility(View.VISIBLE);
                }

                break;
            }
            case 2: {
                HomeFragment2 homeFragment = fragment;

                CommentsResponse commentsResponse = (CommentsResponse) info;
                MediaAdapter mediaAdapter = homeFragment.trendingAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                // Trending goes into the fragment's trendingAdapter, a MediaAdapter, and unlike
                // the two rows above, its views are never hidden here.
                mediaAdapter.items = commentsResponse.getTrending();
                mediaAdapter.context = activity;
                mediaAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                HomeFragment2 homeFragment = fragment;

                SubscriptionStatus subscriptionInfo = (SubscriptionStatus) info;
                // Only the status "expired" triggers loadExpiry. Its expiredResult is observed by
                // HomeDataObserver with kind 4, while HomeContentObserver's matching branch uses
                // HomeRefreshObserver.
                if (subscriptionInfo.getStatus().equals("expired")) {
                    homeFragment.subscriptionModel.loadExpiry();
                    homeFragment.subscriptionModel.expiredResult.observe(homeFragment.getViewLifecycleOwner(), new HomeDataObserver(homeFragment, 4));
                }
                break;
            }
        }
    }
}
