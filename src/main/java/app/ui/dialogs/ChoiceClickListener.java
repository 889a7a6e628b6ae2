/*
 * Runs the action picked in a quality or player choice dialog. onClick switches on kind and casts
 * the untyped source, payload and list fields to what that kind expects. Depending on the kind it
 * builds a VIEW intent for an external player, forwards to an owner method, or calls an ImageUtils
 * playback helper, and then hides the dialog. Four constructors fill the same six fields in
 * different argument orders; the one that takes a QualitySelectionCallback fixes kind at 1.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.AnimeQualityCallback;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieQualityCallback;

import app.search.AdUnitConfig.AdUnitDefaults;
import app.search.AdUnitConfig.AdUnitDefaults.ServerItemHandler;

import app.ads.ItemAdapter.ConstantsHolderK;
import app.ads.ItemAdapter.ConstantsHolderK.ConstantsHolderKAltHandler;
import app.ads.EpisodesAdapter;
import app.ads.QualityPickerListener;

import app.playback.ItemActionHelper;
import app.playback.ItemActionHelper.ItemActionSheet.ItemActionSheetHandler;
import playback.PlaybackHandler;
import app.playback.SourceLoadCallback2;
import app.ui.ImageUtils;

import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import session.UserSession;
import app.extractor.Downloader.CastDialogOwner;
import app.quality.QualityOption;
import links.AdCallback;
import app.sources.MediaSourceGroup;
import reactive.ItemHandler;
import models.Episode;
import media.MediaItem;
import responses.CommentsResponse;

import java.util.ArrayList;

/**
 * Click listener for quality and player choice dialogs; {@code kind} selects the action.
 */
public final class ChoiceClickListener implements View.OnClickListener {
	/**
	 * Values 0 to 7 have their own case; any other value takes the default branch, which casts
	 * source to SourceLoadCallback2.
	 */
	public final int kind;
	public final Object source;
	public final Object payload;
	public final Object list;
	public final int index;
	public final Dialog dialog;

