/*
 * Runs one download on DownloadManager's executor. run() reads the stored info, checks the pause
 * and stop flags and the Wi-Fi rule, then streams the HTTP body into the download's file, asking
 * for a byte range when part of the file is already there. pause() and stop() only raise flags
 * that the copy loop checks, so they can be called from any thread. Every exit goes through end()
 * or straight to manager.onTaskEnded, which frees the task's slot.
 */
package app.dispatch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelnovik.ui.downloadmanager.core.exception.FreeSpaceException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import entities.DownloadInfo;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import statuses.StatusChange;

/**
 * One running download: fetches the link into the download's file, going on from the bytes already there when the
 * server answers a range, storing the progress every 256 KiB; it ends finished (with the size), paused, stopped or
 * failed (with the error: no network of the allowed kind, an HTTP error, no free space, a file error).
 */
public class DownloadTask implements Runnable {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * 262,144 bytes of growth between stored progress updates.
     */
    private static final long PROGRESS_STEP = 256 * 1024;

    public final UUID id;
    private final DownloadManager manager;
    /**
     * Written by pause() and stop() on other threads and read by the loop in run(); volatile makes
     * the change visible at the loop's next check.
     */
    private volatile boolean paused;
    private volatile boolean stopped;

    public DownloadTask(DownloadManager manager, UUID id) {
        this.manager = manager;
        this.id = id;
    }

    public void start() {
        DownloadManager.executor.execute(this);
    }

    /** Ends the task at its next chunk, keeping the file to go on from. */
    public void pause() {
        paused = true;
    }

    /** Ends the task at its next chunk; the download is being removed. */
    public void stop() {
        stopped = true;
    }

    @Override
    public void run() {
        DownloadInfo info = manager.repository.getInfoById(id);
        if (info == null || stopped) {
            manager.onTaskEnded(this, null, StatusChange.Status.STOPPED);
            return;
        }
        if (paused || info.statusCode == DownloadInfo.STATUS_PAUSED) {
            manager.onTaskEnded(this, info, StatusChange.Status.PAUSED);
            return;
        }
        // Either the download's own flag or the app-wide setting asks for Wi-Fi; the task ends in
        // STATUS_WAITING_FOR_NETWORK without opening a connection.
        if ((info.unmeteredConnectionsOnly || manager.settings.isWifiOnly()) && !onWifi(manager.context)) {
            end(info, DownloadInfo.STATUS_WAITING_FOR_NETWORK, "Waiting for Wi-Fi");
            return;
        }
        File file = manager.repository.getFile(info);
        info.statusCode = DownloadInfo.STATUS_RUNNING;
        manager.repository.updateInfo(info);
        manager.notifyListeners();
        // The bytes already on disk decide the request: a 1000-byte file sends Range bytes=1000-,
        // and an empty or absent file sends no Range header.
        long have = file.exists() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(info.url);
        if (info.userAgent != null) request.header("User-Agent", info.userAgent);
        if (info.cookie != null) request.header("Cookie", info.cookie);
        if (have > 0) request.header("Range", "bytes=" + have + "-");
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                end(info, DownloadInfo.STATUS_HTTP_ERROR, "HTTP " + response.code());
                return;
            }
            // Only a 206 answer means the server honoured the range; any other success restarts
            // the file from zero and overwrites what was there.
            boolean append = response.code() == 206;
            long written = append ? have : 0;
            long length = response.body().contentLength();
            // With 1000 bytes kept and a 4000-byte body under 206, the total is 5000; without 206
            // it is just the body length, and an unknown length (-1) stays -1.
            info.totalBytes = length < 0 ? -1 : written + length;
            file.getParentFile().mkdirs();
            // Only the bytes still to come are checked against the folder's usable space, and an
            // unknown length skips the check.
            if (length > 0 && length > file.getParentFile().getUsableSpace()) {
                throw new FreeSpaceException("No free space for " + length + " bytes");
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                long shown = written;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked after a read but before its write, so that chunk is dropped and the
                    // stored count matches the file.
                    if (paused || stopped) {
                        info.downloadedBytes = written;
                        end(info, stopped ? DownloadInfo.STATUS_STOPPED : DownloadInfo.STATUS_PAUSED, null);
                        return;
                    }
                    out.write(buffer, 0, n);
                    written += n;
                    // With the 256 KiB step and reads of at most 8192 bytes, stored progress
                    // updates are at least 32 reads apart.
                    if (written - shown >= PROGRESS_STEP) {
                        shown = written;
                        info.downloadedBytes = written;
                        manager.repository.updateInfo(info);
                        manager.notifyListeners();
                    }
                }
            }
            info.downloadedBytes = written;
            info.totalBytes = written;
            end(info, DownloadInfo.STATUS_SUCCESS, null);
        } catch (FreeSpaceException e) {
            end(info, DownloadInfo.STATUS_INSUFFICIENT_SPACE_ERROR, e.getMessage());
        } catch (IOException | RuntimeException e) {
            end(info, DownloadInfo.STATUS_FILE_ERROR, e.getMessage());
        }
    }

    private void end(DownloadInfo info, int status, String message) {
        // A stopped download is being removed, so its info is not written back.
        if (!stopped) {
            info.statusCode = status;
            info.statusMsg = message;
            manager.repository.updateInfo(info);
        }
        // A paused status maps to PAUSED and every other status, success or error, to FINISHED; a
        // stop overrides both.
        manager.onTaskEnded(this, info, stopped ? StatusChange.Status.STOPPED
                : status == DownloadInfo.STATUS_PAUSED ? StatusChange.Status.PAUSED : StatusChange.Status.FINISHED);
    }

    @SuppressWarnings("deprecation")
    private static boolean onWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
