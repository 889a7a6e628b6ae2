/*
 * Routes a click on a list row or dialog button to one of several actions, chosen by the integer
 * kind given at construction. The actions are: opening a dialog for a stored download record,
 * starting a download, running a background list action, requesting an interstitial or rewarded ad
 * before playback, opening a stream, or delegating to a payment view holder. The view holder and
 * two payload objects are stored untyped and cast inside onClick according to kind. The creator
 * must therefore pass the types that kind's branch expects, or the click throws
 * ClassCastException. Most branches finish by dismissing or hiding the dialog passed as the second
 * payload, so the dialog closes as soon as the action is started.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.base.BaseActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import callbacks.AdClosedCallback;
import app.ads.AdErrorCallback;
import app.player.callbacks.EventRouter;

import ads.UnityLoadListener;
import ads.LevelPlayCloseListener;
import ads.MaxInterstitialListener;
import ads.VungleAdListener;
import ads.InterstitialAdManager;
import ads.FacebookInterstitialListener;
import ads.AppodealInterstitialListener;
import ads.AdMobLoadCallback;

import ads.AppnextErrorCallback;
import app.ads.AdLoadedCallback;
import app.ads.AppnextOpenedCallback;
import app.ads.AppnextClickedCallback;
import app.ads.AppnextAdLoadedListener;
import app.ads.AdOpenedListener2;
import app.ads.AdClickedListener2;

import app.playback.ItemActionHelper;
import app.playback.MaxRewardAdListener;
import app.playback.IronSourceRewardListener;
import app.playback.VungleLoadListener;
import app.playback.VunglePlayListener;
import playback.FacebookRewardListener;
import playback.AppodealRewardListener;
import playback.RewardedAdContentCallback;
import playback.UnityRewardLoadListener;

import anime.AnimeAction;
import app.ads.AnimeListAdapter;
import app.download.DownloadAdapter;
import app.streams.StreamAdapter;
import streams.StreamEntry;
import app.episodes.StreamSource;
import app.ui.ImageUtils;
import app.dispatch.VideoEndedCallback;

import session.UserSession;
import models.AnimeEntry;
import models.Episode;
import media.MediaItem;
import player.PlayerController;

/**
 * One listener class shared by many rows; the meaning and type of holder, first and second depend
 * on kind.
 */
