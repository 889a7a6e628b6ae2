package app.listeners2;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.core.exception.FreeSpaceException;
import com.pelnovik.ui.downloadmanager.core.exception.NormalizeUrlException;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.dispatch.DownloadManager;
import app.storage.StorageFileResolver;
import entities.DownloadInfo;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import settings.DownloadSettings;

/**
 * The add-download dialog's model: the download being made (its params), the folder's file names and free space,
 * the size lookup, and the queueing of the download with the download manager.
 */
public class SettingsModel extends ViewModel {

    private static final ExecutorService FETCH = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public DownloadParams params;
    public final StorageFileResolver fs = new StorageFileResolver();
    public Future<?> fetchTask;
    /** A download was queued from this dialog. */
    public boolean added;
    Context context;

    /** The download settings. */
    public DownloadSettings getSettings() {
        return getEngine().settings;
    }

    /** The download manager downloads are queued with. */
    public DownloadManager getEngine() {
        return DownloadManager.getInstance(context);
    }

    /** Learns the file's size from the link, in the background. */
    public void fetchLink() {
        String url = params.url;
        fetchTask = FETCH.submit(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    params.totalBytes = response.body().contentLength();
                }
            } catch (IOException | RuntimeException e) {
                params.totalBytes = -1;
            }
        });
    }

    /** Queues the download with the download manager. */
    public void addDownload() throws IOException, FreeSpaceException, NormalizeUrlException {
        Uri url = Uri.parse(params.url == null ? "" : params.url.trim());
        if (!"http".equalsIgnoreCase(url.getScheme()) && !"https".equalsIgnoreCase(url.getScheme())
                || TextUtils.isEmpty(url.getHost())) {
            throw new NormalizeUrlException("Not an http(s) link: " + params.url);
        }
        File dir = new File("file".equals(params.dirPath.getScheme()) ? params.dirPath.getPath()
                : params.dirPath.toString());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't make " + dir);
        }
        params.storageFreeSpace = fs.getFreeSpace(dir);
        if (params.totalBytes > 0 && params.totalBytes > params.storageFreeSpace) {
            throw new FreeSpaceException("Needs " + params.totalBytes + " bytes");
        }
        DownloadInfo info = new DownloadInfo();
        info.url = url.toString();
        info.title = params.title != null ? params.title : params.fileName;
        info.fileName = Boolean.TRUE.equals(params.replaceFile) ? params.fileName
                : fs.makeUniqueName(dir, params.fileName);
        if (Boolean.TRUE.equals(params.replaceFile)) {
            new File(dir, info.fileName).delete();
        }
        info.dirPath = Uri.fromFile(dir).toString();
        info.mediaId = params.mediaId;
        info.posterPath = params.posterPath;
        info.userAgent = params.userAgent;
        info.cookie = params.cookie;
        info.referer = params.referer;
        info.retry = !Boolean.FALSE.equals(params.retry);
        info.unmeteredConnectionsOnly = Boolean.TRUE.equals(params.unmeteredConnectionsOnly);
        info.numPieces = params.numPieces == null ? 1 : params.numPieces;
        // stored in place of the stored ones with the same link where the settings say so (q_2 1), then started
        new androidx.room.q_2(this, info, new java.util.ArrayList<>(), 1).run();
        getEngine().start();
        added = true;
        // The options chosen are the next download's defaults.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R.string.add_download_retry_flag), info.retry)
                .putBoolean(context.getString(R.string.add_download_replace_file_flag),
                        Boolean.TRUE.equals(params.replaceFile))
                .putBoolean(context.getString(R.string.add_download_unmetered_only_flag),
                        info.unmeteredConnectionsOnly)
                .putInt(context.getString(R.string.add_download_num_pieces), info.numPieces)
                .apply();
    }
}
