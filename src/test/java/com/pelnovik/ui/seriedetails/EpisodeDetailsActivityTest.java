/*
 * Opens an episode's details screen with the server's app settings, where chosen switches can be
 * forced to 1, and then checks the menu's server choice, the rewarded-ads gate and the download
 * action. The open helper starts the local API server, fetches and edits the settings, saves them
 * in the session and then starts the screen, so the screen reads the edited values. No user is
 * saved, so each test runs as a guest.
 */
package com.pelnovik.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.downloadmanager.ui.DownloadsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import playback.PlaybackInfo;
import session.AppSettings;

/** An episode's details screen against the stub server: its menu's server choice, its play gate and its download action. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsActivityTest {
    private final StartRunner phone = new StartRunner();

    /** Opens the episode {@code id} with the server's settings, the switches named in {@code on} set to 1. */
    private String open(String id, String... on) {
        StartRunner.startApiServer();
        Gson gson = new Gson();
        // The settings are turned into a JsonObject so a switch can be set by its JSON name
        // without setters; open("1001", "rewardedAds") stores rewardedAds as 1.
        JsonObject settings = gson.toJsonTree(new RetrofitServiceProvider(new AppModule(), 1).get().getAppSettings()
                .blockingGet()).getAsJsonObject();
        // addProperty replaces any value the server sent for the same name.
        for (String name : on) settings.addProperty(name, 1);
        AppModule.provideUserSession(RuntimeEnvironment.getApplication())
                .saveSettings(gson.fromJson(settings, AppSettings.class));
        // Only the episode id is passed and the other three arguments are null. The application
        // context requires NEW_TASK.
        RuntimeEnvironment.getApplication().startActivity(EpisodeDetailsActivity.intent(
                RuntimeEnvironment.getApplication(), id, null, null, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(1500);
        return phone.screen();
    }

    @Test
    public void theMenuPlaysThePickedServer() {
        String screen = open("1001");
        assertTrue(screen, screen.contains("#episode_title \"Night Shift Diaries S1, part 1\""));
        phone.step("tap:episode_menu");
        phone.step("tap:Servers");
        phone.step("tap:Backup 1080p");
        assertTrue(phone.screen(), phone.top() instanceof EasyPlexMainPlayer);
        // The player receives its PlaybackInfo under MEDIA_KEY, and picking "Backup 1080p" points
        // it at sample2.mp4.
        PlaybackInfo played = phone.top().getIntent().getParcelableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertTrue(played.getMediaUrl(), played.getMediaUrl().endsWith("media/sample2.mp4"));
    }

    @Test
    public void withRewardedAdsPlayAsksAFreeUserToWatchAnAdOrGoPremium() {
        // With rewardedAds on and no subscriber, Play shows the watch-ads view instead of starting
        // the player.
        open("1001", "rewardedAds");
        phone.step("tap:Play");
        assertTrue(phone.screen(), phone.screen().contains("#view_watch_ads_to_play"));
        phone.step("tap:text_view_go_pro");
        // Going pro from that view leads to SettingsActivity.
        assertEquals(phone.screen(), SettingsActivity.class, phone.top().getClass());
    }

    @Test
    public void downloadHandsTheEpisodeToTheDownloads() {
        open("1001");
        phone.step("tap:Download");
        // The download action hands the episode to DownloadsActivity.
        assertEquals(phone.screen(), DownloadsActivity.class, phone.top().getClass());
    }
}
