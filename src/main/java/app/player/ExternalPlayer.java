package app.player;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelnovik.R;

import java.util.List;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.quality.QualityOption;
import links.AdCallback;
import media.MediaItem;
import playback.PlaybackInfo;
import responses.CommentsResponse;

import session.UserSession;

/**
 * The video player apps a link can be handed to instead of the app's own player: VLC, MX Player and Web Video
 * Caster. A link goes to the chosen app with its title, poster and the settings' user agent as request headers;
 * when the app is not installed its store page opens instead (and when no store app is there either, a message says
 * the player is missing).
 */
public enum ExternalPlayer {
    VLC("org.videolan.vlc", R.string.player_vlc),
    MX("com.mxtech.videoplayer.ad", R.string.player_mx),
    WEB_CASTER("com.instantbits.cast.webvideo", R.string.player_web_caster);

    /** The app's package. */
    public final String packageName;
    /** The app's name, as the choice lists show it. */
    public final int label;

    ExternalPlayer(String packageName, int label) {
        this.packageName = packageName;
        this.label = label;
    }

    /** The app of the player sheet's row {@code viewId} (vlc, mxPlayer, webCast); null for another row. */
    public static ExternalPlayer forRow(int viewId) {
        if (viewId == R.id.vlc) return VLC;
        if (viewId == R.id.mxPlayer) return MX;
        if (viewId == R.id.webCast) return WEB_CASTER;
        return null;
    }

    /** The intent that hands {@code url} to this app. */
    public Intent intent(String url, String title, String poster, UserSession settings) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        String agent = settings == null ? null : settings.getSettings().getUserAgent();
        if (!TextUtils.isEmpty(agent)) headers.putString("User-Agent", agent);
        // Players read the headers under either key.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        return intent;
    }

    /**
     * Plays {@code url} in this app; true when it took the link, false when it is not installed and its store
     * page (or the missing-player message) was shown instead.
     */
    public boolean open(Context context, String url, String title, String poster, UserSession settings) {
        Intent intent = intent(url, title, poster, settings);
        if (intent.resolveActivity(context.getPackageManager()) != null && start(context, intent)) return true;
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!start(context, store)) {
            Toast.makeText(context, context.getString(R.string.player_not_installed, context.getString(label)),
                    Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Hands link {@code index} of {@code links} (a list of qualities or links, or the links of a title, an episode
     * or an episode list) to this app, named by {@code item}; the sheet {@code dialog} it was chosen on hides once
     * the app took the link.
     */
    public void openChoice(Dialog dialog, Object item, Object links, int index) {
        String url = linkOf(links, index);
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(dialog.getContext(), R.string.player_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        PlaybackInfo named = PlaybackInfo.forLink(url, item);
        if (open(dialog.getContext(), url, named.getTitle(), named.getPoster(), null)) dialog.hide();
    }

    /** Link {@code index} of {@code links}: see {@link #openChoice}; null when there is none. */
    public static String linkOf(Object links, int index) {
        if (links instanceof MediaItem) {
            MediaItem media = (MediaItem) links;
            List<AdCallback> streams = media.getStreams();
            return linkOf(streams != null && !streams.isEmpty() ? streams : media.getVideos(), index);
        }
        if (links instanceof AdRequest2) return linkOf(((AdRequest2) links).getVideos(), index);
        if (links instanceof CommentsResponse) {
            List<Object> episodes = ((CommentsResponse) links).getEpisodes();
            return episodes == null || episodes.isEmpty() ? null : linkOf(episodes.get(0), index);
        }
        if (!(links instanceof List) || index < 0 || index >= ((List<?>) links).size()) return null;
        Object link = ((List<?>) links).get(index);
        if (link instanceof QualityOption) return ((QualityOption) link).url;
        if (link instanceof AdCallback) return ((AdCallback) link).getLink();
        if (link instanceof StreamSource) return ((StreamSource) link).getLink();
        return null;
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
