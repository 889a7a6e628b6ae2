/*
 * Handles a tap on one row of a player or quality sheet by sending a chosen stream link to a
 * player. One listener class serves several screens: the constructor stores an integer kind and
 * three untyped slots, host, items and media, and onClick casts them to the types that kind
 * expects before it reaches the stream. A host that is a StreamSelectionCallback is checked first
 * and takes precedence over any kind. Only the second constructor sets the dialog field, which the
 * kind 5 path hides and the StreamSelectionCallback path passes on.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.AnimeQualityCallback;

import java.util.ArrayList;

import responses.CommentsResponse;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.listeners.EpisodeStreamHelper;
import models.Episode;
import media.MediaItem;
import app.playback.ItemActionHelper;
import app.search.AdUnitConfig;
import app.sources.MediaSourceGroup;
import app.ui.ImageUtils;
import app.quality.QualityOption;

public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick, and each value implies its own types for host, items and
     * media, so a mismatched pair throws ClassCastException at the first cast.
     */
    public final int kind;
    public final Object host;
    public final Object items;
    /**
     * Position in the stream list for kinds 2, 3 and the default branch, and in the quality list
     * for kind 0; kind 1 passes it to openPlayer but still reads stream 0, and kind 5 ignores it.
     */
    public final int index;
    public final Object media;

    /**
     * Leaves dialog null, so it suits the kinds that take their Dialog, if they have one, from
     * media.
     */
    public ActionClickListener3(int index, int kind, Object host, Object items, Object media) {
        this.kind = kind;
        this.host = host;
        this.items = items;
        this.index = index;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Object media = this.media;
        Object items = this.items;
        Object host = this.host;
        // This test runs before the switch because kind 2 is also used by the search rows; if it
        // ran later, such a host would be cast to AdUnitDefaults and throw.
        if (host instanceof app.ads.StreamSelectionCallback) {
            // The web cast row of the latest-episodes row's player sheet (built as kind 2, a number the search's
            // stream rows take too): the first quality goes to Web Video Caster.
            app.player.ExternalPlayer.WEB_CASTER.openChoice(dialog, media, items, 0);
            return;
        }
        switch (kind) {
            case 5: {
                // The MX Player button of an episode's quality sheet: the first quality plays there.
                app.listeners.QualityPickListener picker = (app.listeners.QualityPickListener) host;
                ArrayList qualities = (ArrayList) items;
                com.pelnovik.ui.seriedetails.EpisodeDetailsActivity activity = picker.activity;
                // The first quality's url goes to ImageUtils.openInMxPlayer with the activity's
                // settings; an empty list throws IndexOutOfBoundsException.
                ImageUtils.openInMxPlayer(activity, ((QualityOption) qualities.get(0)).url, media, activity.settingsManager);
                // Hides the sheet held in the dialog field rather than dismissing it.
                dialog.hide();
                break;
            }
            case 0:
                AnimeQualityCallback streamsHandler = (AnimeQualityCallback) host;
                ArrayList streams = (ArrayList) items;
                Episode episode = (Episode) media;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) streams.get(index)).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", episode.getTitle());
                // The bundle returned here is the header bundle; its User-Agent is taken from the
                // app settings.
                Bundle setBundle = androidx.appcompat.widget.m1_2.d(intent, "poster", episode.getPosterPath());
                AnimeDetailsActivity.StreamCallback callback = streamsHandler.parent;
                androidx.appcompat.widget.n1_2.n(callback.activity.settingsManager, setBundle, "Referer");
                setBundle.putString("User-Agent", callback.activity.settingsManager.getSettings().getUserAgent());
                // The same header bundle is attached under two keys: the Android HTTP headers
                // extra and a plain headers extra.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", setBundle);
                intent.putExtra("headers", setBundle);
                intent.putExtra("secure_uri", true);
                try {
                    // If the caster app is absent, startActivity throws ActivityNotFoundException
                    // and the catch opens its store page instead.
                    callback.activity.startActivity(intent);
                    break;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // With no app store either, nothing opens
                    com.google.firebase.components.i_2.k("market://details?id=com.instantbits.cast.webvideo", intent2, callback.activity, intent2);
                    break;
                }
            case 1:
                EpisodeAdapter.EpisodeViewHolder episodeHolder = (EpisodeAdapter.EpisodeViewHolder) host;
                AdRequest2 episode1 = (AdRequest2) items;
                Dialog dialog = (Dialog) media;
                // Kind 1 always plays the episode's first stream, while index is passed through as
                // the position.
                String n = ((StreamSource) episode1.getStreams().get(0)).getLink();
                episodeHolder.openPlayer(index, episode1, (StreamSource) episode1.getStreams().get(0), n);
                // The sheet is made anew on each tap, so it is dismissed, not only hidden.
                dialog.dismiss();
                break;
            case 2:
                AdUnitConfig.AdUnitDefaults defaults = (AdUnitConfig.AdUnitDefaults) host;
                MediaItem mediaItem = (MediaItem) items;
                Dialog dialog2 = (Dialog) media;
                AdUnitConfig config = defaults.config;
                // Reaches the episode through the item's first season and that season's first
                // episode, then takes the stream at index; if either list is empty, this throws
                // IndexOutOfBoundsException.
                ImageUtils.openStream(config.context, ((StreamSource) ((AdRequest2) ((MediaSourceGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getLink(), (AdRequest2) ((MediaSourceGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0), config.settingsManager);
                dialog2.hide();
                break;
            case 3:
                EpisodeStreamHelper.CastController castController = (EpisodeStreamHelper.CastController) host;
                AdRequest2 episode5 = (AdRequest2) items;
                Dialog dialog4 = (Dialog) media;
                EpisodeStreamHelper owner = castController.owner;
                // Opens the stream at index of the episode in items, using the player helper's
                // context and settings.
                ImageUtils.openStreamInPlayer(owner.context, ((StreamSource) episode5.getStreams().get(index)).getLink(), episode5, owner.settingsManager);
                dialog4.hide();
                break;
            default:
                // Any kind not matched above, 4 included, lands here, and the first entry of the
                // response data is treated as the episode.
                ItemActionHelper.ItemViewHolder.ResultObserver resultObserver = (ItemActionHelper.ItemViewHolder.ResultObserver) host;
                CommentsResponse response = (CommentsResponse) items;
                Dialog dialog5 = (Dialog) media;
                ItemActionHelper.ItemViewHolder itemViewHolder = resultObserver.outer;
                ImageUtils.openStream(itemViewHolder.owner.context, ((StreamSource) ((AdRequest2) response.getData().get(0)).getStreams().get(index)).getLink(), (AdRequest2) response.getData().get(0), itemViewHolder.owner.settingsManager);
                dialog5.hide();
                break;
        }
    }

    /** The dialog a sheet's button closes (kind 5). */
    public Dialog dialog;

    /**
     * Kind 5: {@code host} a quality picker, {@code items} its qualities, {@code media} the episode; kind 2: the same
     * from the latest-episodes row's {@link app.ads.StreamSelectionCallback}.
     */
    public ActionClickListener3(Object host, Object items, Object media, Dialog dialog, int kind) {
        // index is fixed at 0 because these paths choose the first quality on their own.
        this.kind = kind;
        this.host = host;
        this.items = items;
        this.index = 0;
        this.media = media;
        this.dialog = dialog;
    }
}
