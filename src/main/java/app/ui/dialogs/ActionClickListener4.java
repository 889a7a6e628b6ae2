/*
 * Turns a tap on one entry of a quality or source dialog into an action. onClick switches on the
 * integer type and casts the untyped source, payload and items fields to what that case expects.
 * Most cases read the stream URL from the QualityOption at index and pass it, with the owning
 * adapter's context and user session, to an ImageUtils play method, then hide the dialog. Case 8
 * instead picks an interstitial ad network from the session's configuration and registers a
 * listener that carries the index, context, season and item holder. A constructor whose arguments
 * don't match the chosen type makes onClick throw ClassCastException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelnovik.R;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.search.AdUnitConfig.AdUnitDefaults;
import app.search.AdUnitConfig.AdUnitDefaults.ServerItemAltHandler;
import app.search.AdUnitConfig.AdUnitDefaults.ServerItemClickListener;
import app.search.AdUnitConfig.AdUnitDefaults.ServerItemExtraHandler;
import app.search.AdUnitConfig.AdUnitDefaults.ServerItemOtherHandler;

import app.ads.CastController.CastControllerHandler;
import app.ads.CastController.CastControllerHandler.QualityPickListener;
import listeners.EpisodeQualityListener;

import app.ads.AdClickedListener;
import app.ads.AdLoadedListener;
import app.ads.AdOpenedListener;
import adapters.EpisodeCardAdapter;
import adapters.EpisodeCardStreamListener;
import media.EpisodeListAdapter;
import adapters.EpisodeListSeasonListener;
import app.ads.EpisodeDownloader;
import app.ads.StreamSelectionCallback;
import adapters.EpisodeStreamListener;
import app.ads.EpisodesAdapter;
import app.ads.ItemAdapter.ConstantsHolderK;
import app.ads.ItemAdapter.ConstantsHolderK.ConstantsHolderKAltHandler;
import app.ads.ItemAdapter.ConstantsHolderK.ConstantsHolderKStreamHandler;

import ads.AdmobListener;
import ads.AppLovinAdListener;
import ads.AppnextAdClosedListener;
import ads.AppnextErrorListener;
import ads.AppodealAdListener;
import app.listeners.FacebookAdListener;
import ads.IronSourceAdListener;
import ads.SourceSelector;
import ads.UnityAdListener;
import ads.VungleAdListener;
import ads.VungleNoopLoadListener2;

import app.playback.FallbackStreamCallback;
import app.playback.SourceLoadCallback;

import app.ui.ImageUtils;

import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import session.UserSession;
import app.quality.QualityOption;
import app.sources.MediaSourceGroup;
import links.AdCallback;
import media.MediaItem;
import responses.CommentsResponse;

import reactive.ItemHandler;

import java.util.ArrayList;

/**
 * Click listener shared by several quality and ad dialogs; {@code type} selects the action.
 */
public final class ActionClickListener4 implements View.OnClickListener {
	/**
	 * Selects the branch in onClick. Values 0 to 15 have their own case; any other value falls to
	 * the default, which casts source to SourceLoadCallback.
	 */
	public final int type;
	/**
	 * The object whose owner or holder supplies the context and user session; its runtime type
	 * must match the case chosen by type.
	 */
	public final Object source;
	/**
	 * Usually the season, episode or media item being played; in case 6 it is the URL string
	 * itself.
	 */
	public final Object payload;
	/**
	 * Usually the list of QualityOption shown in the dialog. In case 2 it is a CommentsResponse,
	 * in case 6 an EpisodeItem and in case 8 a Context.
	 */
	public final Object items;
	/**
	 * In most cases this indexes the QualityOption list. In case 2 it indexes the first season's
	 * streams, and in case 12 also the media's video links.
	 */
	public final int index;
	/**
	 * Hidden after the hand-off in most cases and dismissed in case 8; if an earlier step throws,
	 * it is left as it is.
	 */
	public final Dialog dialog;

