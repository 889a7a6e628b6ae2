/*
 * Drives the app through Robolectric against the local API server. It checks that the play buttons
 * of a movie and of a series' episode show the watch-ads gate when "watch ads to unlock" is on,
 * and go straight to the player when it is off. Each network name is tried in turn: the server's
 * settings are saved with that network, the screen is opened and the button tapped. When the
 * gate's button is tapped and no ad appears, the details screen stays on top and the gate closes.
 */
package ads;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import media.MediaItem;
import session.AppSettings;

/** The ad gate in front of a movie's play button, with the ad networks' stand-ins (which never have an ad). */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private final StartRunner phone = new StartRunner();

    /** Opens movie 1 (free) with the server's settings, the interstitial network and "watch ads to unlock" set. */
    private void openWith(String network, int watchAdsToUnlock) {
        open(MovieDetailsActivity.class, "{\"id\":\"1\"}", "interstitialNetwork", network, watchAdsToUnlock);
    }

    /** Opens {@code screen} on {@code movie} with the server's settings, an ad network and "watch ads to unlock" set. */
    private void open(Class<?> screen, String movie, String networkSetting, String network, int watchAdsToUnlock) {
        // The settings come from the running server, so it must be started before they are
        // fetched.
        StartRunner.startApiServer();
        Gson gson = new Gson();
        // The settings go through a JSON tree so that only the network field and the unlock flag
        // change, while every other setting keeps the server's value.
        JsonObject settings = gson.toJsonTree(new RetrofitServiceProvider(new AppModule(), 1).get().getAppSettings()
                .blockingGet()).getAsJsonObject();
        settings.addProperty(networkSetting, network);
        settings.addProperty("watchAdsToUnlock", watchAdsToUnlock);
        Application app = RuntimeEnvironment.getApplication();
        AppModule.provideUserSession(app).saveSettings(gson.fromJson(settings, AppSettings.class));
        app.startActivity(new Intent(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("movie", gson.fromJson(movie, MediaItem.class)));
        // Gives the screen time to load its details before the first tap.
        phone.settle(1500);
    }

    /** A series' episode row: the same gate before its servers, with the rewarded network's stand-in. */
    @Test
    public void anEpisodeRowAsksForARewardedAdFirstAndStaysWhenNoAdComes() {
        for (String network : new String[]{"UnityAds", "Applovin", "Admob", "Facebook", "Appodeal", "Ironsource", "Vungle", "Appnext"}) {
            open(SerieDetailsActivity.class, "{\"id\":\"101\",\"type\":\"serie\"}", "rewardedNetwork", network, 1);
            phone.step("tap:play_episode");
            assertTrue(network + "\n" + phone.screen(), phone.screen().contains("#view_watch_ads_to_play"));
            phone.step("tap:view_watch_ads_to_play");
            phone.settle(500);
            String screen = phone.screen();
            // Besides staying on the series screen, the server list, with its "Backup 1080p"
            // entry, must not appear, since no ad was watched.
            assertTrue(network + "\n" + screen, phone.top() instanceof SerieDetailsActivity
                    && !screen.contains("#view_watch_ads_to_play") && !screen.contains("Backup 1080p"));
            // Closing the details screen makes the next network's run start from the same state.
            phone.top().finish();
        }
    }

    @Test
    public void aFreeMoviePlaysWithEachNetworkAndTheWatchAdGateStaysWhenNoAdComes() {
        for (String network : new String[]{"UnityAds", "Applovin", "Admob", "Facebook", "Appodeal", "Ironsource", "Vungle", "Appnext"}) {
            openWith(network, 0);
            phone.step("tap:PlayButtonIcon");
            assertTrue(network + "\n" + phone.screen(), phone.top() instanceof EasyPlexMainPlayer);
            // Two finishes are needed: the player first, then the details screen beneath it.
            phone.top().finish();
            phone.top().finish();
            // With the flag at 1, the same tap must raise the gate instead of opening the player.
            openWith(network, 1);
            phone.step("tap:PlayButtonIcon");
            assertTrue(network + "\n" + phone.screen(), phone.screen().contains("#view_watch_ads_to_play"));
            phone.step("tap:view_watch_ads_to_play");
            phone.settle(500);
            String screen = phone.screen();
            assertTrue(network + "\n" + screen,
                    phone.top() instanceof MovieDetailsActivity && !screen.contains("#view_watch_ads_to_play"));
            phone.top().finish();
        }
    }
}
