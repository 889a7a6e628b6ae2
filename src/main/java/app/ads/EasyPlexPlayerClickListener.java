/*
 * Starts the built-in player for one video picked from a sheet. On click it takes video index of
 * the item's first season's first episode and builds a PlaybackInfo from that video's link and
 * extra fields plus the episode values fixed at construction. It stores that model on the holder's
 * CommentsAdapter as mediaModel, launches EasyPlexMainPlayer with the model and the item through
 * the adapter's context, and then closes the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.StreamSource;
import media.MediaItem;
import playback.PlaybackInfo;

/**
 * The built-in player button of a row's player sheet: plays video {@code index} of the series'
 * first episode in EasyPlexMainPlayer, as the row does when no external player is offered.
 */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    /**
     * Used only for its outer CommentsAdapter, which supplies the context, the genre and the
     * mediaModel field that each click overwrites.
     */
    public final CommentsAdapter.CommentsLoader holder;
    public final MediaItem item;
    public final String serverName;
    public final String episodeTitle;
    /**
     * Position in the first episode's video list; it must lie within that list when the button is
     * clicked.
     */
    public final int index;
    public final String episodeImage;
    public final Integer episodeNumber;
    public final String seasonNumber;
    public final String currentEpisodeId;
    public final String seasonId;
    public final String episodeName;
    public final String seasonLabel;
    public final String episodeId;
    public final int streamType;
    public final String posterPath;
    public final Integer startTime;
    public final Integer endTime;
    public final float rating;
    public final Dialog dialog;

    public EasyPlexPlayerClickListener(CommentsAdapter.CommentsLoader holder, MediaItem item, String serverName,
            String episodeTitle, int index, String episodeImage, Integer episodeNumber, String seasonNumber,
            String currentEpisodeId, String seasonId, String episodeName, String seasonLabel, String episodeId,
            int streamType, String posterPath, Integer startTime, Integer endTime, float rating, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.serverName = serverName;
        this.episodeTitle = episodeTitle;
        this.index = index;
        this.episodeImage = episodeImage;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.currentEpisodeId = currentEpisodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonLabel = seasonLabel;
        this.episodeId = episodeId;
        this.streamType = streamType;
        this.posterPath = posterPath;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CommentsAdapter adapter = holder.outer;
        // Throws if the item has no season, the season has no episode, or index is out of range;
        // the element must also be a StreamSource for the cast to succeed.
        StreamSource video = (StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index);
        // Stored on the adapter rather than in a local, so the adapter keeps the last started
        // model after the click.
        adapter.mediaModel = PlaybackInfo.create(item.getId(), null, serverName, "1", episodeTitle, video.getLink(),
                episodeImage, null, episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, seasonLabel,
                null, episodeId, item.getPremium(), streamType, item.getBackdropPath(), posterPath, startTime, endTime,
                adapter.mediaGenre, item.getTitle(), rating, video.getExtraKey(), video.getExtraValue(),
                video.getExtraType());
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra(EasyPlexMainPlayer.MEDIA_KEY, adapter.mediaModel);
        intent.putExtra(EasyPlexMainPlayer.MOVIE_KEY, item);
        adapter.context.startActivity(intent);
        // Runs only after startActivity returns, so an exception in any earlier step leaves the
        // sheet open.
        dialog.dismiss();
    }
}
