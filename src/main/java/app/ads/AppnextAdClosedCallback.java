package app.ads;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem;

/**
 * Appnext close callback of a title's rewarded video: once the video is closed the title's details open, by the
 * category the gate was asked for (movie, serie, anime, streaming).
 */
public final class AppnextAdClosedCallback implements OnAdClosed {
    public final MediaItem media;
    public final CommentsAdapter.CommentsLoader loader;
    public final String category;

    public AppnextAdClosedCallback(MediaItem media, CommentsAdapter.CommentsLoader loader, String category) {
        this.media = media;
        this.loader = loader;
        this.category = category;
    }

    @Override
    public void onAdClosed() {
        openContent(loader, category, media);
    }

    /** Opens the title's details screen of its category; an unknown category opens nothing. */
    public static void openContent(CommentsAdapter.CommentsLoader loader, String category, MediaItem media) {
        if (category == null) return;
        switch (category) {
            case "movie":
                loader.loadMovie(media);
                break;
            case "serie":
                loader.loadSerie(media);
                break;
            case "anime":
                loader.loadAnime(media);
                break;
            case "streaming":
                loader.loadStreaming(media);
                break;
            default:
                break;
        }
    }
}
