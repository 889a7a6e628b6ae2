/*
 * Drives the app through StartRunner against the stub API server, the way a user would. Each test
 * starts the server and saves the server's app settings into the user session. It then replaces
 * the static DownloadManager.executor with one of two things: Runnable::run, so that download work
 * finishes inside the step that starts it, or queued::add, so that work waits until runQueued runs
 * it. Screens are opened with app.startActivity and picked up by phone.settle. The assertions read
 * the printed screen, the manager's repository and the files on disk. restoreExecutor puts the
 * original executor back after every test.
 */
package com.pelnovik.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.downloadmanager.ui.DownloadsActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.dispatch.DownloadManager;
import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import entities.DownloadInfo;
import media.MediaItem;
import playback.PlaybackInfo;
import settings.DownloadSettings;

/**
 * Downloads through the app: from a movie's details through the add-download dialog to the downloads screen
 * (finished with its size; a missing link failed with its error), pause, resume and delete, and the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Its activity stack starts empty. Activities enter only when settle finds the intents the app
     * recorded as started.
     */
    private final StartRunner phone = new StartRunner();
    /**
     * Captured before any test replaces the executor. Because the field is static, a replacement
     * would otherwise carry over into later tests.
     */
    private final Executor background = DownloadManager.executor;
    /**
     * Filled only while the executor is queued::add. Nothing in it runs until runQueued.
     */
    private final List<Runnable> queued = new ArrayList<>();

    @After
    public void restoreExecutor() {
        DownloadManager.executor = background;
    }

    /** Runs the download tasks (and other manager work) queued so far. */
    private void runQueued() {
        // This is a while loop on the list, not a for-each. A task that finishes can queue more
        // work, such as the next download in the resume queue, and that work must run in the same
        // call; a for-each would throw ConcurrentModificationException.
        while (!queued.isEmpty()) {
            queued.remove(0).run();
        }
    }

    private Application app(String base) {
        Application app = RuntimeEnvironment.getApplication();
        // blockingGet fetches the server's settings synchronously. Saving them lets the screens
        // behave as if the app had fetched them at launch.
        AppModule.provideUserSession(app).saveSettings(new RetrofitServiceProvider(new AppModule(), 1).get()
                .getAppSettings().blockingGet());
        return app;
    }

    private DownloadInfo info(String base, String name) {
        DownloadInfo info = new DownloadInfo();
        info.title = name;
        // For example, the name "missing.mp4" gives base + "media/missing.mp4", which the first
        // test expects to fail with HTTP 404.
        info.url = base + "media/" + name;
        info.fileName = name;
        // dirPath holds a URI string, so the tests turn it back into a path with
        // Uri.parse(...).getPath().
        info.dirPath = new DownloadSettings(RuntimeEnvironment.getApplication()).getDownloadDir();
        return info;
    }

    /** Downloads Harbor of Echoes' "Main 720p" link from its details screen, as a user does. */
    private void downloadHarborOfEchoes(Application app) {
        DownloadManager.executor = Runnable::run;
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the application context. The
        // movie carries only id "1"; the details screen loads the rest from the stub server.
        app.startActivity(new Intent(app, MovieDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"1\"}", MediaItem.class)));
        phone.settle(1500);
        phone.step("tap:downloadMovie");
        phone.step("tap:Main 720p");
        // Gives the add-download dialog time to show before its Start download button is looked
        // up.
        phone.settle(800);
        phone.step("tap:Start download");
    }

    @Test
    public void aMovieDownloadedFromItsDetailsIsListedFinishedAndAMissingLinkFails() {
        String base = StartRunner.startApiServer();
        Application app = app(base);
        downloadHarborOfEchoes(app);
        DownloadManager.getInstance(app).addDownload(info(base, "missing.mp4"));
        phone.settle(800);
        String screen = phone.screen();
        assertTrue(screen, phone.top() instanceof DownloadsActivity);
        // The regex also fixes the order of the rows: the finished Harbor of Echoes row comes
        // before the failed missing.mp4 row.
        assertTrue(screen, screen.matches("(?s).*Harbor of Echoes.*Finished · [0-9.]+ [kK]?B.*missing.mp4.*Failed: HTTP 404.*"));
    }

    @Test
    public void aFinishedDownloadsRowOffersThePlayersForItsFile() {
        String base = StartRunner.startApiServer();
        Application app = app(base);
        downloadHarborOfEchoes(app);
        // The list holds only the one download that just finished.
        DownloadInfo done = DownloadManager.getInstance(app).repository.getAllInfo().get(0);
        Uri file = Uri.fromFile(new File(Uri.parse(done.dirPath).getPath(), done.fileName));
        phone.step("tap:Harbor of Echoes");
        // performClick is called directly instead of through step, because step's settle would
        // take the started intent off the queue before the next line could read it.
        phone.find("vlc").performClick();
        Intent vlc = shadowOf(app).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(file, vlc.getData());
        phone.step("tap:Harbor of Echoes");
        phone.step("tap:easyplexPlayer");
        phone.settle(500);
        assertTrue(phone.screen(), phone.top() instanceof EasyPlexMainPlayer);
        // The player's intent carries the local file's URI as its media URL, not the server link.
        PlaybackInfo playing = phone.top().getIntent().getParcelableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertEquals(file.toString(), playing.getMediaUrl());
    }

    @Test
    public void aCopiedLinkIsOfferedAndPastedIntoTheAddDownloadDialog() {
        String base = StartRunner.startApiServer();
        Application app = app(base);
        DownloadManager.executor = Runnable::run;
        app.startActivity(new Intent(app, MovieDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"1\"}", MediaItem.class)));
        phone.settle(1500);
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", base + "media/sample2.mp4"));
        phone.step("tap:downloadMovie");
        phone.step("tap:Main 720p");
        phone.settle(800);
        phone.step("tap:Paste the copied link");
        String screen = phone.screen();
        // After pasting, the link shows as the field's text and the paste offer disappears.
        assertTrue(screen, screen.contains("\"" + base + "media/sample2.mp4\"") && !screen.contains("Paste the copied"));
        phone.step("tap:Start download");
        phone.settle(800);
        assertEquals(base + "media/sample2.mp4", DownloadManager.getInstance(app).repository.getAllInfo().get(0).url);
    }

    @Test
    public void aDownloadIsPausedResumedAndDeletedWithItsFile() {
        String base = StartRunner.startApiServer();
        Application app = app(base);
        // Queued work keeps the download from running, so it can be paused at 0 bytes.
        DownloadManager.executor = queued::add;
        DownloadManager.getInstance(app).addDownload(info(base, "sample2.mp4"));
        app.startActivity(new Intent(app, DownloadsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(500);
        phone.step("tap:Pause");
        runQueued();
        phone.settle(500);
        assertTrue(phone.screen(), phone.screen().contains("Paused · 0 B"));
        phone.step("tap:Resume");
        runQueued();
        phone.settle(500);
        File file = new File(Uri.parse(new DownloadSettings(app).getDownloadDir()).getPath(), "sample2.mp4");
        assertTrue(phone.screen(), phone.screen().contains("sample2.mp4") && phone.screen().contains("Finished") && file.exists());
        // Deleting takes two taps: the row's delete button, then the confirm dialog's Delete
        // button.
        phone.step("tap:download_delete");
        phone.step("tap:Delete");
        phone.settle(500);
        assertTrue(phone.screen(), !phone.screen().contains("sample2.mp4") && phone.screen().contains("No finished downloads"));
        assertFalse(file.exists());
    }

    @Test
    public void theSettingsAreKeptAndAWifiOnlyDownloadWaitsOffWifi() {
        String base = StartRunner.startApiServer();
        Application app = app(base);
        DownloadManager.executor = Runnable::run;
        app.startActivity(new Intent(app, DownloadsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(300);
        phone.step("tap:downloads_settings");
        phone.step("tap:pref_wifi_only");
        // The preference is a seek bar, so this sets its value. Value 1 is stored as 2, and 3 is
        // the default when nothing is stored.
        phone.step("type:pref_max_active_downloads=1");
        DownloadSettings settings = new DownloadSettings(app);
        assertTrue(settings.isWifiOnly());
        assertEquals(2, settings.prefs.getInt("pref_key_max_active_downloads", 3));
        phone.step("back");
        DownloadManager.getInstance(app).addDownload(info(base, "sample.mp4"));
        phone.settle(500);
        // The added download is held as "Waiting for Wi-Fi" because the Wi-Fi-only switch is now
        // on.
        assertTrue(phone.screen(), phone.screen().contains("Waiting for Wi-Fi"));
    }

    @Test
    public void aDownloadOverTheLimitWaitsInTheQueueAndStartsWhenASlotFrees() {
        String base = StartRunner.startApiServer();
        Application app = app(base);
        DownloadManager.executor = queued::add;
        // commit writes the limit synchronously, before the manager reads it when downloads are
        // added.
        new DownloadSettings(app).prefs.edit().putInt("pref_key_max_active_downloads", 1).commit();
        DownloadManager manager = DownloadManager.getInstance(app);
        manager.addDownload(info(base, "sample.mp4"));
        manager.addDownload(info(base, "sample2.mp4"));
        assertEquals(1, manager.tasks.size());
        // With a limit of 1, the first download gets a task and the second waits in the resume
        // queue.
        assertEquals(1, manager.resumeQueue.queue.size());
        runQueued();
        phone.settle(300);
        app.startActivity(new Intent(app, DownloadsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(500);
        String screen = phone.screen();
        // The pattern sample2?.mp4 matches either file, so the check holds whichever row comes
        // first.
        assertTrue(screen, screen.matches("(?s).*sample2?.mp4.*Finished · 2.6 kB.*sample2?.mp4.*Finished · 2.6 kB.*"));
        for (DownloadInfo done : manager.repository.getAllInfo()) {
            File file = new File(Uri.parse(done.dirPath).getPath(), done.fileName);
            assertTrue(done.fileName, done.downloadedBytes == file.length() && done.totalBytes == file.length());
        }
        // A single runQueued call ran both downloads: the first one's finish queued the second.
        assertTrue(manager.tasks.isEmpty() && manager.resumeQueue.queue.isEmpty());
    }
}
