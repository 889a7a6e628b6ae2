/*
 * Applies home-screen LiveData values chosen by kind: 0 loads the category row, 1 loads the main
 * episode list and reveals the content, and any other kind checks the days left on a subscription.
 * Each branch casts the value to its own response type. SubscriptionStateObserver creates kind 2
 * to watch stripeResult.
 */
package app.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.ItemAdapter;
import responses.CommentsResponse;
import app.model.user.SubscriptionInfo;
import app.ui.category.CategoryAdapter;

public final class HomeListObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment2 fragment;

    public HomeListObserver(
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
                CategoryAdapter categoryAdapter = homeFragment.categoryAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                categoryAdapter.items = commentsResponse.getCategories();
                categoryAdapter.context = activity;
                categoryAdapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                HomeFragment2 homeFragment = fragment;
                CommentsResponse commentsResponse = (CommentsResponse) info;
                ItemAdapter itemAdapter = homeFragment.itemAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                // Besides the list and context, the episode adapter receives the fragment's
                // repositories, API client and session objects, all set before the refresh.
                itemAdapter.items = commentsResponse.getEpisodes();
                itemAdapter.context = activity;
                itemAdapter.apiRepository = homeFragment.apiRepository;
                itemAdapter.commentFilter = homeFragment.commentFilter;
                itemAdapter.userSession = homeFragment.userSession;
                itemAdapter.adsManager = homeFragment.adsManager;
                itemAdapter.animeRepository = homeFragment.animeRepository;
                itemAdapter.apiClient = homeFragment.apiClient;
                itemAdapter.notifyDataSetChanged();
                // listLoaded is set and the content is shown only after the adapter has been
                // refreshed, so the loading indicator stays up until the episodes are in place.
                homeFragment.listLoaded = true;

                homeFragment.mainBinding.contentLayout.setVisibility(View.VISIBLE);
                homeFragment.mainBinding.loadingProgress.setVisibility(View.GONE);
                break;
            }
            default: {
                HomeFragment2 homeFragment = fragment;

                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) info;

                // Zero or fewer days left, for example 0 or -3, loads the subscription and
                // observes expiryResult with HomeDataObserver2 kind 2; 1 or more does nothing.
                if (subscriptionInfo.getDaysLeft().intValue() <= 0) {
                    homeFragment.subscriptionModel.loadSubscription();
                    homeFragment.subscriptionModel.expiryResult.observe(homeFragment.getViewLifecycleOwner(), new HomeDataObserver2(homeFragment, 2));
                }
                break;
            }
        }
    }
}
