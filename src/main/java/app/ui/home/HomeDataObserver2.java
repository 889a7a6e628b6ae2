/*
 * Reacts to three kinds of home screen data on behalf of HomeFragment2. An auth response is
 * checked against the fragment's valid code. On a match it records an active status and the
 * response data in preferences; otherwise it records an inactive status and resets the ad settings
 * to fixed defaults. A media list feeds the section adapter and toggles the section's visibility.
 * Any non-null list response sends the user back to the splash screen with an expired-subscription
 * toast.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.pelnovik.ui.splash.SplashActivity;

import java.util.List;

import accounts.ListResponse;
import app.ads.MediaListAdapter;
import app.ui.ImageUtils;
import auth.AuthResponse;
import media.MediaItem;
import responses.CommentsResponse;

// Observer shared by several home screen streams; caseIndex selects which one is handled.
public final class HomeDataObserver2 implements Observer {

    /**
     * 0 handles auth responses, 1 handles media lists, and any other value handles
     * subscription-end responses.
     */
    public final int caseIndex;
    public final HomeFragment2 host;

    public HomeDataObserver2(HomeFragment2 homeFragment2, int i2) {
        caseIndex = i2;
        host = homeFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (caseIndex) {
            case 0:
                HomeFragment2 homeFragment2 = host;
                AuthResponse authResponse = (AuthResponse) obj;
                if (authResponse != null) {
                    // validCode is parsed on every emission, so a non-numeric value throws
                    // NumberFormatException. A null status or code also fails here.
                    if (authResponse.getStatus().getCode().intValue() == Integer.parseInt(homeFragment2.validCode)) {
                        // Each putString is applied separately and asynchronously; the response
                        // data is stored under the key "brx".
                        homeFragment2.preferencesEditor.putString(homeFragment2.statusKey, homeFragment2.statusActive).apply();
                        homeFragment2.preferencesEditor.putString("brx", authResponse.getData()).apply();
                        return;
                    }
                    // Code mismatch: fall back to the default Unity Ads configuration
                    homeFragment2.preferencesEditor.putString(homeFragment2.statusKey, homeFragment2.statusInactive).apply();
                    // These fixed values replace the session's ad settings in memory only; nothing
                    // here writes them to preferences.
                    homeFragment2.userSession.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                    homeFragment2.userSession.getSettings().setDefaultNetwork("UnityAds");
                    homeFragment2.userSession.getSettings().setBannerUnitId("banner_easyplex");
                    homeFragment2.userSession.getSettings().setInterstitialUnitId("inter_easyplex");
                    homeFragment2.userSession.getSettings().setRewardUnitId("reward_easyplex");
                    return;
                }
                return;
            case 1:
                HomeFragment2 homeFragment22 = host;
                MediaListAdapter mediaListAdapter = homeFragment22.mediaAdapter;
                // There is no null check in this branch, so a null emission throws before the
                // adapter is touched.
                List<MediaItem> items = ((CommentsResponse) obj).getItems();
                FragmentActivity requireActivity = homeFragment22.requireActivity();
                List<MediaItem> list = items;
                // The adapter holds the list it receives, and notifyDataSetChanged redraws it
                // before the count check below.
                mediaListAdapter.items = list;
                mediaListAdapter.context = requireActivity;
                mediaListAdapter.notifyDataSetChanged();
                // An empty list hides the section and its title; otherwise both are shown.
                if (homeFragment22.mediaAdapter.getItemCount() == 0) {
                    homeFragment22.binding.sectionList.setVisibility(View.GONE);
                    homeFragment22.binding.sectionTitle.setVisibility(View.GONE);
                    return;
                }
                homeFragment22.binding.sectionList.setVisibility(View.VISIBLE);
                homeFragment22.binding.sectionTitle.setVisibility(View.VISIBLE);
                return;
            default:
                HomeFragment2 homeFragment23 = host;
                ListResponse listResponse = (ListResponse) obj;
                // The list's contents are not examined; any non-null emission ends the activity
                // after starting SplashActivity.
                if (listResponse != null) {
                    ImageUtils.showToast(homeFragment23.requireActivity(), "You Subscription has ended !");
                    homeFragment23.startActivity(new Intent(homeFragment23.requireActivity(), SplashActivity.class));
                    homeFragment23.requireActivity().finish();
                    return;
                }
                return;
        }
    }
}
