/*
 * Turns a click on a dialog row into a playback, download or external-player launch, choosing the
 * behaviour by an integer action code fixed at construction. The stored target, items and payload
 * are plain Objects cast per action, so a listener built with the wrong types for its code fails
 * with ClassCastException only when clicked. Most actions take the url of the QualityOption at
 * index from a list and pass it with the owning screen's context and settings to an ImageUtils
 * player. Actions 0 and 8 instead hand the url to VLC through an intent. After a successful launch
 * the dialog is hidden, not dismissed.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ads.EpisodeDownloader;
import app.ads.EpisodesAdapter;
import app.ads.ItemAdapter.ConstantsHolderK;
import app.ads.ItemAdapter.ConstantsHolderK.ConstantsHolderKItem;
import app.ads.QualityCallback;
import app.ads.RewardAdsHolder;
import app.ads.RewardAdsManager;
import app.ads.SeriesViewHolder;
import responses.CommentsResponse;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import links.AdCallback;
import models.Episode;
import media.MediaItem;
import app.quality.QualityOption;
import app.sources.MediaSourceGroup;
import reactive.ItemHandler;
import app.listeners.CastHost.CastController;
import app.listeners.CastHost.CastController.CastControllerItem;
import app.listeners.QualityPickListener;
import app.playback.FallbackStreamCallback;
import app.playback.ItemActionHelper.ItemActionHandler;
import app.playback.ItemActionHelper.ItemActionHandler.ItemActionHandlerItem;
import app.playback.PlaybackHolder;
import app.playback.StreamLoadCallback;
import app.search.AdUnitConfig.AdUnitDefaults;
import app.search.AdUnitConfig.AdUnitDefaults.AdUnitDefaultsItem;
import session.UserSession;
import app.ui.ImageUtils;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.AnimeDetailsPresenter;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieLinkCallback;

import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {
   /**
    * Codes 0 to 11 have their own case; any other value falls to the default case, which expects a
    * FallbackStreamCallback target.
    */
   public final int action;
   public final Object payload;
   /**
    * Usually a list of QualityOption, but an EpisodeItem for action 1 and a MediaItem for action
    * 9.
    */
   public final Object items;
   /**
    * Row position clicked; if it is past the end of the list being read, the get call throws
    * IndexOutOfBoundsException.
    */
   public final int index;
   public final Dialog dialog;
   public final Object target;

   /**
    * Fixes action 7; note that payload comes before items here, unlike the general constructor.
    */
   public DialogActionClickListener(QualityPickListener target, EpisodeItem payload, ArrayList items, int index, Dialog dialog) {
      this.action = 7;
      this.target = target;
      this.payload = payload;
      this.items = items;
      this.index = index;
      this.dialog = dialog;
   }

   /**
    * General form used for the remaining codes, with the action passed last.
    */
   public DialogActionClickListener(Object target, Object items, int index, Object payload, Dialog dialog, int action) {
      this.action = action;
      this.target = target;
      this.items = items;
      this.index = index;
      this.payload = payload;
      this.dialog = dialog;
   }

   /**
    * Fixes action 1; here items is the episode and payload the response holding stream sources.
    */
   public DialogActionClickListener(SeriesViewHolder target, EpisodeItem items, CommentsResponse payload, int index, Dialog dialog) {
      this.action = 1;
      this.target = target;
      this.items = items;
      this.payload = payload;
      this.index = index;
      this.dialog = dialog;
   }

   /**
    * Each case reads the same six fields, casts them as its code requires, runs one action and
    * returns.
    */
   @Override
   public final void onClick(View view) {
      int action = this.action;
      int index = this.index;
      Dialog dialog = this.dialog;
      Object payload = this.payload;
      Object items = this.items;
      Object target = this.target;
      // The action tells which screen created this listener and what the stored objects are.
      switch (action) {
         case 0: {
            AnimeDetailsPresenter presenter = (AnimeDetailsPresenter)target;
            ArrayList qualities = (ArrayList)items;
            Episode episode = (Episode)payload;
            // Restricting the VIEW intent to the VLC package means no chooser appears; any other
            // player is ignored.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(((QualityOption)qualities.get(index)).url), "video/*");
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", episode.getTitle());
            Bundle headers = androidx.appcompat.widget.m1_2.d(intent, "poster", episode.getPoster());
            AnimeDetailsActivity activity = presenter.parent.activity;
            androidx.appcompat.widget.n1_2.n(activity.settings, headers, "User-Agent");
            // The same Bundle is attached under the Android HTTP headers extra and under a plain
            // "headers" key.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            intent.putExtra("secure_uri", true);
            try {
               // The dialog is hidden only after startActivity returns without throwing.
               activity.startActivity(intent);
               dialog.hide();
            } catch (ActivityNotFoundException e) {
               // VLC is not installed: open its store page instead
               Intent storeIntent = new Intent("android.intent.action.VIEW");
               // With no app store either, the dialog stays open
               com.google.firebase.components.i_2.k("market://details?id=org.videolan.vlc", storeIntent, activity, storeIntent);
            }
            return;
         }
         case 1: {
            SeriesViewHolder holder = (SeriesViewHolder)target;
            EpisodeItem episode = (EpisodeItem)items;
            CommentsResponse response = (CommentsResponse)payload;
            // Takes the source at index from the first response item, so an empty item list throws
            // IndexOutOfBoundsException.
            String url = ((StreamSource)((AdRequest2)response.getItems().get(0)).getStreamSources().get(index)).getUrl();
            EpisodeDownloader.EpisodeDownloadHandler.download(holder.context, episode, url);
            dialog.hide();
            return;
         }
         case 2: {
            QualityCallback callback = (QualityCallback)target;
            ArrayList qualities = (ArrayList)items;
            EpisodeItem episode = (EpisodeItem)payload;
            EpisodesAdapter.EpisodeViewHolder viewHolder = callback.viewHolder;
            // Uses the config held by the adapter that owns the view holder.
            ImageUtils.playEpisodeStream(viewHolder.owner.context, ((QualityOption)qualities.get(index)).url, episode, viewHolder.owner.config);
            dialog.hide();
            return;
         }
         case 3: {
            ConstantsHolderKItem holderItem = (ConstantsHolderKItem)target;
            ArrayList qualities = (ArrayList)items;
            MediaItem media = (MediaItem)payload;
            ConstantsHolderK holder = holderItem.parent;
            // The quality url is played against the first source of the first source group; empty
            // groups or sources throw.
            ImageUtils.playSource(holder.owner.context, ((QualityOption)qualities.get(index)).url,
                  (AdRequest2)((MediaSourceGroup)media.getSourceGroups().get(0)).getSources().get(0), holder.owner.settings);
            dialog.hide();
            return;
         }
         case 4: {
            RewardAdsHolder rewardHolder = (RewardAdsHolder)target;
            ArrayList qualities = (ArrayList)items;
            EpisodeItem episode = (EpisodeItem)payload;
            RewardAdsManager.RewardAdsHandler handler = rewardHolder.handler;
            ImageUtils.playEpisodeStream(handler.owner.context, ((QualityOption)qualities.get(index)).url, episode, handler.owner.settings);
            dialog.hide();
            return;
         }
         case 5: {
            AdUnitDefaultsItem defaultsItem = (AdUnitDefaultsItem)target;
            ArrayList qualities = (ArrayList)items;
            MediaItem media = (MediaItem)payload;
            AdUnitDefaults defaults = defaultsItem.defaults;
            ImageUtils.playSource(defaults.owner.context, ((QualityOption)qualities.get(index)).url,
                  (AdRequest2)((MediaSourceGroup)media.getSourceGroups().get(0)).getSources().get(0), defaults.owner.settings);
            dialog.hide();
            return;
         }
         case 6: {
            CastControllerItem controllerItem = (CastControllerItem)target;
            ArrayList qualities = (ArrayList)items;
            // Here the payload is already the source, so no group lookup is needed.
            AdRequest2 source = (AdRequest2)payload;
            CastController controller = controllerItem.parent;
            ImageUtils.playSource(controller.owner.context, ((QualityOption)qualities.get(index)).url, source, controller.owner.settings);
            dialog.hide();
            return;
         }
         case 7: {
            QualityPickListener listener = (QualityPickListener)target;
            EpisodeItem episode = (EpisodeItem)payload;
            ArrayList qualities = (ArrayList)items;
            String url = ((QualityOption)qualities.get(index)).url;
            // Playback is delegated to the activity held by the listener instead of ImageUtils.
            listener.activity.playStream(episode, url);
            dialog.hide();
            return;
         }
         case 8: {
            SerieLinkCallback callback = (SerieLinkCallback)target;
            ArrayList qualities = (ArrayList)items;
            Episode episode = (Episode)payload;
            Intent intent = new Intent("android.intent.action.VIEW");
            // Same VLC launch as action 0, but headers and the store fallback use the
            // SerieDetailsActivity.
            intent.setDataAndType(Uri.parse(((QualityOption)qualities.get(index)).url), "video/*");
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", episode.getTitle());
            Bundle headers = androidx.appcompat.widget.m1_2.d(intent, "poster", episode.getPoster());
            SerieDetailsActivity activity = callback.parent.activity;
            androidx.appcompat.widget.n1_2.n(activity.settings, headers, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            intent.putExtra("secure_uri", true);
            try {
               activity.startActivity(intent);
               dialog.hide();
            } catch (ActivityNotFoundException e) {
               // VLC is not installed: open its store page instead
               Intent storeIntent = new Intent("android.intent.action.VIEW");
               // With no app store either, the dialog stays open
               com.google.firebase.components.i_2.k("market://details?id=org.videolan.vlc", storeIntent, activity, storeIntent);
            }
            return;
         }
         case 9: {
            ItemActionHandlerItem handlerItem = (ItemActionHandlerItem)target;
            MediaItem media = (MediaItem)items;
            Episode episode = (Episode)payload;
            // The url comes from the media item's own links at index, not from a quality list, and
            // playLink also receives that index.
            String url = ((AdCallback)media.getLinks().get(index)).getUrl();
            ItemActionHandler.playLink(handlerItem.parent, media, index, episode, url);
            dialog.hide();
            return;
         }
         case 10: {
            PlaybackHolder holder = (PlaybackHolder)target;
            ArrayList qualities = (ArrayList)items;
            MediaItem media = (MediaItem)payload;
            app.playback.ItemActionHelper.StreamLauncher.SourceCallback handler = holder.handler;
            Context context = handler.parent.owner.context;
            String url = ((QualityOption)qualities.get(index)).url;
            // Note the argument order: media comes before settings and the url is last, unlike the
            // playSource calls.
            ImageUtils.playMedia(context, media, handler.parent.owner.settings, url);
            dialog.hide();
            return;
         }
         case 11: {
            StreamLoadCallback callback = (StreamLoadCallback)target;
            ArrayList qualities = (ArrayList)items;
            MediaItem media = (MediaItem)payload;
            app.playback.ItemActionHelper.StreamLauncher.SourceCallback handler = callback.handler;
            Context context = handler.parent.owner.context;
            String url = ((QualityOption)qualities.get(index)).url;
            UserSession settings = handler.parent.owner.settings;
            AdCallback firstLink = (AdCallback)media.getLinks().get(0);
            // Plays the chosen quality url with the media item and its owner's settings.
            ImageUtils.playMediaLink(context, url, media, settings);
            dialog.hide();
            return;
         }
         default: {
            FallbackStreamCallback callback = (FallbackStreamCallback)target;
            ArrayList qualities = (ArrayList)items;
            CommentsResponse response = (CommentsResponse)payload;
            app.playback.LauncherItem handler = callback.handler;
            // Plays the chosen quality url against the first item of the response.
            ImageUtils.playSource(handler.parent.owner.context, ((QualityOption)qualities.get(index)).url,
                  (AdRequest2)response.getItems().get(0), handler.parent.owner.settings);
            dialog.hide();
            return;
         }
      }
   }
}
