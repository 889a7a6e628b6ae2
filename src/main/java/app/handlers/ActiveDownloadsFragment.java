package app.handlers;

/** The downloads screen's second tab: the queue (waiting, running, paused and failed downloads). */
public class ActiveDownloadsFragment extends DownloadListTab {
    @Override
    protected boolean completed() {
        return false;
    }
}
