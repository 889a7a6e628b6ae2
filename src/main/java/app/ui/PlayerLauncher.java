package app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.StreamSource;
import playback.PlaybackInfo;
import session.UserSession;

/**
 * Opens the app's player on a link the cards, the cast screens and the servers lists chose: a movie's, an
 * episode's or one server's of a title. The player keeps a premium title from a user without a subscription.
 */
public final class PlayerLauncher {
    private PlayerLauncher() {
    }

    /** Plays {@code url}, the link of the server {@code source}. */
    public static void loadStreamServer(Context context, String url, StreamSource source, UserSession settings) {
        ImageUtils.playStream(context, url, source, settings);
    }

    /**
     * Plays {@code url}, a link of {@code serie} from the server {@code source}; with {@code namedByServer} the
     * player names the link by that server.
     */
    public static void loadEpisodeServer(Context context, String url, Object serie, UserSession settings,
            StreamSource source, boolean namedByServer) {
        PlaybackInfo info = PlaybackInfo.forLink(url, serie);
        if (namedByServer && source != null) info = info.withMediaUrl(source.getServer(), url);
        context.startActivity(new Intent(context, EasyPlexMainPlayer.class).putExtra(EasyPlexMainPlayer.MEDIA_KEY, info));
    }

    /** Plays {@code url}, a link of the episode {@code episode}. */
    public static void playEpisodeLink(Context context, String url, Object episode, UserSession settings) {
        ImageUtils.playStream(context, url, episode, settings);
    }

    /** As {@link #playEpisodeLink}, once a rewarded ad let the episode play. */
    public static void onWatchEpisode(Context context, String url, Object episode, UserSession settings) {
        ImageUtils.playStream(context, url, episode, settings);
    }

    /** Plays {@code url}, a link of the movie {@code movie}. */
    public static void playMovieLink(Context context, String url, Object movie, UserSession settings) {
        ImageUtils.playStream(context, url, movie, settings);
    }

    /** As {@link #playMovieLink}, once a rewarded ad let the movie play. */
    public static void onWatchMovie(Context context, Object movie, UserSession settings, String url) {
        ImageUtils.playStream(context, url, movie, settings);
    }

    /** Shows {@code text} briefly. */
    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Plays {@code url}, the link of the server {@code source} of a title's first source group. */
    public static void loadStreamServer(Context context, String url, app.episodes.AdRequest2 source, UserSession settings) {
        ImageUtils.playStream(context, url, source, settings);
    }
}
