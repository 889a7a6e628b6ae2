package com.pelnovik.ui.downloadmanager;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.downloadmanager.core.storage.AppDatabase;
import com.pelnovik.ui.downloadmanager.service.DownloadService;
import com.pelnovik.ui.downloadmanager.ui.DownloadsActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import media.MediaItem;
import repository.DataRepository;

/** Downloads: a movie's file fetched from the stub server and listed finished; a missing link listed failed; wifi-only. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private final StartRunner phone = new StartRunner();

    @Test
    public void aMoviesFileIsDownloadedAndListedFinishedAndAMissingLinkFails() throws Exception {
        String base = StartRunner.startApiServer();
        Application app = RuntimeEnvironment.getApplication();
        AppModule.provideUserSession(app).saveSettings(new RetrofitServiceProvider(new AppModule(), 1).get().getAppSettings().blockingGet());
        app.startActivity(new Intent(app, MovieDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"1\"}", MediaItem.class)));
        phone.settle(1500);
        phone.step("tap:downloadMovie");
        DownloadService.lastTask.get();
        DownloadService.enqueue(app, "Lost reel", base + "media/missing.mp4");
        DownloadService.lastTask.get();
        phone.settle(500);
        String screen = phone.screen();
        assertTrue(screen, phone.top() instanceof DownloadsActivity);
        assertTrue(screen, screen.contains("Harbor of Echoes · Finished") && screen.contains("Lost reel · Failed: HTTP 404"));
    }

    @Test
    public void aWifiOnlyDownloadWaitsOffWifi() throws Exception {
        String base = StartRunner.startApiServer();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_key_wifi_only", true).commit();
        long id = DownloadService.enqueue(app, "Later", base + "media/sample.mp4");
        DownloadService.lastTask.get();
        DataRepository.Download stored = new DataRepository(app, AppDatabase.getInstance(app)).getDownloads().get(0);
        assertTrue(stored.id == id && stored.status == DataRepository.STATUS_FAILED && "Waiting for Wi-Fi".equals(stored.error));
    }
}