public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Values 0 to 5 select a fixed branch in onClick; every other value, negatives included, goes
	 * to the default branch.
	 */
	public final int kind;
	public final RecyclerView.ViewHolder holder;
	public final Object first;
	public final Object second;

	/**
	 * The argument order is holder, first, second and then kind, so kind comes last here.
	 */
	public ClickDispatcher(RecyclerView.ViewHolder viewHolder, Object obj, Object obj1, int i) {
		this.kind = i;
		this.holder = viewHolder;
		this.first = obj;
		this.second = obj1;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
			{
				// Kind 0: the holder is a download menu row, first is the download item, and
				// second is a Context that must also be a BaseActivity because it is used as the
				// lifecycle owner below.
				DownloadMenu.ItemViewHolder itemHolder = (DownloadMenu.ItemViewHolder) this.holder;
				DownloadItem downloadItem = (DownloadItem) this.first;
				Context activity = (Context) this.second;
				DownloadMenu menu = itemHolder.owner;
				// The media id is stored as a string; a non-numeric id throws
				// NumberFormatException here, before any lookup starts.
				int parseInt = Integer.parseInt(downloadItem.media.id);
				// The activity is the lifecycle owner for this observation, and DialogPresenter
				// receives the looked-up record together with the row, context and item.
				menu.repository.store.findById(parseInt).observe((BaseActivity) activity, new DialogPresenter(itemHolder, activity, downloadItem));
				return;
			}

			case 1:
			{
				DownloadAdapter.DownloadViewHolder viewHolder = (DownloadAdapter.DownloadViewHolder) this.holder;
				String str = (String) this.first;
				Dialog dialog = (Dialog) this.second;
				DownloadAdapter adapter = viewHolder.owner;
				// Starts the download for the chosen option using the adapter's activity, media
				// item and session; the dialog is dismissed as soon as this call returns, without
				// waiting on the download.
				ImageUtils.startDownload(adapter.activity, str, adapter.mediaItem, adapter.session, null, false);
				dialog.dismiss();
				return;
			}

			case 2:
			{
				AnimeListAdapter.ViewHolder viewHolder = (AnimeListAdapter.ViewHolder) this.holder;
				AnimeEntry animU = (AnimeEntry) this.first;
				Dialog dialog2 = (Dialog) this.second;
				AnimeListAdapter adapter = viewHolder.owner;
				// The action runs on the io scheduler, off the main thread. Its Disposable goes
				// into the adapter's container so the work can be cancelled along with the
				// adapter, and the dialog is dismissed without waiting for the action to complete.
				adapter.disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(new AnimeAction(0, viewHolder, animU)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
				dialog2.dismiss();
				return;
			}

			case 3:
			{
				// Interstitial from the network configured in the settings
				InterstitialAdManager.ViewHolder viewHolder = (InterstitialAdManager.ViewHolder) this.holder;
				// Kind 3: the holder belongs to the interstitial manager, first is the item to
				// play after the ad, and second is the dialog to close.
				MediaItem mediaItem = (MediaItem) this.first;
				Dialog dialog = (Dialog) this.second;
				InterstitialAdManager manager = viewHolder.owner;
				((EasyPlexMainPlayer) manager.host).onAdRequested();
				UserSession userSettings = manager.settings;
				// The network setting is compared with each string resource in turn; if it matches
				// none, no ad is requested and only the dialog is dismissed.
				String adServer = userSettings.getSettings().getInterstitialNetwork();
				Context context = manager.context;
				if (context.getString(R.string.applovin).equals(adServer)) {
					MaxInterstitialAd maxInterstitialAd = manager.maxInterstitialAd;
					// The AppLovin branch only attaches a listener carrying the row and item to
					// the manager's existing ad.
					manager.maxInterstitialAd.setListener(new MaxInterstitialListener(viewHolder, mediaItem));
				} else if (context.getString(R.string.vungle).equals(adServer)) {
					((EasyPlexMainPlayer) manager.host).onAdRequested();
					((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setActive(false);
					// As in the IronSource, Appnext and Unity branches, the player controller is
					// deactivated just above by casting the manager's context, so that context
					// must be an EasyPlexMainPlayer here.
					Vungle.playAd(userSettings.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener(viewHolder, mediaItem));
				} else if (context.getString(R.string.ironsource).equals(adServer)) {
					((EasyPlexMainPlayer) manager.host).onAdRequested();
					((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setActive(false);
					IronSource.loadInterstitial();
					// This close listener receives the manager rather than the row, unlike the
					// AppLovin and Vungle listeners.
					IronSource.setLevelPlayInterstitialListener(new LevelPlayCloseListener(manager, mediaItem));
				} else if (context.getString(R.string.appnext).equals(adServer)) {
					((EasyPlexMainPlayer) manager.host).onAdRequested();
					((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setActive(false);
					// A new Appnext interstitial replaces any previous one on the manager each
					// time this branch runs, and all five callbacks are attached to the new
					// instance; of those, only the closed callback carries the manager and item.
					manager.appnextInterstitial = new Interstitial(context, userSettings.getSettings().getAppnextPlacementId());
					Interstitial interstitial = manager.appnextInterstitial;
					manager.appnextInterstitial.setOnAdLoadedCallback(new AppnextAdLoadedListener(2));
					manager.appnextInterstitial.setOnAdOpenedCallback(new AdOpenedListener2(2));
					manager.appnextInterstitial.setOnAdClickedCallback(new AdClickedListener2(2));
					manager.appnextInterstitial.setOnAdClosedCallback(new AdClosedCallback(manager, mediaItem, 1));
					manager.appnextInterstitial.setOnAdErrorCallback(new AdErrorCallback(1));
				} else if (context.getString(R.string.unityads).equals(adServer)) {
					((EasyPlexMainPlayer) manager.host).onAdRequested();
					((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setActive(false);
					// A missing Unity interstitial id shows the not-ready toast instead of
					// loading, and the player controller stays inactive in that case.
					if (userSettings.getSettings().getUnityInterstitialId() == null) {
						ImageUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
					} else {
						UnityAds.load(userSettings.getSettings().getUnityInterstitialId(), new UnityLoadListener(manager, mediaItem));
					}
				} else if (context.getString(R.string.admob).equals(adServer)) {
					((EasyPlexMainPlayer) manager.host).onAdRequested();
					AdRequest adRequest = new AdRequest.Builder().build();
					// AdMob loads with a default request; unlike the four networks above, this
					// branch does not deactivate the player controller.
					InterstitialAd.load(context, userSettings.getSettings().getAdmobInterstitialId(), adRequest, new AdMobLoadCallback(manager, mediaItem));
				} else if (context.getString(R.string.facebook).equals(adServer)) {
					final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, userSettings.getSettings().getFacebookInterstitialId());
					com.facebook.ads.InterstitialAdListener interstitialAdListener = new FacebookInterstitialListener(manager, interstitialAd, mediaItem);
					// The listener receives the ad instance along with the manager and item, and
					// it is attached through the load config that loadAd consumes.
					interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
				} else if (context.getString(R.string.appodeal).equals(adServer)) {
					// Appodeal only registers interstitial callbacks here.
					Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(manager, mediaItem));
				}
				// Runs after every branch, including the case where no network matched.
				dialog.dismiss();
				return;
			}

			case 4:
			{
				StreamAdapter.ViewHolder viewHolder = (StreamAdapter.ViewHolder) this.holder;
				StreamEntry entry = (StreamEntry) this.first;
				Dialog dialog = (Dialog) this.second;
				StreamAdapter adapter = viewHolder.owner;
				// Kind 4 opens the first source's link; an entry with no sources makes get(0)
				// throw before the dialog is touched.
				ImageUtils.openStream(adapter.activity, ((StreamSource) entry.getSources().get(0)).getLink(), entry, adapter.preferences);
				// hide() leaves the dialog attached to its window, unlike the dismiss() calls in
				// the other branches.
				dialog.hide();
				return;
			}

			case 5:
			{
				// Rewarded ad from the network configured in the settings
				ItemActionHelper.ViewHolder viewHolder = (ItemActionHelper.ViewHolder) this.holder;
				// Kind 5: first is the episode that the reward applies to, and second is the
				// dialog; the network comes from the rewarded setting, which is separate from the
				// interstitial one.
				Episode episode = (Episode) this.first;
				Dialog dialog2 = (Dialog) this.second;
				ItemActionHelper helper = viewHolder.owner;
				String adServer = helper.settings.getSettings().getRewardedNetwork();
				Context context = helper.context;
				if (context.getString(R.string.applovin).equals(adServer)) {
					// AppLovin shows the preloaded ad only when it is ready, but the listener is
					// attached in both cases, after showAd.
					if (helper.maxRewardedAd.isReady()) {
						MaxRewardedAd maxRewardedAd = helper.maxRewardedAd;
						maxRewardedAd.showAd();
					}
					helper.maxRewardedAd.setListener(new MaxRewardAdListener(viewHolder, episode));
				} else if (context.getString(R.string.vungle).equals(adServer)) {
					helper.settings.getSettings().getVunglePlacementId();
					VungleLoadListener loadListener = new VungleLoadListener();
					// Vungle plays the configured placement, and VunglePlayListener receives the
					// row and episode.
					Vungle.playAd(helper.settings.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(viewHolder, episode));
				} else if (context.getString(R.string.ironsource).equals(adServer)) {
					IronSource.showRewardedVideo(helper.settings.getSettings().getIronSourceRewardedPlacement());
					IronSource.setRewardedVideoListener(new IronSourceRewardListener(viewHolder, episode));
				} else if (context.getString(R.string.appnext).equals(adServer)) {
					RewardedVideo rewardedVideo = helper.rewardedVideo;
					helper.rewardedVideo.setOnAdLoadedCallback(new AdLoadedCallback(1));
					helper.rewardedVideo.setOnAdOpenedCallback(new AppnextOpenedCallback(1));
					helper.rewardedVideo.setOnAdClickedCallback(new AppnextClickedCallback(1));
					// For Appnext the row's onRewarded is called with the episode when the ad
					// closes.
					helper.rewardedVideo.setOnAdClosedCallback(() -> viewHolder.onRewarded(episode));
					helper.rewardedVideo.setOnAdErrorCallback(new AppnextErrorCallback(1));
					helper.rewardedVideo.setOnVideoEndedCallback(new VideoEndedCallback(3));
				} else if (context.getString(R.string.unityads).equals(adServer)) {
					UnityAds.load(helper.settings.getSettings().getUnityRewardedId(), new UnityRewardLoadListener(viewHolder, episode));
				} else if (context.getString(R.string.admob).equals(adServer)) {
					RewardedAd rewardedAd = helper.rewardedAd;
					// A null AdMob rewarded ad means none is loaded, so the user gets a toast and
					// only the dialog dismissal follows.
					if (rewardedAd == null) {
						Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
					} else {
						// The content callback is set before show so that it is in place for the
						// full-screen events; EventRouter kind 3 receives the row and episode for
						// the reward.
						rewardedAd.setFullScreenContentCallback(new RewardedAdContentCallback(viewHolder));
						helper.rewardedAd.show((BaseActivity) context, new EventRouter(3, viewHolder, episode));
					}
				} else if (context.getString(R.string.facebook).equals(adServer)) {
					// The Facebook reward path builds an interstitial from the interstitial id,
					// and FacebookRewardListener receives that ad, the row and the episode.
					final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, helper.settings.getSettings().getFacebookInterstitialId());
					com.facebook.ads.InterstitialAdListener interstitialAdListener = new FacebookRewardListener(viewHolder, interstitialAd, episode);
					interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
				} else if (context.getString(R.string.appodeal).equals(adServer)) {
					// Appodeal shows the rewarded video on the context, which must be a
					// BaseActivity, and then registers the reward callbacks.
					Appodeal.show((BaseActivity) context, Appodeal.REWARDED_VIDEO);
					Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(viewHolder, episode));
				}
				dialog2.dismiss();
				return;
			}

			default:
			{
				// Any kind other than 0 to 5 forwards the stored holder, both payloads and the
				// clicked view to the funding option view holder's static method; the casts fix
				// what those objects must be.
				FundingOptionViewHolder.d((FundingOptionViewHolder) this.holder, (CardUiModel.PaymentSourceUiModel) this.first, (qj.a_2) this.second, view);
				return;
			}
		}
	}
}