	/**
	 * Fixes type at 11, so onClick opens the stream through the handler's owner; items must be a
	 * list of QualityOption with a valid position at index.
	 */
	public ActionClickListener4(ServerItemExtraHandler source, MediaItem payload, ArrayList items, int index, Dialog dialog) {
		this.type = 11;
		this.source = source;
		this.payload = payload;
		this.items = items;
		this.index = index;
		this.dialog = dialog;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int index = this.index;
		int type = this.type;
		Dialog dialog = this.dialog;
		Object payload = this.payload;
		Object items = this.items;
		Object source = this.source;
		switch (type) {
			case 0: {
				QualitySelectionCallback callback = (QualitySelectionCallback) source;
				ArrayList list = (ArrayList) items;
				AdRequest2 season = (AdRequest2) payload;
				EpisodeAdapter.EpisodeViewHolder owner = callback.owner;
				// The AdRequest2 payload is passed as the season. index must be below list.size()
				// or get throws IndexOutOfBoundsException before the dialog hides.
				ImageUtils.playStream(owner.adapter.context, ((QualityOption) list.get(index)).url, season, owner.adapter.userSession);
				// hide, unlike dismiss, keeps the dialog instance so its owner can show it again.
				dialog.hide();
				return;
			}
			case 1: {
				StreamSelectionCallback listener = (StreamSelectionCallback) source;
				ArrayList list = (ArrayList) items;
				EpisodeItem episode = (EpisodeItem) payload;
				// The holder's adapter supplies both the context and the user session.
				EpisodeDownloader.EpisodeDownloadHandler holder = listener.holder;
				ImageUtils.playEpisodeStream(holder.adapter.context, ((QualityOption) list.get(index)).url, episode, holder.adapter.userSession);
				dialog.hide();
				return;
			}
			case 2: {
				EpisodeListSeasonListener listener = (EpisodeListSeasonListener) source;
				CommentsResponse response = (CommentsResponse) items;
				EpisodeItem episode = (EpisodeItem) payload;
				EpisodeListAdapter.EpisodeListViewHolder holder = listener.holder;
				// Here items is a CommentsResponse rather than a list: the URL is the stream at
				// index within the first season, so a response with no seasons makes get(0) throw.
				ImageUtils.playEpisode(holder.adapter.context, ((StreamSource) ((AdRequest2) response.getSeasons().get(0)).getStreams().get(index)).getUrl(), episode, holder.adapter.userSession);
				dialog.hide();
				return;
			}
			case 3: {
				EpisodeStreamListener listener = (EpisodeStreamListener) source;
				ArrayList list = (ArrayList) items;
				EpisodeItem episode = (EpisodeItem) payload;
				EpisodesAdapter.EpisodeViewHolder holder = listener.holder;
				ImageUtils.playEpisodeLink(holder.adapter.context, ((QualityOption) list.get(index)).url, episode, holder.adapter.userSession);
				dialog.hide();
				return;
			}
			case 4: {
				ConstantsHolderKStreamHandler handler = (ConstantsHolderKStreamHandler) source;
				ArrayList list = (ArrayList) items;
				MediaItem mediaItem = (MediaItem) payload;
				ConstantsHolderK holder = handler.holder;
				// The season argument is the first stream of the first source group, cast to
				// AdRequest2. With index 2 the URL is the third quality option, while the season
				// is still stream 0 of group 0.
				ImageUtils.playStream(holder.outer.context, ((QualityOption) list.get(index)).url, (AdRequest2) ((MediaSourceGroup) mediaItem.getSourceGroups().get(0)).getStreams().get(0),
						holder.outer.userSession);
				dialog.hide();
				return;
			}
			case 5: {
				ConstantsHolderKAltHandler handler = (ConstantsHolderKAltHandler) source;
				ArrayList list = (ArrayList) items;
				MediaItem mediaItem = (MediaItem) payload;
				ConstantsHolderK owner = handler.owner;
				// Same inputs as case 4, but handed to playStreamAlt instead of playStream.
				ImageUtils.playStreamAlt(owner.outer.context, ((QualityOption) list.get(index)).url, (AdRequest2) ((MediaSourceGroup) mediaItem.getSourceGroups().get(0)).getStreams().get(0),
						owner.outer.userSession);
				dialog.hide();
				return;
			}
			case 6: {
				// Here source is the view holder itself, items is the episode and payload is the
				// URL; the holder receives index unchanged.
				EpisodeCardAdapter.EpisodeCardViewHolder holder = (EpisodeCardAdapter.EpisodeCardViewHolder) source;
				EpisodeItem episode = (EpisodeItem) items;
				String url = (String) payload;
				holder.playEpisode(index, episode, url);
				dialog.hide();
				return;
			}
			case 7: {
				EpisodeCardStreamListener listener = (EpisodeCardStreamListener) source;
				ArrayList list = (ArrayList) items;
				EpisodeItem episode = (EpisodeItem) payload;
				EpisodeCardAdapter.EpisodeCardViewHolder holder = listener.holder;
				ImageUtils.playEpisodeLink(holder.adapter.context, ((QualityOption) list.get(index)).url, episode, holder.adapter.userSession);
				dialog.hide();
				return;
			}
			case 8: {
				SourceSelector.SourceSelectorItemHolder itemHolder = (SourceSelector.SourceSelectorItemHolder) source;
				// The Context in items resolves string resources and is given to each ad SDK and
				// listener.
				Context context = (Context) items;
				AdRequest2 season = (AdRequest2) payload;
				SourceSelector selector = itemHolder.outer;
				// The configured network name picks one branch below. AppLovin is matched against
				// a string resource, the others against literals; a null name matches none.
				String network = selector.userSession.getConfig().getAdNetwork();
				boolean isAppLovin = context.getString(R.string.applovin).equals(network);
				UserSession userSession = selector.userSession;
				// The configured ad network decides which interstitial is shown before playback
				if (isAppLovin) {
					// A missing AppLovin interstitial id shows the not-ready message and starts no
					// ad or playback.
					if (userSession.getConfig().getAppLovinInterstitialId() == null) {
						ImageUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
					} else {
						MaxInterstitialAd interstitialAd = selector.interstitialAd;
						// The listener holds index, context, season and holder, so playback can
						// continue from its callbacks.
						selector.interstitialAd.setListener(new AppLovinAdListener(index, context, season, itemHolder));
					}
				} else if ("Vungle".equals(network)) {
					userSession.getConfig().getVunglePlacementId();
					new VungleNoopLoadListener2();
					// playAd is called straight away with the configured placement and a default
					// AdConfig; the listener carries the playback arguments.
					Vungle.playAd(userSession.getConfig().getVunglePlacementId(), new AdConfig(), new VungleAdListener(index, context, season, itemHolder));
				} else if ("Ironsource".equals(network)) {
					IronSource.loadInterstitial();
					// The level play listener receives the same four playback arguments as the
					// other networks.
					IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(index, context, season, itemHolder));
				} else if ("AppNext".equals(network)) {
					Interstitial interstitial = new Interstitial(context, userSession.getConfig().getAppNextPlacementId());
					interstitial.setOnAdLoadedCallback(new AdLoadedListener(1));
					interstitial.setOnAdOpenedCallback(new AdOpenedListener(1));
					interstitial.setOnAdClickedCallback(new AdClickedListener(1));
					// Of the five callbacks, only the closed callback carries the playback
					// arguments; the others are built with plain integer codes.
					interstitial.setOnAdClosedCallback(new AppnextAdClosedListener(index, context, season, itemHolder));
					interstitial.setOnAdErrorCallback(new AppnextErrorListener(0));
				} else if ("UnityAds".equals(network)) {
					if (userSession.getConfig().getUnityAdsPlacementId() == null) {
						ImageUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
					} else {
						// UnityAds.load receives the playback listener only after the placement id
						// has been checked for null.
						UnityAds.load(userSession.getConfig().getUnityAdsPlacementId(), new UnityAdListener(index, context, season, itemHolder));
					}
				} else if ("Admob".equals(network)) {
					if (userSession.getConfig().getAdmobInterstitialId() == null) {
						ImageUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
					} else {
						// A default AdRequest with no extras is used for the load.
						AdRequest request = new AdRequest.Builder().build();
						InterstitialAd.load(context, userSession.getConfig().getAdmobInterstitialId(), request, new AdmobListener(index, context, season, itemHolder));
					}
				} else if ("Facebook".equals(network)) {
					com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, userSession.getConfig().getFacebookInterstitialId());
					// This listener takes its arguments in a different order: holder, ad, season,
					// index, context.
					FacebookAdListener adListener = new FacebookAdListener(itemHolder, ad, season, index, context);
					ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
				} else if ("Appodeal".equals(network)) {
					// Only the interstitial callbacks are registered here, carrying the same four
					// playback arguments.
					Appodeal.setInterstitialCallbacks(new AppodealAdListener(index, context, season, itemHolder));
				}
				// dismiss runs whichever network branch was taken, including when none matched.
				dialog.dismiss();
				return;
			}
			case 9: {
				ServerItemAltHandler handler = (ServerItemAltHandler) source;
				ArrayList list = (ArrayList) items;
				MediaItem mediaItem = (MediaItem) payload;
				AdUnitDefaults owner = handler.owner;
				ImageUtils.playStream(owner.outer.context, ((QualityOption) list.get(index)).url, (AdRequest2) ((MediaSourceGroup) mediaItem.getSourceGroups().get(0)).getStreams().get(0),
						owner.outer.userSession);
				dialog.hide();
				return;
			}
			case 10: {
				ServerItemClickListener listener = (ServerItemClickListener) source;
				ArrayList list = (ArrayList) items;
				MediaItem mediaItem = (MediaItem) payload;
				AdUnitDefaults owner = listener.owner;
				ImageUtils.playStreamAlt(owner.outer.context, ((QualityOption) list.get(index)).url, (AdRequest2) ((MediaSourceGroup) mediaItem.getSourceGroups().get(0)).getStreams().get(0),
						owner.outer.userSession);
				dialog.hide();
				return;
			}
			case 11: {
				ServerItemExtraHandler handler = (ServerItemExtraHandler) source;
				MediaItem mediaItem = (MediaItem) payload;
				ArrayList list = (ArrayList) items;
				// The URL and the item's media name are passed to the owner's openStream together
				// with the item.
				String url = ((QualityOption) list.get(index)).url;
				String name = mediaItem.getMediaName();
				handler.owner.openStream(mediaItem, url, name);
				dialog.hide();
				return;
			}
			case 12: {
				ServerItemOtherHandler handler = (ServerItemOtherHandler) source;
				ArrayList list = (ArrayList) items;
				MediaItem mediaItem = (MediaItem) payload;
				AdUnitDefaults owner = handler.owner;
				// The context and session come from the owner's outer object, not from the dialog.
				Context context = owner.outer.context;
				// The URL is the chosen quality option. Index is also used against
				// getVideoLinks(), so it must be a valid position there or get() throws.
				String url = ((QualityOption) list.get(index)).url;
				UserSession userSession = owner.outer.userSession;
				AdCallback link = (AdCallback) mediaItem.getVideoLinks().get(index);
				// playVideoLinks receives the whole media item along with the chosen URL.
				ImageUtils.playVideoLinks(context, url, mediaItem, userSession);
				dialog.hide();
				return;
			}
			case 13: {
				QualityPickListener listener = (QualityPickListener) source;
				ArrayList list = (ArrayList) items;
				AdRequest2 season = (AdRequest2) payload;
				CastControllerHandler owner = listener.owner;
				// The payload is already an AdRequest2, so it is passed on as the season without
				// lookup.
				ImageUtils.playStreamAlt(owner.outer.context, ((QualityOption) list.get(index)).url, season, owner.outer.userSession);
				dialog.hide();
				return;
			}
			case 14: {
				EpisodeQualityListener listener = (EpisodeQualityListener) source;
				ArrayList list = (ArrayList) items;
				EpisodeItem episode = (EpisodeItem) payload;
				String url = ((QualityOption) list.get(index)).url;
				EpisodeDetailsActivity activity = listener.activity;
				// The activity serves as the Context and supplies its own user session.
				ImageUtils.playEpisode(activity, url, episode, activity.userSession);
				dialog.hide();
				return;
			}
			case 15: {
				FallbackStreamCallback callback = (FallbackStreamCallback) source;
				ArrayList list = (ArrayList) items;
				CommentsResponse response = (CommentsResponse) payload;
				app.playback.ItemActionHelper.StreamLauncher.QualityCallback parent = callback.parent;
				// The first season of the response becomes the AdRequest2 argument; a response
				// with no seasons throws before the dialog hides.
				ImageUtils.playStreamAlt(parent.owner.outer.context, ((QualityOption) list.get(index)).url, (AdRequest2) response.getSeasons().get(0), parent.owner.outer.userSession);
				dialog.hide();
				return;
			}
			default: {
				// Any type other than 0 to 15 lands here, so source must be a SourceLoadCallback
				// or the cast throws.
				SourceLoadCallback callback = (SourceLoadCallback) source;
				ArrayList list = (ArrayList) items;
				CommentsResponse response = (CommentsResponse) payload;
				app.playback.LauncherItem parent = callback.parent;
				// Same lookup as case 15, but handed to playStream instead of playStreamAlt.
				ImageUtils.playStream(parent.owner.outer.context, ((QualityOption) list.get(index)).url, (AdRequest2) response.getSeasons().get(0), parent.owner.outer.userSession);
				dialog.hide();
				return;
			}
		}
	}

	/**
	 * Takes index before payload; the constructor below takes payload first. Both store type as
	 * given, so any value is accepted.
	 */
	public ActionClickListener4(Object source, Object items, int index, Object payload, Dialog dialog, int type) {
		this.type = type;
		this.source = source;
		this.items = items;
		this.index = index;
		this.payload = payload;
		this.dialog = dialog;
	}

	/**
	 * Same fields as the constructor above with payload and index swapped in the argument list.
	 */
	public ActionClickListener4(Object source, Object items, Object payload, int index, Dialog dialog, int type) {
		this.type = type;
		this.source = source;
		this.items = items;
		this.payload = payload;
		this.index = index;
		this.dialog = dialog;
	}
}
