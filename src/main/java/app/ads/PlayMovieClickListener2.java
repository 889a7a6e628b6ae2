/*
 * Handles a tap in a quality list dialog for a movie. It builds a PlaybackInfo from the tapped
 * quality's URL, the movie metadata captured at construction, and the subtitle, download and embed
 * settings of the movie's first source. The result is stored on the owning BaseAdapter, and
 * EasyPlexMainPlayer is started with it and the movie. Every input is fixed in final fields, so
 * one instance serves one dialog.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.media.Media;
import playback.PlaybackInfo;
import app.sources.MediaSourceGroup;

import app.quality.QualityOption;

import java.util.ArrayList;

public final class PlayMovieClickListener2 implements DialogInterface.OnClickListener {
    public final BaseAdapter.ItemAdapter.QualityDialogCallback owner;
    public final Media movie;
    public final String episodeTitle;
    public final String season;
    public final String quality;
    /**
     * Holds QualityOption entries, indexed by the dialog's which argument.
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
    /**
     * Passed to PlaybackInfo.create in the slot right after premium.
     */
    public final int seriesTitle;
    public final String language;
    public final Integer startTime;
    public final Integer endTime;
    public final float speed;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseAdapter.ItemAdapter adapter = owner.this$1;
        BaseAdapter baseAdapter = adapter.this$0;
        Media movie = this.movie;
        String mediaId = movie.getId();
        // which is the tapped row; for example, which 1 selects the second QualityOption and its
        // URL.
        String url = ((QualityOption) episodes.get(which)).url;
        Integer premium = movie.getPremium();
        // Auto-unboxing: a null startTime or endTime throws NullPointerException here, before
        // anything starts.
        int startValue = startTime;
        int endValue = endTime;
        BaseAdapter host = adapter.this$0;
        // The source is always the first source of the first episode in the first group, whatever
        // row was tapped. Any empty list along that path throws.
        StreamSource source = (StreamSource) ((AdRequest2) ((MediaSourceGroup) movie.getSourceGroups().get(0))
                .getEpisodes().get(0)).getSources().get(0);
        // baseAdapter and host are the same adapter.this$0, so the intent below carries exactly
        // the info stored here.
        baseAdapter.playbackInfo = PlaybackInfo.create(mediaId, null, episodeTitle, season, quality, url, year, null,
                position, poster, backdrop, overview, genres, rating, null, duration, premium, seriesTitle, null,
                language, startValue, endValue, host.category, movie.getType(), speed, source.getSubtitleUrl(),
                source.getDownloadUrl(), source.getEmbedType());
        Intent intent = new Intent(host.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", host.playbackInfo);
        intent.putExtra("movie", movie);
        host.context.startActivity(intent);
    }

    public PlayMovieClickListener2(BaseAdapter.ItemAdapter.QualityDialogCallback owner, Media movie,
            String episodeTitle, String season, String quality, ArrayList episodes, String year, Integer position,
            String poster, String backdrop, String overview, String genres, String rating, String duration,
            int seriesTitle, String language, Integer startTime, Integer endTime, float speed) {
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
    }
}
