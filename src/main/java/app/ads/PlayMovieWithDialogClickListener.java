/*
 * Starts playback from a button in a dialog that offers one stream. It builds a PlaybackInfo from
 * the first quality entry's URL, the movie's link and the captured metadata, and the captured
 * subtitle, download and embed values. The info is stored on the owning BaseAdapter,
 * EasyPlexMainPlayer is started with it and the movie, and the dialog is then hidden.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import app.media.Media;
import playback.PlaybackInfo;

import app.quality.QualityOption;

import java.util.ArrayList;

public final class PlayMovieWithDialogClickListener implements View.OnClickListener {
    public final BaseAdapter.ItemAdapter.SingleStreamCallback owner;
    public final Media movie;
    public final String episodeTitle;
    public final String season;
    public final String quality;
    /**
     * Holds QualityOption entries, of which only the first is read.
     */
    public final ArrayList episodes;
    public final String year;
    public final Integer position;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String genres;
    public final String rating;
    public final String duration;
    public final int seriesTitle;
    public final String language;
    public final Integer startTime;
    public final Integer endTime;
    public final float speed;
    public final String subtitleUrl;
    public final String downloadUrl;
    public final int embedType;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        BaseAdapter.ItemAdapter adapter = owner.val$v;
        BaseAdapter baseAdapter = adapter.this$0;
        Media movie = this.movie;
        String mediaId = movie.getId();
        // Always takes the first entry, so an empty list throws before playback or hiding.
        String url = ((QualityOption) episodes.get(0)).url;
        Integer premium = movie.getPremium();
        // Unlike the list-dialog variant, the movie's link is passed into PlaybackInfo.create.
        String link = movie.getLink();
        // Auto-unboxing: a null startTime or endTime throws NullPointerException here.
        int startValue = startTime;
        int endValue = endTime;
        BaseAdapter host = adapter.this$0;
        // Subtitle, download URL and embed type come from the constructor, not from the movie's
        // sources.
        baseAdapter.playbackInfo = PlaybackInfo.create(mediaId, null, episodeTitle, season, quality, url, year, null,
                position, poster, backdrop, overview, genres, rating, null, duration, premium, seriesTitle, link,
                language, startValue, endValue, host.category, movie.getType(), speed, subtitleUrl, downloadUrl,
                embedType);
        Intent intent = new Intent(host.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", host.playbackInfo);
        intent.putExtra("movie", movie);
        host.context.startActivity(intent);
        // Hidden only after startActivity returns, so if any earlier step throws, the dialog stays
        // visible.
        dialog.hide();
    }

    public PlayMovieWithDialogClickListener(BaseAdapter.ItemAdapter.SingleStreamCallback owner, Media movie,
            String episodeTitle, String season, String quality, ArrayList episodes, String year, Integer position,
            String poster, String backdrop, String overview, String genres, String rating, String duration,
            int seriesTitle, String language, Integer startTime, Integer endTime, float speed, String subtitleUrl,
            String downloadUrl, int embedType, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.episodeTitle = episodeTitle;
        this.season = season;
        this.quality = quality;
        this.episodes = episodes;
        this.year = year;
        this.position = position;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.genres = genres;
        this.rating = rating;
        this.duration = duration;
        this.seriesTitle = seriesTitle;
        this.language = language;
        this.startTime = startTime;
        this.endTime = endTime;
        this.speed = speed;
        this.subtitleUrl = subtitleUrl;
        this.downloadUrl = downloadUrl;
        this.embedType = embedType;
        this.dialog = dialog;
    }
}
