package utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.lingala.zip4j.exception.ZipException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches one small file (a subtitle archive) to a path in the background and hands it to its listener on the main
 * thread; a failed fetch is logged and the listener is not called.
 */
public class FileDownloader {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService WORK = Executors.newSingleThreadExecutor();

    /** Told of the fetched file (which it may unzip). */
    public interface DownloadListener {
        void onDownloadComplete(File file) throws ZipException;
    }

    /** A listener that also answers other callbacks (a dispatcher of several kinds); told of the file the same way. */
    public interface ClickHandler extends DownloadListener {
    }

    public final String destination;
    private final DownloadListener listener;

    public FileDownloader(String destination, DownloadListener listener) {
        this.destination = destination;
        this.listener = listener;
    }

    public void execute(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        WORK.execute(() -> {
            File file = new File(destination);
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                Log.e("FileDownloader", "Fetching " + url + " failed", e);
                return;
            }
            main.post(() -> complete(file));
        });
    }

    /** Hands the fetched file on; an archive the listener can't read is logged. */
    protected void complete(File file) {
        try {
            listener.onDownloadComplete(file);
        } catch (ZipException e) {
            Log.e("FileDownloader", "Reading " + file + " failed", e);
        }
    }
}
