package app.handlers;

import android.content.Context;

import app.episodes.AdRequest2;
import app.ui.ImageUtils;
import responses.CommentsResponse;
import session.UserSession;

/** A series episode whose download link was picked: the link is offered for download under the episode's name. */
public final class SeriesDownloadHandler {
    public final Context context;
    public final AdRequest2 episode;
    public final UserSession session;

    public SeriesDownloadHandler(Context context, AdRequest2 episode, UserSession session) {
        this.context = context;
        this.episode = episode;
        this.session = session;
    }

    /** Offers {@code url}, picked among the episode's {@code links}, for download. */
    public void download(CommentsResponse links, String url) {
        ImageUtils.startDownload(context, url, episode, session);
    }
}
