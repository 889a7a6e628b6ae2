/*
 * Click handler for quality and server pick lists. The action code chooses among sixteen branches,
 * cases 0 to 14 plus a default, and each branch casts target, data and extra to its own types.
 * Most branches take the URL of the QualityOption at index from an ArrayList, or of the stream at
 * index in the first response item. They pass it, with a context and a session or settings from
 * the target's holder, to an ImageUtils in-app play, external play or link method. Actions 9, 12
 * and 13 instead call startPlayback, startStream or castStream on their owner. Every branch hides
 * the dialog afterwards.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads.SeriesViewHolder;
import adapters.SourcesAdapter.ConstantsHolderK.LinkClickHandler;
import adapters.SourcesAdapter.ConstantsHolderK.StreamSheetItemHandler;
import app.ads.StreamSelectionCallback;

import links.AdCallback;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;

import app.ui.dialogs.EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler;

import app.playback.LauncherItem;

import java.util.ArrayList;

import app.listeners.CastAdapter;
import app.ui.dialogs.EpisodeAdapter.EpisodeViewHolder.ClickHandler;
import app.listeners.QualityPickListener;

import media.EpisodeListAdapter.ActionCallback;
import media.EpisodeListAdapter.ActionCallback.ItemSourceHandler;
import app.playback.QualityLoadCallback;
import app.playback.SourceLoadCallback;

import models.Episode;
import media.MediaItem;

import app.quality.QualityOption;

import responses.CommentsResponse;

import servers.ServerListAdapter.ServerHolder.ServerItemAltHandler;
import servers.ServerListAdapter.ServerHolder.ServerItemClickListener;
import servers.ServerListAdapter.ServerHolder.ServerItemFallback;

import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;

import app.ui.ImageUtils;

public final class ListItemClickListener2 implements View.OnClickListener {
    // Selects which handler runs in onClick.
    public final int action;
    public final Object target;
    public final Object extra;
    /**
     * Position in the list being picked from. Branches 5, 8 and 9 always read option 0 and use
     * index only for a callback lookup or startPlayback.
     */
    public final int index;
    public final Object data;
    public final Dialog dialog;

    /**
     * This constructor fixes action to 9, so it serves only the ClickHandler branch.
     */
    public ListItemClickListener2(ClickHandler target, AdRequest2 extra, int index, ArrayList data, Dialog dialog) {
        this.action = 9;
        this.target = target;
        this.extra = extra;
        this.index = index;
        this.data = data;
        this.dialog = dialog;
    }

    /**
     * The two general constructors differ only in whether data or index comes second; both store
     * every argument unchanged.
     */
    public ListItemClickListener2(Object target, Object data, int index, Object extra, Dialog dialog, int action) {

        this.action = action;
        this.target = target;
        this.data = data;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    public ListItemClickListener2(Object target, Object data, Object extra, int index, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        int index = this.index;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (action) {
            case 0:


                AdRewardItemHandler adRewardItemHandler = (AdRewardItemHandler) target;
                ArrayList arrayList = (ArrayList) data;
                AdRequest2 adRequest2 = (AdRequest2) extra;
                // External play that takes appSettings from the holder instead of a session.
                ImageUtils.playSourceExternally(adRewardItemHandler.holder.outer.context, ((QualityOption) arrayList.get(index)).url, adRequest2, adRewardItemHandler.holder.outer.appSettings);
                dialog.hide();
                return;

            case 1:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) target;
                ArrayList arrayList2 = (ArrayList) data;
                AdRequest2 adRequest22 = (AdRequest2) extra;
                // Same lookup as action 0, but the source is played in the app rather than
                // externally.
                ImageUtils.playSource(qualitySelectionCallback.holder.outer.context, ((QualityOption) arrayList2.get(index)).url, adRequest22, qualitySelectionCallback.holder.outer.appSettings);
                dialog.hide();
                return;


            case 2:

                StreamSelectionCallback streamSelectionCallback = (StreamSelectionCallback) target;
                ArrayList arrayList3 = (ArrayList) data;
                EpisodeItem episodeItem = (EpisodeItem) extra;
                // Plays the option at index for an episode item, using the holder's session.
                ImageUtils.playEpisodeSource(streamSelectionCallback.holder.outer.context, ((QualityOption) arrayList3.get(index)).url, episodeItem, streamSelectionCallback.holder.outer.session);
                dialog.hide();
                return;

            case 3:


                SeriesViewHolder seriesViewHolder = (SeriesViewHolder) target;
                CommentsResponse commentsResponse = (CommentsResponse) data;
                EpisodeItem episodeItem2 = (EpisodeItem) extra;

                // Stream at index within the first data item; data and streams must be non-empty
                // and index must be in range.
                StreamSource streamSource = commentsResponse.<AdRequest2>getData().get(0).getStreams().get(index);

                ImageUtils.playEpisodeLink(seriesViewHolder.downloadHandler.outer.context, streamSource.getUrl(), episodeItem2, seriesViewHolder.downloadHandler.outer.session);
                dialog.hide();
                return;

            case 4:

                StreamSheetItemHandler streamSheetItemHandler = (StreamSheetItemHandler) target;
                ArrayList arrayList4 = (ArrayList) data;
                MediaItem mediaItem = (MediaItem) extra;
                // The URL follows index, but the source object passed is always the first source
                // of the first group.
                ImageUtils.playSource(streamSheetItemHandler.holder.outer.context, ((QualityOption) arrayList4.get(index)).url, mediaItem.getSourceGroups().get(0).getSources().get(0), streamSheetItemHandler.holder.outer.session);
                dialog.hide();
                return;

            case 5:

                LinkClickHandler linkClickHandler = (LinkClickHandler) target;
                ArrayList arrayList5 = (ArrayList) data;
                MediaItem mediaItem2 = (MediaItem) extra;
                Context context = linkClickHandler.holder.outer.context;
                // This lookup throws IndexOutOfBoundsException when the callbacks list is shorter
                // than index + 1, even though the URL below always comes from option 0.
                AdCallback adCallback = mediaItem2.getAdCallbacks().get(index);
                ImageUtils.playMediaLink(context, ((QualityOption) arrayList5.get(0)).url, mediaItem2, linkClickHandler.holder.outer.session);
                dialog.hide();
                return;

            case 6:

                ServerItemClickListener serverItemClickListener = (ServerItemClickListener) target;
                ArrayList arrayList6 = (ArrayList) data;
                MediaItem mediaItem3 = (MediaItem) extra;
                // Same lookups as action 4, reached through a server list holder.
                ImageUtils.playSource(serverItemClickListener.holder.outer.context, ((QualityOption) arrayList6.get(index)).url, mediaItem3.getSourceGroups().get(0).getSources().get(0), serverItemClickListener.holder.outer.session);
                dialog.hide();
                return;

            case 7:

                ServerItemAltHandler serverItemAltHandler = (ServerItemAltHandler) target;
                ArrayList arrayList7 = (ArrayList) data;
                MediaItem mediaItem4 = (MediaItem) extra;
                // External play of the option at index, paired with the first source of the first
                // group.
                ImageUtils.playSourceExternally(serverItemAltHandler.holder.outer.context, ((QualityOption) arrayList7.get(index)).url, mediaItem4.getSourceGroups().get(0).getSources().get(0), serverItemAltHandler.holder.outer.session);
                dialog.hide();
                return;

            case 8:
                ServerItemFallback serverItemFallback = (ServerItemFallback) target;
                ArrayList arrayList8 = (ArrayList) data;
                MediaItem mediaItem5 = (MediaItem) extra;
                Context context2 = serverItemFallback.holder.outer.context;
                // Same as action 5: index selects the callback, while the played URL is option
                // 0's.
                AdCallback adCallback2 = mediaItem5.getAdCallbacks().get(index);
                ImageUtils.playMediaLink(context2, ((QualityOption) arrayList8.get(0)).url, mediaItem5, serverItemFallback.holder.outer.session);
                dialog.hide();
                return;

            case 9:

                ClickHandler clickHandler = (ClickHandler) target;
                AdRequest2 adRequest23 = (AdRequest2) extra;
                ArrayList arrayList9 = (ArrayList) data;

                // Only the first option and the first stream are read here; index is forwarded to
                // startPlayback unchanged.
                String url = ((QualityOption) arrayList9.get(0)).url;
                StreamSource streamSource3 = adRequest23.getStreams().get(0);
                clickHandler.holder.startPlayback(index, adRequest23, streamSource3, url);
                dialog.hide();
                return;

            case 10:
                CastAdapter castAdapter = (CastAdapter) target;
                ArrayList arrayList10 = (ArrayList) data;
                AdRequest2 adRequest24 = (AdRequest2) extra;
                // External play using appSettings, like action 0 but reached through the cast
                // adapter's holder.
                ImageUtils.playSourceExternally(castAdapter.holder.outer.context, ((QualityOption) arrayList10.get(index)).url, adRequest24, castAdapter.holder.outer.appSettings);
                dialog.hide();
                return;

            case 11:


                QualityPickListener qualityPickListener = (QualityPickListener) target;
                ArrayList arrayList11 = (ArrayList) data;
                EpisodeItem episodeItem3 = (EpisodeItem) extra;
                String str = ((QualityOption) arrayList11.get(index)).url;
                EpisodeDetailsActivity episodeDetailsActivity = qualityPickListener.activity;
                // The activity serves as both the context and the source of the session.
                ImageUtils.playEpisodeLink(episodeDetailsActivity, str, episodeItem3, episodeDetailsActivity.session);
                dialog.hide();
                return;

            case 12:


                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                MediaItem mediaItem6 = (MediaItem) data;
                String str2 = (String) extra;


                // Here data is the media item and extra a string; no list lookup happens, and
                // index goes straight to startStream.
                streamingetailsActivity.startStream(index, mediaItem6, str2);
                dialog.hide();
                return;

            case 13:
                ItemSourceHandler itemSourceHandler = (ItemSourceHandler) target;
                CommentsResponse commentsResponse2 = (CommentsResponse) data;
                Episode episode = (Episode) extra;
                ActionCallback actionCallback = itemSourceHandler.holder;

                // Same stream lookup as action 3, but the result is cast through ActionCallback
                // rather than played.
                StreamSource streamSource2 = commentsResponse2.<AdRequest2>getData().get(0).getStreams().get(index);

                ActionCallback.castStream(actionCallback, commentsResponse2, episode, index, streamSource2.getUrl());
                dialog.hide();
                return;

            case 14:
                QualityLoadCallback qualityLoadCallback = (QualityLoadCallback) target;
                ArrayList arrayList12 = (ArrayList) data;
                CommentsResponse commentsResponse3 = (CommentsResponse) extra;
                LauncherItem itemHandler = qualityLoadCallback.parentCallback;
                // Actions 14 and the default differ only in external versus in-app play; both pass
                // the first item of the response data.
                ImageUtils.playSourceExternally(itemHandler.holder.outer.context, ((QualityOption) arrayList12.get(index)).url, commentsResponse3.getData().get(0), itemHandler.holder.outer.session);
                dialog.hide();
                return;

            default:
                // Default covers every action value outside 0 to 14.
                SourceLoadCallback sourceLoadCallback = (SourceLoadCallback) target;
                ArrayList arrayList13 = (ArrayList) data;
                CommentsResponse commentsResponse4 = (CommentsResponse) extra;
                LauncherItem itemHandler2 = sourceLoadCallback.parentCallback;
                ImageUtils.playSource(itemHandler2.holder.outer.context, ((QualityOption) arrayList13.get(index)).url, commentsResponse4.getData().get(0), itemHandler2.holder.outer.session);
                dialog.hide();
                return;
        }
    }

}
