package app.playback;

import android.view.View;

import app.ui.ImageUtils;
import models.Episode;
import responses.CommentsResponse;

/** The holders of the row of titles to play ({@link app.playback.ItemActionHelper}) that pick a link of a source. */
public final class PlaybackAdapter {
    private PlaybackAdapter() {
    }

    /** A row whose chosen link of a source plays in the app's player; {@link #parent} is the row. */
    public static class ItemActionHelper extends app.playback.ItemActionHelper.StreamLauncher {
        public ItemActionHelper(app.playback.ItemActionHelper row, View view) {
            super(row, view);
        }

        /** Plays {@code url}, a link of {@code episode} (one of {@code source}'s), from {@code startFrom}. */
        public static void startPlayback(ItemActionHelper holder, CommentsResponse source, Episode episode, int startFrom, String url) {
            ImageUtils.playStream(holder.parent.context, url, episode, holder.parent.settingsManager);
        }
    }
}
