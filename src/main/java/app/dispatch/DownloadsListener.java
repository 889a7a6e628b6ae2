package app.dispatch;

/** Told by the download manager whenever the downloads change (added, paused, resumed, finished, removed). */
public interface DownloadsListener {
    void onDownloadsChanged();
}
