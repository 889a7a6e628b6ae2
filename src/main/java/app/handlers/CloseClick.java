package app.handlers;

/** The downloads screen's first tab: the finished downloads. */
public class CloseClick extends DownloadListTab {
    @Override
    protected boolean completed() {
        return true;
    }
}
