/*
 * Handles a tap on one entry of a quality list shown in a dialog: options holds QualityOption
 * entries, position picks one, and caseId decides what is done with its url. The owner and item
 * are cast per case to the callback and media object that case expects. Cases 0 and 6 hand the url
 * to an external video player app with title, poster and User-Agent headers, falling back to a
 * store page. The other cases play internally, open the player or series player, queue a download
 * or start casting, and each successful path hides the dialog afterwards.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.AnimeDetailsPresenter;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieLinkCallback;

import app.search.SearchCallbacks;
import app.ui.ImageUtils;
import app.ads.ItemAdapter;
import app.ads.QualityCallback;
import app.ads.QualityPickerListener;
import app.adapters.SeriesDownloader;
import app.playback.StreamLoadCallback;
import app.quality.QualityOption;
import app.episodes.EpisodeItem;
import media.MediaItem;
import models.Episode;
import app.sources.MediaSourceGroup;
import app.episodes.AdRequest2;
import app.extractor.Downloader;

import java.util.ArrayList;

public final class EpisodeOptionClickListener implements View.OnClickListener {

    // Selects which of the bound actions this listener performs.
    public final int caseId;
    public final Object owner;
    /**
     * Quality entries; every case reads only the url of the entry at position.
     */
    public final ArrayList options;
    /**
     * Index into options; a value outside 0 to size-1 makes ArrayList.get throw
     * IndexOutOfBoundsException before any action or hide. For example, with three qualities and
     * position 1, the second entry's url is used.
     */
    public final int position;
    public final Dialog dialog;
    public final Object item;

    /**
     * Owner typed as a cast-dialog owner and item as Parcelable, with the item argument placed
     * before the options list; the fields end up the same as with the other constructors.
     */
    public EpisodeOptionClickListener(Downloader.CastDialogOwner castDialogOwner, Parcelable parcelable, ArrayList arrayList, int position, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = castDialogOwner;
        this.item = parcelable;
        this.options = arrayList;
        this.position = position;
        this.dialog = dialog;
    }

    /** The same listener with the owner first, then the options, the position and the item. */
    public EpisodeOptionClickListener(Object owner, ArrayList arrayList, int position, Object item, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.item = item;
        this.options = arrayList;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int option = caseId;
        int index = position;
        ArrayList list = options;
        Dialog dia = dialog;
        Object parcel = item;
        Object callback = owner;
        switch (option){
            case 0: {
                final AnimeDetailsPresenter presenter = (AnimeDetailsPresenter) callback;
                final Episode episode = (Episode) parcel;
                final AnimeDetailsActivity activity = presenter.parent.activity;
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // The chosen url becomes the intent data with a generic video MIME type, and
                // setPackage limits resolution to one player package, so startActivity throws
                // ActivityNotFoundException when that package is absent.
                intent.setDataAndType(Uri.parse(((QualityOption) list.get(index)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", episode.getTitle());
                // The Bundle returned by m1_2.d gets the User-Agent entry through n1_2.n and is
                // then sent under two header extra keys, so a player reading either key sees the
                // same headers.
                final Bundle withPoster = androidx.appcompat.widget.m1_2.d(intent, "poster", episode.getPoster());
                androidx.appcompat.widget.n1_2.n(activity.userAgent, withPoster, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", withPoster);
                intent.putExtra("headers", withPoster);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // Reached only if startActivity did not throw, so the dialog is hidden only
                    // when the player opened.
                    dia.hide();
                } catch (ActivityNotFoundException ex) {
                    // MX Player is not installed: open its store page instead
                    final Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    // With no app store either, the dialog stays open
                    com.google.firebase.components.i_2.k("market://details?id=com.mxtech.videoplayer.ad", intent2, activity, intent2);
                }
                break;
            }
            case 1: {
                final QualityPickerListener pickerListener = (QualityPickerListener) callback;
                final EpisodeItem episodeItem = (EpisodeItem) parcel;
                ImageUtils.openPlayer(pickerListener.owner.outer.context, ((QualityOption) list.get(index)).url, episodeItem, pickerListener.owner.outer.config);
                dia.hide();
                break;
            }
            case 2: {
                final QualityCallback qualityCallback = (QualityCallback) callback;
                final EpisodeItem episodeItem = (EpisodeItem) parcel;
                final String url = ((QualityOption) list.get(index)).url;
                // Passes 0 as the first argument, together with the item and the chosen url, to
                // the view holder's internal playback.
                qualityCallback.viewHolder.playInternally(0, episodeItem, url);
                dia.hide();
                break;
            }
            case 3:
                final ItemAdapter.ItemViewHolder.Handler holderHandler = (ItemAdapter.ItemViewHolder.Handler) callback;
                final MediaItem seriesItem = (MediaItem) parcel;
                // The played item is taken from index 0 of the first season, so the series needs
                // at least one season holding at least one item; the chosen quality url is used
                // with it.
                ImageUtils.openSeriesPlayer(holderHandler.holder.outer.context, ((QualityOption) list.get(index)).url, (AdRequest2) ((MediaSourceGroup) seriesItem.getSeasons().get(0)).getItems().get(0), holderHandler.holder.outer.config);
                dia.hide();
                break;
            case 4: {
                final SeriesDownloader downloader = (SeriesDownloader) callback;
                final EpisodeItem episodeItem = (EpisodeItem) parcel;
                downloader.viewHolder.addToDownloads(0, episodeItem, ((QualityOption) list.get(index)).url);
                dia.hide();
                break;
            }
            case 5:
                final SearchCallbacks.SearchOwner.Handler searchHandler = (SearchCallbacks.SearchOwner.Handler) callback;
                final MediaItem searchItem = (MediaItem) parcel;
                // Queues a download with the chosen quality url and also passes the item's own
                // source url.
                searchHandler.handler.addToDownloads(searchItem, ((QualityOption) list.get(index)).url, searchItem.getSourceUrl());
                dia.hide();
                break;
            case 6: {

                final SerieLinkCallback linkCallback = (SerieLinkCallback) callback;
                final SerieDetailsActivity activity2 = linkCallback.parent.activity;
                final Episode episode2 = (Episode) parcel;
                final Intent intent4 = new Intent(Intent.ACTION_VIEW);
                intent4.setDataAndType(Uri.parse(((QualityOption) list.get(index)).url), "video/*");
                intent4.setPackage("com.mxtech.videoplayer.ad");
                intent4.putExtra("title", episode2.getTitle());
                final Bundle withPoster2 = androidx.appcompat.widget.m1_2.d(intent4, "poster", episode2.getPoster());
                androidx.appcompat.widget.n1_2.n(activity2.userAgent, withPoster2, "User-Agent");
                intent4.putExtra("android.media.intent.extra.HTTP_HEADERS", withPoster2);
                intent4.putExtra("headers", withPoster2);
                intent4.putExtra("secure_uri", true);
                try {
                    activity2.startActivity(intent4);
                    dia.hide();
                } catch (ActivityNotFoundException ex) {

                    // The fallback path never calls hide(), so the dialog stays open whether or
                    // not the store page opens.
                    final Intent intent5 = new Intent(Intent.ACTION_VIEW);
                    // With no app store either, the dialog stays open
                    com.google.firebase.components.i_2.k("market://details?id=com.mxtech.videoplayer.ad", intent5, activity2, intent5);

                }
                break;
            }


            // Any caseId outside 0 to 6 casts the owner to StreamLoadCallback and starts casting
            // the item with the chosen url, using the context and session reached through
            // parent.outer.outer.
            default: {
                final StreamLoadCallback streamCallback = (StreamLoadCallback) callback;
                final MediaItem castItem = (MediaItem) parcel;
                ImageUtils.startCast(streamCallback.parent.outer.outer.context, castItem, streamCallback.parent.outer.outer.session, ((QualityOption) list.get(index)).url);
                dia.hide();
                break;
            }
        }
    }

    /**
     * Same fields as the first constructor, but the options list comes before the item; with a
     * cast-dialog owner and a Parcelable, this overload is more specific than the Object one, so
     * the static argument types at the call site decide which runs.
     */
    public EpisodeOptionClickListener(Downloader.CastDialogOwner castDialogOwner, ArrayList arrayList, int position, Parcelable parcelable, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = castDialogOwner;
        this.options = arrayList;
        this.position = position;
        this.item = parcelable;
        this.dialog = dialog;
    }
}
