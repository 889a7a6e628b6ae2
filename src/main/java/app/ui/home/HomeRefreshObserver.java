/*
 * Handles three home-screen LiveData sources by kind: 0 fills the featured row, 1 fills the anime
 * row and toggles its section, and any other kind ends the session after a subscription has run
 * out. The last branch is reached from HomeContentObserver's subscription branch once an "expired"
 * status has been seen. That branch does not inspect the value it receives.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.pelnovik.ui.splash.SplashActivity;

import app.ads.AnimeListAdapter;
import app.ads.PinnedItemAdapter;
import responses.CommentsResponse;
import app.model.user.AbsResponse;
import app.callbacks.SimpleCallback;
import me.drakeet.support.toast.ToastCompat;

public final class HomeRefreshObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment2 fragment;

    public HomeRefreshObserver(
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
                PinnedItemAdapter pinnedAdapter = homeFragment.pinnedAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                // The featured row has no empty check, so its views keep their visibility whatever
                // the list holds.
                pinnedAdapter.items = commentsResponse.getFeatured();
                pinnedAdapter.context = activity;
                pinnedAdapter.notifyDataSetChanged();

                break;
            }
            case 1: {
                HomeFragment2 homeFragment = fragment;
                CommentsResponse commentsResponse = (CommentsResponse) info;

                AnimeListAdapter animeAdapter = homeFragment.animeAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                animeAdapter.items = commentsResponse.getAnimeItems();
                animeAdapter.context = activity;
                animeAdapter.notifyDataSetChanged();

                // Title and list are switched together on every emission, so an emptied row cannot
                // leave its heading behind.
                if (homeFragment.animeAdapter.getItemCount() == 0) {
                    homeFragment.mainBinding.animeTitle.setVisibility(View.GONE);
                    homeFragment.mainBinding.animeList.setVisibility(View.GONE);
                } else {
                    homeFragment.mainBinding.animeList.setVisibility(View.VISIBLE);
                    homeFragment.mainBinding.animeTitle.setVisibility(View.VISIBLE);
                }

                break;
            }
            default: {
                HomeFragment2 homeFragment = fragment;
                AbsResponse obj = (AbsResponse) info;

                // On API level 25 the message goes through ToastCompat with a bad-token listener;
                // other levels use a plain short Toast, and the 0 passed above is the same short
                // duration.
                if (Build.VERSION.SDK_INT == 25) {
                    ToastCompat toast = ToastCompat.makeText(homeFragment.requireActivity(), "You Subscription has ended !", 0);
                    toast.setBadTokenListener(new SimpleCallback(4));
                    toast.show();

                } else {
                    Toast.makeText(homeFragment.requireActivity(),"You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // Starting the splash screen and then finishing the current activity replaces the
                // home screen; requireActivity() is called before finish(), while the fragment is
                // still attached.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                break;
            }
        }
    }
}
