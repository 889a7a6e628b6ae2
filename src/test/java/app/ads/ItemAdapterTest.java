/*
 * Drives ItemAdapter rows with no screen around them: each test creates the adapter, sets its
 * fields (repository, activity, user session, items, API repository) directly in place of
 * injection, makes a row holder in a bare FrameLayout, then binds or triggers it. Results are read
 * from Robolectric shadows: the latest dialog, the next started activity and the resource a
 * drawable was made from. The ad test repeats the same steps for four rewarded networks. The
 * online-list test starts the API server and waits for its answer before checking the row.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pelnovik.EasyPlexApp;
import com.pelnovik.R;
import com.pelnovik.StartRunner;
import com.pelnovik.data.local.Favorite;
import com.pelnovik.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.module.AppModule;
import data.ApiRepository;
import media.MediaItem;
import models.AnimeEntry;
import models.LoginResponse;
import repositories.LocalMediaRepository;
import session.AppSettings;
import session.UserSession;

/**
 * A row's my-list tasks: the anime the row keeps goes onto the device's watchlist and comes off it; a free title's play
 * button asks a user without a subscription to watch an ad first when "watch ads to unlock" is on.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    @Test
    public void theRowsAddAndRemoveTasksKeepTheAnimeOnTheDevicesWatchlist() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ItemAdapter adapter = new ItemAdapter();
        // The repository comes from the app's component, so the watchlist read below is the app's
        // own on-device store.
        adapter.localRepository = app.component().get(LocalMediaRepository.class);
        adapter.animeEntry = new AnimeEntry("5", "5", "Sky Tamer", null);
        // The holder is only created, never bound, so the tasks below work from the anime entry
        // set above; its id "5" is what has(5, Favorite.ANIME) looks for.
        ItemAdapter.ConstantsHolderK row = adapter.onCreateViewHolder(new FrameLayout(app), 0);

        // The two tasks run in order on the test thread, both built on the same row; the first
        // assertion expects the add to have landed, the second expects it to be undone.
        new com.stripe.android.payments.c_2(row, 3).run();
        assertTrue(adapter.localRepository.dao.has(5, Favorite.ANIME));
        new com.stripe.android.payments.paymentlauncher.a_2(row, 2).run();
        assertFalse(adapter.localRepository.dao.has(5, Favorite.ANIME));
    }

    @Test
    public void aFreeTitlesPlayAsksForAnAdAndNothingOpensWhenNoAdComes() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        for (String network : new String[]{"Applovin", "Vungle", "Ironsource", "Appnext"}) {
            // Each pass saves settings holding only watchAdsToUnlock 1 and that pass's network,
            // and saves no user, so the adapter sees a user without a subscription.
            UserSession session = AppModule.provideUserSession(app);
            session.saveSettings(gson.fromJson("{\"watchAdsToUnlock\":1,\"rewardedNetwork\":\"" + network + "\"}",
                    AppSettings.class));
            ItemAdapter adapter = new ItemAdapter();
            AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            adapter.activity = screen;
            adapter.userSession = session;
            // A free title (premium 0) with a single video link, the case the class comment
            // describes.
            adapter.items = List.of(gson.fromJson("{\"id\":\"1\",\"title\":\"Harbor of Echoes\",\"type\":\"movie\","
                    + "\"premium\":0,\"videos\":[{\"link\":\"http://127.0.0.1/m.mp4\"}]}", MediaItem.class));
            ItemAdapter.ConstantsHolderK row = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
            adapter.onBindViewHolder(row, 0);

            row.binding.playButton.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(network, dialog.findViewById(R.id.view_watch_ads_to_play));
            // Idling the main looper runs the work the click posted; with no ad delivered in the
            // test, the dialog must be closed and no activity started, for each of the four
            // networks.
            dialog.findViewById(R.id.view_watch_ads_to_play).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(network, dialog.isShowing());
            assertNull(network, shadowOf(screen).getNextStartedActivity());
            // go premium opens the settings
            row.binding.playButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();
            assertEquals(network, SettingsActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aTitleOnASignedInUsersOnlineListShowsAsOnIt() {
        StartRunner.startApiServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        UserSession session = AppModule.provideUserSession(app);
        // favoriteOnline 1, together with the saved user's token, makes the row's in-list icon
        // depend on the server's answer for title 101.
        session.saveSettings(gson.fromJson("{\"favoriteOnline\":1}", AppSettings.class));
        session.saveUser(gson.fromJson("{\"id\":2,\"token\":\"token-premium\"}", LoginResponse.class));
        ItemAdapter adapter = new ItemAdapter();
        adapter.activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        adapter.userSession = session;
        adapter.apiRepository = app.component().get(ApiRepository.class);
        adapter.items = List.of(gson.fromJson("{\"id\":\"101\",\"name\":\"Night Shift Diaries\",\"type\":\"serie\"}",
                MediaItem.class));
        ItemAdapter.ConstantsHolderK row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        // Gives the server's answer time to arrive and be applied; the icon is then expected to be
        // the in-favourite drawable.
        new StartRunner().settle(1000);
        assertEquals(R.drawable.ic_in_favorite, shadowOf(row.binding.addToFavorite.getDrawable()).getCreatedFromResId());
    }
}
