/*
 * Starts the in-app player for a movie stream chosen from a sheet. On click it reads the stream at
 * index from the first item of the MediaItem's first source group and takes that stream's name,
 * quality, label, subtitle and server. It combines these with the captured display fields, the
 * first QualityOption's url and the MediaItem's id, year, title and duration into a PlaybackInfo.
 * That object is stored on the owning ItemAdapter before EasyPlexMainPlayer is launched with it
 * and the dialog is hidden.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import playback.PlaybackInfo;
import app.sources.MediaSourceGroup;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class PlayMovieClickListener implements View.OnClickListener {
    public final ItemAdapter.ConstantsHolderK.StreamSheetItemHandler owner;
    public final MediaItem movie;
    /**
     * Indexes the streams of the first source group's first item, not the quality list.
     */
    public final int index;
    public final String title;
    public final String slug;
    /**
     * Only the first QualityOption is read, so its url is the playback url whichever stream index
     * was chosen; the list must not be empty.
     */
    public final ArrayList items;
    public final String year;
    public final Integer seasonNumber;
    public final String genre;
    public final String overview;
    public final String poster;
    public final String backdrop;
    public final String rating;
    public final String language;
    public final String quality;
    public final Integer width;
    public final Integer height;
    public final float ratio;
    public final Dialog dialog;

    /**
     * Captures the values PlaybackInfo.create needs apart from those taken from the MediaItem and
     * its chosen stream.
     */
    public PlayMovieClickListener(ItemAdapter.ConstantsHolderK.StreamSheetItemHandler streamSheetItemHandler, MediaItem mediaItem, int i, String str, String str2, ArrayList arrayList, String str3, Integer num, String str4, String str5, String str6, String str7, String str8, String str9, String str10, Integer num2, Integer num3, float f, Dialog dialog) {
        this.owner = streamSheetItemHandler;
        this.movie = mediaItem;
        this.index = i;
        this.title = str;
        this.slug = str2;
        this.items = arrayList;
        this.year = str3;
        this.seasonNumber = num;
        this.genre = str4;
        this.overview = str5;
        this.poster = str6;
        this.backdrop = str7;
        this.rating = str8;
        this.language = str9;
        this.quality = str10;
        this.width = num2;
        this.height = num3;
        this.ratio = f;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.title;
        String str2 = this.slug;
        String str3 = this.year;
        Integer num = this.seasonNumber;
        String str4 = this.genre;
        String str5 = this.overview;
        String str6 = this.poster;
        String str7 = this.backdrop;
        String str8 = this.rating;
        String str9 = this.language;
        String str10 = this.quality;
        float f = this.ratio;
        ItemAdapter.ConstantsHolderK constantsHolderK = this.owner.constants;
        ItemAdapter itemAdapter = constantsHolderK.adapter;
        Object obj = this.movie;
        // Every stream lookup repeats the same path through source group 0 and item 0, so the
        // media must hold at least one group with one item whose stream list is longer than index;
        // otherwise the click throws before any activity starts.
        itemAdapter.playbackInfo = PlaybackInfo.create(((MediaItem) obj).getId(), null, ((AdRequest2) ((MediaSourceGroup) ((MediaItem) obj).getSourceGroups().get(0)).getItems().get(0)).getStreams().get(this.index).getName(), str, str2, ((QualityOption) this.items.get(0)).url, str3, null, num, str4, str5, str6, str7, str8, null, str9, ((MediaItem) obj).getYear(), ((StreamSource) ((AdRequest2) ((MediaSourceGroup) ((MediaItem) obj).getSourceGroups().get(0)).getItems().get(0)).getStreams().get(this.index)).getQuality(), ((MediaItem) obj).getTitle(), str10, this.width, this.height, constantsHolderK.adapter.playbackExtra, ((MediaItem) obj).getDuration(), f, ((StreamSource) ((AdRequest2) ((MediaSourceGroup) ((MediaItem) obj).getSourceGroups().get(0)).getItems().get(0)).getStreams().get(this.index)).getLabel(), ((StreamSource) ((AdRequest2) ((MediaSourceGroup) ((MediaItem) obj).getSourceGroups().get(0)).getItems().get(0)).getStreams().get(this.index)).getSubtitle(), ((StreamSource) ((AdRequest2) ((MediaSourceGroup) ((MediaItem) obj).getSourceGroups().get(0)).getItems().get(0)).getStreams().get(this.index)).getServer());
        // The intent reads playbackInfo back from the adapter, so the assignment above must come
        // first.
        ItemAdapter itemAdapter2 = constantsHolderK.adapter;
        Intent intent = new Intent(itemAdapter2.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", itemAdapter2.playbackInfo);
        intent.putExtra("movie", (MediaItem) obj);
        itemAdapter2.context.startActivity(intent);
        this.dialog.hide();
    }
}
