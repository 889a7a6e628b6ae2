package com.pelnovik.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelnovik.StartRunner;
import com.pelnovik.ui.downloadmanager.ui.DownloadsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import playback.PlaybackInfo;

/** An episode's details screen against the stub server: its menu's server choice and its download action. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsActivityTest {
    private final StartRunner phone = new StartRunner();

    private String open(String id) {
        StartRunner.startApiServer();
        AppModule.provideUserSession(RuntimeEnvironment.getApplication())
                .saveSettings(new RetrofitServiceProvider(new AppModule(), 1).get().getAppSettings().blockingGet());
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
        PlaybackInfo played = phone.top().getIntent().getParcelableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertTrue(played.getMediaUrl(), played.getMediaUrl().endsWith("media/sample2.mp4"));
    }

    @Test
    public void downloadHandsTheEpisodeToTheDownloads() {
        open("1001");
        phone.step("tap:Download");
        assertEquals(phone.screen(), DownloadsActivity.class, phone.top().getClass());
    }
}
