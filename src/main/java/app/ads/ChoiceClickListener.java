/*
 * Runs one of two play actions when a stream option is tapped, then hides the dialog it came from.
 * Type 0, set by the MovieListAdapter holder constructor, builds a PlaybackInfo for the movie and
 * starts the main player activity with it and the media item as extras. Type 1, set by the
 * PlaybackHolder constructor, plays an episode through ItemActionHelper using the first quality
 * URL. The constructor alone fixes the type, so each one also fixes how `payload` and `extra` are
 * cast in onClick.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import models.Episode;
import media.MediaItem;
import app.playback.ItemActionHelper;
import app.playback.PlaybackHolder;
import playback.PlaybackInfo;
import app.quality.QualityOption;
import links.AdCallback;

import java.util.ArrayList;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object payload;
    public final Object extra;
    /**
     * In type 0 it goes into PlaybackInfo.create. In type 1 it is the index passed to playStream.
     */
    public final int position;
    public final MediaItem media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.type;
        Dialog dialog = this.dialog;
        MediaItem mediaItem = this.media;
        Object extraArg = this.extra;
        Object payloadArg = this.payload;
        Object ownerArg = this.owner;
        switch (kind) {
            case 0:
                // The adapter reached through the holder supplies the context used both to build
                // the Intent and to start the activity.
                MovieListAdapter movieListAdapter = ((MovieListAdapter.ConstantsHolderK) ownerArg).outer;
                String str = (String) payloadArg;
                int itemPosition = this.position;
                AdCallback adCallback = (AdCallback) extraArg;
                String posterPath = mediaItem.getPosterPath();
                String title = mediaItem.getTitle();
                Intent intent = new Intent(movieListAdapter.context, EasyPlexMainPlayer.class);
                // The payload string is placed after the title, with "streaming" as the type
                // label. The last three values come from the AdCallback's playback option, format
                // and extra, and the remaining slots are null or 0.
                intent.putExtra("easyplex_media_key", PlaybackInfo.create(mediaItem.getId(), null, null, "streaming", title, str, posterPath, null, null, null, null, null, null, null, null, null, null, itemPosition, null, null, 0, 0, null, null, 0.0f, adCallback.getPlaybackOption(), adCallback.getPlaybackFormat(), adCallback.getPlaybackExtra()));
                intent.putExtra("movie", mediaItem);
                movieListAdapter.context.startActivity(intent);
                dialog.hide();
                return;
            default:
                // Every type except 0 lands here. The list must be a non-empty list of
                // QualityOption, because only index 0 is read.
                PlaybackHolder playbackHolder = (PlaybackHolder) ownerArg;
                Episode episode = (Episode) payloadArg;
                ArrayList arrayList = (ArrayList) extraArg;
                ItemActionHelper.StreamLauncher.playStream(playbackHolder.handler.outer, mediaItem, this.position, episode, ((QualityOption) arrayList.get(0)).url);
                dialog.hide();
                return;
        }
    }

    public ChoiceClickListener(MovieListAdapter.ConstantsHolderK constantsHolderK, MediaItem mediaItem, String str, int i, AdCallback adCallback, Dialog dialog) {
        this.type = 0;
        this.owner = constantsHolderK;
        this.media = mediaItem;
        this.payload = str;
        this.position = i;
        this.extra = adCallback;
        this.dialog = dialog;
    }

    public ChoiceClickListener(PlaybackHolder playbackHolder, MediaItem mediaItem, int i, Episode episode, ArrayList arrayList, Dialog dialog) {
        this.type = 1;
        this.owner = playbackHolder;
        this.media = mediaItem;
        this.position = i;
        this.payload = episode;
        this.extra = arrayList;
        this.dialog = dialog;
    }
}