	/**
	 * Order is source, payload, list, index; the next constructor takes list and index before
	 * payload.
	 */
	public ChoiceClickListener(final CastDialogOwner source, final Object payload, final ArrayList list, final int index, final Dialog dialog, final int kind) {
		this.kind = kind;
		this.source = source;
		this.payload = payload;
		this.list = list;
		this.index = index;
		this.dialog = dialog;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(final View view) {
		switch (this.kind) {
			case 0: {
				final AnimeQualityCallback qualityCallback = (AnimeQualityCallback) this.source;
				final ArrayList arrayList = (ArrayList) this.list;
				final Episode episode = (Episode) this.payload;
				final int index = this.index;
				final Dialog dialog = this.dialog;
				// Hand the stream to VLC, or open its store page when VLC is missing
				final Intent intent = new Intent("android.intent.action.VIEW");
				// The chosen option's URL becomes the intent data, with a wildcard video MIME
				// type.
				intent.setDataAndType(Uri.parse(((QualityOption) arrayList.get(index)).url), "video/*");
				// Because the intent names one package, startActivity throws
				// ActivityNotFoundException when that app is not installed, which leads to the
				// catch branch.
				intent.setPackage("org.videolan.vlc");
				intent.putExtra("title", episode.getTitle());
				final Bundle bundle = androidx.appcompat.widget.m1_2.d(intent, "poster", episode.getPoster());
				final AnimeDetailsActivity activity = qualityCallback.parent.activity;
				androidx.appcompat.widget.n1_2.n(activity.userSession, bundle, "User-Agent");
				// The same header bundle is attached under both the platform header key and a
				// plain "headers" key.
				intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
				intent.putExtra("headers", bundle);
				intent.putExtra("secure_uri", true);
				try {
					activity.startActivity(intent);
					// The dialog is hidden only after startActivity returns without throwing.
					dialog.hide();
				} catch (ActivityNotFoundException ex) {
					final Intent intent2 = new Intent("android.intent.action.VIEW");
					// Falls back to the VLC store page through a market URI.
					// With no app store either, the dialog stays open
					com.google.firebase.components.i_2.k("market://details?id=org.videolan.vlc", intent2, activity, intent2);
				}
				return;
			}
			case 1: {
				final QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) this.source;
				final AdRequest2 adRequest2 = (AdRequest2) this.payload;
				final int index = this.index;
				final ArrayList arrayList2 = (ArrayList) this.list;
				final Dialog dialog2 = this.dialog;
				// The URL always comes from the first quality option, while index selects the
				// stream source; an empty list throws.
				final String url = ((QualityOption) arrayList2.get(0)).url;
				final StreamSource streamSource = (StreamSource) adRequest2.getStreams().get(index);
				// The owner receives index, the season, the stream at that index and the URL.
				qualitySelectionCallback.owner.playEpisode(index, adRequest2, streamSource, url);
				dialog2.hide();
				return;
			}
			case 2: {
				final QualityPickerListener qualityPickerListener = (QualityPickerListener) this.source;
				final EpisodeItem episodeItem = (EpisodeItem) this.payload;
				final int index2 = this.index;
				final ArrayList arrayList3 = (ArrayList) this.list;
				final Dialog dialog3 = this.dialog;
				final String url = ((QualityOption) arrayList3.get(index2)).url;
				// startPlayback is static and takes the listener's owner as its first argument.
				EpisodesAdapter.EpisodeViewHolder.startPlayback(qualityPickerListener.owner, episodeItem, url);
				dialog3.hide();
				return;
			}
			case 3: {
				final ConstantsHolderKAltHandler constantsHolderKAltHandler = (ConstantsHolderKAltHandler) this.source;
				final ArrayList arrayList4 = (ArrayList) this.list;
				final MediaItem mediaItem = (MediaItem) this.payload;
				final int index3 = this.index;
				final Dialog dialog4 = this.dialog;
				final ConstantsHolderK owner = constantsHolderKAltHandler.owner;
				// The season is the first stream of the first source group; if either list is
				// empty, get(0) throws and the dialog stays visible.
				ImageUtils.startPlayback(owner.outer.context, ((QualityOption) arrayList4.get(index3)).url, (AdRequest2) ((MediaSourceGroup) mediaItem.getSourceGroups().get(0)).getStreams().get(0),
						owner.outer.userSession);
				dialog4.hide();
				return;
			}
			case 4: {
				final ServerItemHandler serverItemHandler = (ServerItemHandler) this.source;
				final ArrayList arrayList5 = (ArrayList) this.list;
				final MediaItem mediaItem2 = (MediaItem) this.payload;
				final int index4 = this.index;
				final Dialog dialog5 = this.dialog;
				final AdUnitDefaults owner3 = serverItemHandler.owner;
				// Same lookup as case 3, with the context and session taken from the server item
				// handler's owner.
				ImageUtils.startPlayback(owner3.outer.context, ((QualityOption) arrayList5.get(index4)).url, (AdRequest2) ((MediaSourceGroup) mediaItem2.getSourceGroups().get(0)).getStreams().get(0),
						owner3.outer.userSession);
				dialog5.hide();
				return;
			}
			case 5: {
				final SerieQualityCallback serieQualityCallback = (SerieQualityCallback) this.source;
				final CommentsResponse commentsResponse = (CommentsResponse) this.payload;
				final ArrayList arrayList6 = (ArrayList) this.list;
				final int index5 = this.index;
				final Dialog dialog6 = this.dialog;
				// Starts playback for the first season and hides the dialog. With no seasons
				// nothing plays and the dialog stays visible.
				for (final AdRequest2 adRequest3 : commentsResponse.getSeasons()) {
					final SerieDetailsActivity.SerieDetailsHandler parent = serieQualityCallback.parent;
					// The URL is the quality option at index, and the loop variable supplies the
					// season.
					ImageUtils.playStreamAlt(parent.activity, ((QualityOption) arrayList6.get(index5)).url, adRequest3, parent.activity.userSession);
					dialog6.hide();
					break;
				}
				return;
			}
			case 6: {
				final PlaybackHandler playbackHandler = (PlaybackHandler) this.source;
				final ArrayList arrayList7 = (ArrayList) this.list;
				final MediaItem mediaItem3 = (MediaItem) this.payload;
				final int index6 = this.index;
				final Dialog dialog7 = this.dialog;
				final app.playback.LauncherItem handler = playbackHandler.handler;
				final Context context3 = handler.owner.outer.context;
				// The URL is the chosen quality option. Index must also be a valid position in
				// getVideoLinks() or get() throws.
				final String url3 = ((QualityOption) arrayList7.get(index6)).url;
				final UserSession userSession = handler.owner.outer.userSession;
				// index must also be a valid position in getVideoLinks(), or get() throws before
				// the dialog hides.
				final AdCallback link = (AdCallback) mediaItem3.getVideoLinks().get(index6);
				// playLinks receives the whole media item along with the chosen URL.
				ImageUtils.playLinks(context3, url3, mediaItem3, userSession);
				dialog7.hide();
				return;
			}
			case 7: {
				final ItemActionSheetHandler itemActionSheetHandler = (ItemActionSheetHandler) this.source;
				// Here the list field holds a CommentsResponse, not a list.
				final CommentsResponse commentsResponse2 = (CommentsResponse) this.list;
				final Episode episode2 = (Episode) this.payload;
				final int index7 = this.index;
				final Dialog dialog8 = this.dialog;
				final String url4 = ((StreamSource) ((AdRequest2) commentsResponse2.getSeasons().get(0)).getStreams().get(index7)).getUrl();
				// show receives the response, episode, index and the already resolved URL of the
				// first season's stream at that index.
				ItemActionHelper.ItemActionSheet.show(itemActionSheetHandler.owner, commentsResponse2, episode2, index7, url4);
				dialog8.hide();
				return;
			}
			default: {
				final SourceLoadCallback2 sourceLoadCallback2 = (SourceLoadCallback2) this.source;
				final ArrayList arrayList8 = (ArrayList) this.list;
				final CommentsResponse commentsResponse3 = (CommentsResponse) this.payload;
				final int index8 = this.index;
				final Dialog dialog9 = this.dialog;
				final app.playback.LauncherItem parent = sourceLoadCallback2.parent;
				// The first season of the response is passed as the AdRequest2; with no seasons,
				// get(0) throws.
				ImageUtils.playStream(parent.owner.outer.context, ((QualityOption) arrayList8.get(index8)).url, (AdRequest2) commentsResponse3.getSeasons().get(0), parent.owner.outer.userSession);
				dialog9.hide();
				return;
			}
		}
	}

	public ChoiceClickListener(final CastDialogOwner source, final ArrayList list, final int index, final Object payload, final Dialog dialog, final int kind) {
		this.kind = kind;
		this.source = source;
		this.list = list;
		this.index = index;
		this.payload = payload;
		this.dialog = dialog;
	}

	/**
	 * Accepts any source and list but types the payload as MediaItem, which suits kinds 3, 4 and
	 * 6.
	 */
	public ChoiceClickListener(final Object source, final Object list, final MediaItem payload, final int index, final Dialog dialog, final int kind) {
		this.kind = kind;
		this.source = source;
		this.list = list;
		this.payload = payload;
		this.index = index;
		this.dialog = dialog;
	}

	/**
	 * Fixes kind at 1, so payload is the season whose streams index selects.
	 */
	public ChoiceClickListener(final QualitySelectionCallback source, final AdRequest2 payload, final int index, final ArrayList list, final Dialog dialog) {
		this.kind = 1;
		this.source = source;
		this.payload = payload;
		this.index = index;
		this.list = list;
		this.dialog = dialog;
	}
}
