package com.pelnovik.ui.downloadmanager.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.IBinder;

import com.pelnovik.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import links.AdCallback;
import media.MediaItem;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import repository.DataRepository;
import settings.DownloadSettings;

/**
 * The download service: the movie handed over in the "movie" extra is stored as a queued download, then its first
 * video link is fetched (one at a time) into the download folder of {@link DownloadSettings}; the stored download
 * ends finished with its size, or failed with the error (no link, Wi-Fi only without Wi-Fi, an HTTP or I/O error).
 */
public class DownloadService extends Service {

    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final long PROGRESS_STEP = 256 * 1024;

    /** The last queued download's task, for whoever waits on the queue. */
    public static volatile Future<?> lastTask;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaItem media = intent == null ? null : (MediaItem) intent.getSerializableExtra("movie");
        if (media != null) {
            String url = null;
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                AdCallback video = media.getVideos().get(0);
                url = video.getLink() != null ? video.getLink() : video.getUrl();
            }
            enqueue(this, media.getTitle(), url);
        }
        return START_NOT_STICKY;
    }

    /** Stores the download as queued and fetches it on the download queue; answers its id. */
    public static long enqueue(Context context, String title, String url) {
        Context app = context.getApplicationContext();
        DataRepository repository = new DataRepository(app, AppDatabase.getInstance(app));
        long id = repository.addDownload(title, url);
        lastTask = QUEUE.submit(() -> fetch(app, repository, id, url));
        return id;
    }

    static void fetch(Context context, DataRepository repository, long id, String url) {
        DownloadSettings settings = new DownloadSettings(context);
        if (url == null || url.isEmpty()) {
            repository.updateDownload(id, null, 0, DataRepository.STATUS_FAILED, "No download link");
            return;
        }
        if (settings.isWifiOnly() && !onWifi(context)) {
            repository.updateDownload(id, null, 0, DataRepository.STATUS_FAILED, "Waiting for Wi-Fi");
            return;
        }
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(settings.getDownloadFolder(), id + "_" + (name == null ? "download" : name));
        repository.updateDownload(id, file.getPath(), 0, DataRepository.STATUS_RUNNING, null);
        long written = 0;
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                long shown = 0;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    // The progress is stored every 256 KiB, so the list follows a long download.
                    if (written - shown >= PROGRESS_STEP) {
                        shown = written;
                        repository.updateDownload(id, file.getPath(), written, DataRepository.STATUS_RUNNING, null);
                    }
                }
            }
            repository.updateDownload(id, file.getPath(), written, DataRepository.STATUS_FINISHED, null);
        } catch (Exception e) {
            file.delete();
            repository.updateDownload(id, null, written, DataRepository.STATUS_FAILED, e.getMessage());
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean onWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
