package app.dispatch;

import android.content.Context;
import android.util.Log;

import entities.DownloadInfo;

/** Reports a download's end state (finished or failed) in the log, where a notification would tell the user. */
public final class StatusNotifier {
    private StatusNotifier() {
    }

    public static void show(Context context, DownloadInfo info) {
        Log.i("DownloadManager", info.title + ": " + info.statusCode
                + (info.statusMsg == null ? "" : " " + info.statusMsg));
    }
}
