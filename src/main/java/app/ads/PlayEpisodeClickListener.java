/*
 * Starts the in-app player for one episode stream chosen in a dialog. The listener captures the
 * episode's display fields at construction. On click it builds a PlaybackInfo from those fields,
 * the chosen quality url and the MediaItem's id, year, title and duration. It stores that object
 * on the owning ItemAdapter, launches EasyPlexMainPlayer with it and the MediaItem as extras, and
 * hides the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem;
import playback.PlaybackInfo;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class PlayEpisodeClickListener implements View.OnClickListener {
    public final ItemAdapter.ConstantsHolderK.ItemSheetHolder owner;
    public final MediaItem movie;
    public final String title;
    public final String slug;
    public final String overview;
    /**
     * List of QualityOption entries; index picks the one whose url becomes the playback url, so it
     * must lie within the list.
     */
    public final ArrayList items;
    public final int index;
    public final String name;
    public final Integer seasonNumber;
    public final String genre;
    public final String poster;
    public final String backdrop;
    public final String rating;
    public final String language;
    public final String quality;
    public final int episodeNumber;
    public final String link;
    public final Integer width;
    public final Integer height;
    public final float ratio;
    public final String subtitle;
    public final String server;
    public final int duration;
    public final Dialog dialog;

    /**
     * Takes every value PlaybackInfo.create needs apart from those read from the MediaItem; the
     * parameters map to fields in the same order they are assigned below.
     */
    public PlayEpisodeClickListener(ItemAdapter.ConstantsHolderK.ItemSheetHolder itemSheetHolder, MediaItem mediaItem, String str, String str2, String str3, ArrayList arrayList, int i, String str4, Integer num, String str5, String str6, String str7, String str8, String str9, String str10, int i2, String str11, Integer num2, Integer num3, float f, String str12, String str13, int i3, Dialog dialog) {
        this.owner = itemSheetHolder;
        this.movie = mediaItem;
        this.title = str;
        this.slug = str2;
        this.overview = str3;
        this.items = arrayList;
        this.index = i;
        this.name = str4;
        this.seasonNumber = num;
        this.genre = str5;
        this.poster = str6;
        this.backdrop = str7;
        this.rating = str8;
        this.language = str9;
        this.quality = str10;
        this.episodeNumber = i2;
        this.link = str11;
        this.width = num2;
        this.height = num3;
        this.ratio = f;
        this.subtitle = str12;
        this.server = str13;
        this.duration = i3;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.title;
        String str2 = this.slug;
        String str3 = this.overview;
        String str4 = this.name;
        Integer num = this.seasonNumber;
        String str5 = this.genre;
        String str6 = this.poster;
        String str7 = this.backdrop;
        String str8 = this.rating;
        String str9 = this.language;
        String str10 = this.quality;
        int i = this.episodeNumber;
        String str11 = this.link;
        float f = this.ratio;
        String str12 = this.subtitle;
        String str13 = this.server;
        int i2 = this.duration;
        ItemAdapter.ConstantsHolderK constantsHolderK = this.owner.owner;
        ItemAdapter itemAdapter = constantsHolderK.adapter;
        Object obj = this.movie;
        // The nulls and the adapter's playbackExtra fill fixed positions in the
        // PlaybackInfo.create argument list, so any change must keep the argument order intact.
        itemAdapter.playbackInfo = PlaybackInfo.create(((MediaItem) obj).getId(), null, str, str2, str3, ((QualityOption) this.items.get(this.index)).url, str4, null, num, str5, str6, str7, str8, str9, null, str10, ((MediaItem) obj).getYear(), i, ((MediaItem) obj).getTitle(), str11, this.width, this.height, constantsHolderK.adapter.playbackExtra, ((MediaItem) obj).getDuration(), f, str12, str13, i2);
        // The info is written to the adapter first because the intent below reads it back from
        // that field; each click overwrites the adapter's previous playbackInfo.
        ItemAdapter itemAdapter2 = constantsHolderK.adapter;
        Intent intent = new Intent(itemAdapter2.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", itemAdapter2.playbackInfo);
        intent.putExtra("movie", (MediaItem) obj);
        itemAdapter2.context.startActivity(intent);
        // The dialog is only hidden, not dismissed, once the player activity has been started.
        this.dialog.hide();
    }
}
