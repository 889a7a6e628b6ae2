/*
 * Handles a pick from a dialog listing quality options for a media item. It combines the chosen
 * option's url with the item's id, premium flag, label and extra data and with metadata captured
 * at construction. It then builds a PlaybackInfo and asks the manager's player activity to play
 * it. Every value except the chosen link is fixed when the listener is created.
 */
package ads;

import android.content.DialogInterface;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.quality.QualityOption;
import media.MediaItem;
import playback.PlaybackInfo;

public final class EpisodeLinkClickListener2 implements DialogInterface.OnClickListener {
    public final InterstitialAdManager.CastDialogOwner holder;
    /**
     * A raw list whose elements must be QualityOption instances, indexed in the same order as the
     * dialog's items.
     */
    public final ArrayList links;
    public final MediaItem video;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String referer;
    public final Integer seasonNumber;
    public final String episodeName;
    public final String quality;
    public final String server;
    public final String language;
    public final String host;
    public final String activityRef;
    public final String mediaUrl;
    public final Integer startOffset;
    public final Integer endOffset;
    public final float rating;
    public final String coverUrl;
    public final String posterUrl;
    public final int flags;
    public final int mediaType;

    /**
     * The argument order differs from the field order (links come after description, mediaType
     * before mediaUrl). Positional callers must follow this signature, not the field list.
     */
    public EpisodeLinkClickListener2(InterstitialAdManager.CastDialogOwner castDialogOwner, MediaItem mediaItem, String title, String subtitle, String description, ArrayList arrayList, String referer, Integer seasonNumber, String episodeName, String quality, String server, String language, String host, String activityRef, int mediaType, String mediaUrl, Integer startOffset, Integer endOffset, float rating, String coverUrl, String posterUrl, int flags) {
        this.holder = castDialogOwner;
        this.video = mediaItem;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.links = arrayList;
        this.referer = referer;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.quality = quality;
        this.server = server;
        this.language = language;
        this.host = host;
        this.activityRef = activityRef;
        this.mediaType = mediaType;
        this.mediaUrl = mediaUrl;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.rating = rating;
        this.coverUrl = coverUrl;
        this.posterUrl = posterUrl;
        this.flags = flags;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        InterstitialAdManager.CastDialogOwner dialogOwner = this.holder;
        MediaItem media = this.video;
        String title = this.title;
        String subtitle = this.subtitle;
        String description = this.description;
        String referer = this.referer;
        Integer season = this.seasonNumber;
        String episodeName = this.episodeName;
        String quality = this.quality;
        String server = this.server;
        String language = this.language;
        String host = this.host;
        String activityRef = this.activityRef;
        int mediaType = this.mediaType;
        String mediaUrl = this.mediaUrl;
        float rating = this.rating;
        String coverUrl = this.coverUrl;
        String posterUrl = this.posterUrl;
        int flags = this.flags;
        String id = media.getId();
        // An index outside the list throws IndexOutOfBoundsException, and an element that is not a
        // QualityOption throws ClassCastException.
        String encryptedUrl = ((QualityOption) links.get(which)).url;
        Integer premium = media.getPremium();
        String label = media.getLabel();
        // Unboxing the Integer offsets throws NullPointerException if either was constructed as
        // null.
        int start = this.startOffset;
        int end = this.endOffset;
        InterstitialAdManager manager = dialogOwner.owner;
        // The null arguments leave those PlaybackInfo slots unset. The manager supplies the player
        // settings, and the media item supplies id, premium, label and extra.
        PlaybackInfo result = PlaybackInfo.create(id, null, title, subtitle, description, encryptedUrl, referer, null, season, episodeName, quality, server, language, host, null, activityRef, premium, mediaType, label, mediaUrl, start, end, manager.playerSettings, media.getExtra(), rating, coverUrl, posterUrl, flags);
        ((EasyPlexMainPlayer) manager.activity).playMedia(result);
    }
}
