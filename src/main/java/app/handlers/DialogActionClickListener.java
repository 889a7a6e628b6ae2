/*
 * Handles several dialog button actions with one click listener, picking the action from the kind
 * code fixed at construction. onClick casts the three untyped fields differently for each kind, so
 * every caller must pass objects whose types match its kind or the cast throws ClassCastException.
 * Most branches take index 0 of a quality option list or source list and pass it to an ImageUtils
 * play helper or a playback callback. Other branches launch an external player with request
 * headers, post a comment through the API service, or show a rewarded ad from the network named in
 * the settings.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.m1_2;
import androidx.appcompat.widget.n1_2;

import com.pelnovik.R;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.components.i_2;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import adcallbacks.AdCallbackClicked;
import adcallbacks.AdCallbackLoaded;
import adcallbacks.AdCallbackOpened;
import app.ads.AdmobShowListener;
import app.ads.CastController;
import app.ads.ItemAdapter;
import app.ads.PlaybackHelper;
import data.ApiRepository;
import app.dispatch.MediaSessionCallback;
import app.ads.AdErrorCallback;
import app.playback.ItemActionHelper.StreamLauncher.SourceCallback;
import app.listeners.AdmobCallback;
import app.listeners.AppLovinRewardListener;
import app.listeners.AppnextClosedCallback;
import app.listeners.AppodealCallback;
import app.listeners.CommentsController;
import app.listeners.FacebookAdListener;
import app.listeners.IronSourceRewardListener;
import app.listeners.LiveDataSource;
import app.listeners.UnityAdsShowListener;
import app.ui.dialogs.VungleLoadCallback;
import app.listeners.VunglePlayCallback;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.model.DownloadRequest;
import models.Episode;
import media.MediaItem;
import app.playback.StreamLoadCallback;
import app.quality.QualityOption;
import app.sources.MediaSourceGroup;
import app.ui.ImageUtils;

import java.util.ArrayList;

/**
 * Every field is final and set only in the constructor, so one instance always performs the same
 * action with the same arguments each time the view is clicked.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 through 7 have their own cases, and any other value falls
     * through to the default stream-load branch.
     */
    public final int kind;
    public final Dialog dialog;
    /**
     * Owner object that supplies context, auth manager or callback; its concrete type depends on
     * kind.
     */
    public final Object holder;
    /**
     * Selected value such as a quality option list, description string, episode or comment
     * EditText, cast per kind.
     */
    public final Object value;
    /**
     * Second argument such as a context, media item, source or comment ID, cast per kind.
     */
    public final Object payload;

    public DialogActionClickListener(Object holder, Object value, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object payload = this.payload;
        Object value = this.value;
        Object holder = this.holder;
        switch (kind) {
            case 0:
                DialogPresenter presenter = (DialogPresenter) holder;
                DownloadRequest item2 = (DownloadRequest) value;
                Context context = (Context) payload;
                // Builds a VIEW intent for the link with a generic video MIME type and pins it to
                // one player package, so no chooser appears and startActivity throws
                // ActivityNotFoundException when that package is absent.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(item2.link), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", item2.getTitle());
                // The returned Bundle collects the User-Agent header added on the next line and is
                // attached under two keys: the platform HTTP headers extra and a plain "headers"
                // extra.
                Bundle headers = m1_2.d(intent, "poster", item2.getPoster());
                n1_2.n(presenter.owner.parent.userAgent, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                // On success the dialog is hidden; if the player is not installed, the catch opens
                // a market details URI for the same package instead.
                try {
                    context.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException ignored) {
                    Intent gotoPlayStore = new Intent("android.intent.action.VIEW");
                    i_2.k("market://details?" + "id=org.videolan.vlc", gotoPlayStore, context, gotoPlayStore);
                    return;
                }
            case 1:
                ItemAdapter.ConstantsHolderK.ItemClick itemClick = (ItemAdapter.ConstantsHolderK.ItemClick) holder;
                ArrayList<QualityOption> qualityOptions = (ArrayList) value;
                MediaItem item3 = (MediaItem) payload;
                ItemAdapter.ConstantsHolderK adapterHolder = itemClick.parent;
                // Uses only the first quality option's URL and the first source of the first
                // source group; an empty list at any level throws IndexOutOfBoundsException before
                // the dialog is hidden.
                ImageUtils.playSource(adapterHolder.parent.context, qualityOptions.get(0).url, (AdRequest2) ((MediaSourceGroup) item3.getSourceGroups().get(0)).getSources().get(0), adapterHolder.parent.authManager);
                dialog.hide();
                return;
            case 2:
                CastController.RewardAdsHandler rewardAdsHandler = (CastController.RewardAdsHandler) holder;
                String description = (String) value;
                EpisodeItem item = (EpisodeItem) payload;
                CastController parent = rewardAdsHandler.parent;
                // Plays the episode with the passed description string, using context and auth
                // manager from the handler's parent.
                ImageUtils.playEpisode(parent.context, description, item, parent.authManager);
                dialog.hide();
                return;
            case 3:
                PlaybackHelper playbackHelper = (PlaybackHelper) holder;
                EpisodeItem episodeItem = (EpisodeItem) value;
                ArrayList<QualityOption> qualityOptions2 = (ArrayList) payload;
                // Sends 0 as the first argument together with the episode and the URL of the first
                // quality option to the helper's callback.
                playbackHelper.callback.onSourceSelected(0, episodeItem, qualityOptions2.get(0).url);
                dialog.hide();
                return;
            case 4:
                CommentsController commentsController = (CommentsController) holder;
                String description2 = (String) value;
                AdRequest2 response = (AdRequest2) payload;
                ImageUtils.startEpisode(commentsController.context, description2, commentsController.mediaDetail, commentsController.authManager, response, true);
                // This branch uses dismiss instead of hide, so the dialog is torn down rather than
                // kept for showing again.
                dialog.dismiss();
                return;
            case 5:
                CommentsController.CastController commentsDialog = (CommentsController.CastController) holder;
                EditText editText = (EditText) value;
                String commentID = (String) payload;
                // Only a null Editable is rejected; an empty string is still posted as a comment.
                if (editText.getText() != null) {
                    CommentsController parent2 = commentsDialog.parent;
                    ApiRepository apiRepository = parent2.repository;
                    String userId = parent2.authManager.getUser().id;
                    String comment = editText.getText().toString();
                    // The request runs on the IO scheduler and its result comes back on the main
                    // thread to LiveDataSource, which receives the dialog; this branch does not
                    // close the dialog itself.
                    apiRepository.apiService.addComment(userId, commentID, comment).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LiveDataSource(commentsDialog, dialog));
                }
                return;
            case 6:
                CommentsController.CastController.Handler sourceHandler = (CommentsController.CastController.Handler) holder;
                ArrayList<QualityOption> qualityOptions3 = (ArrayList) value;
                AdRequest2 response2 = (AdRequest2) payload;
                CommentsController.CastController parent1 = sourceHandler.parent;
                // Unlike case 1, the source is passed in directly as the payload instead of being
                // taken from a media item's first group.
                ImageUtils.playSource(parent1.parent.context, qualityOptions3.get(0).url, response2, parent1.parent.authManager);
                dialog.hide();
                return;
            case 7:
                SerieDetailsActivity activity = (SerieDetailsActivity) holder;
                Episode episode = (Episode) value;
                MediaItem mediaItem = (MediaItem) payload;
                // The configured network name is compared with each network's string resource in
                // this order, and only the first match runs; if none match, no ad is shown but the
                // dialog is still dismissed below.
                String usedAds = activity.settingsManager.getSettings().getRewardedAdNetwork();
                if (activity.getString(R.string.applovin).equals(usedAds)) {
                    // The AppLovin ad is shown only when already loaded, but the reward listener
                    // carrying the episode and item is set in both cases.
                    if (activity.maxRewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd = activity.maxRewardedAd;
                        maxRewardedAd.showAd();
                    }
                    activity.maxRewardedAd.setListener(new AppLovinRewardListener(episode, mediaItem, activity));
                } else if (activity.getString(R.string.vungle).equals(usedAds)) {
                    activity.settingsManager.getSettings().getVunglePlacementId();
                    new VungleLoadCallback();
                    // Plays the Vungle placement from settings with a default AdConfig and a
                    // callback that holds the episode and item.
                    Vungle.playAd(activity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(episode, mediaItem, activity));
                } else if (activity.getString(R.string.ironsource).equals(usedAds)) {
                    // Shows the IronSource placement and then registers the reward listener for
                    // this episode.
                    IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronSourcePlacementId());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(episode, mediaItem, activity));
                } else if (activity.getString(R.string.appnext).equals(usedAds)) {
                    // A new Appnext ad is created on each click; the callbacks are registered
                    // before loadAd and showAd so the close callback with the episode and item is
                    // in place.
                    RewardedVideo rewardAd = new RewardedVideo(activity, activity.settingsManager.getSettings().getAppnextPlacementId());
                    rewardAd.setOnAdLoadedCallback(new AdCallbackLoaded(3));
                    rewardAd.setOnAdOpenedCallback(new AdCallbackOpened(3));
                    rewardAd.setOnAdClickedCallback(new AdCallbackClicked(3));
                    rewardAd.setOnAdClosedCallback(new AppnextClosedCallback(episode, mediaItem, activity));
                    rewardAd.setOnAdErrorCallback(new AdErrorCallback(2));
                    rewardAd.setOnVideoEndedCallback(new MediaSessionCallback(7));
                    rewardAd.loadAd();
                    rewardAd.showAd();
                } else if (activity.getString(R.string.unityads).equals(usedAds)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityPlacementId(), new UnityAdsShowListener(episode, mediaItem, activity));
                } else if (activity.getString(R.string.admob).equals(usedAds)) {
                    RewardedAd res = activity.rewardedAd;
                    // When the AdMob rewarded ad has not loaded, the user only sees a toast and
                    // nothing plays.
                    if (res == null) {
                        ImageUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    } else {
                        res.setFullScreenContentCallback(new AdmobCallback(activity));
                        RewardedAd res2 = activity.rewardedAd;
                        // The earned-reward listener gets the activity, episode and item so the
                        // reward can be tied to this episode.
                        AdmobShowListener onUserEarnedRewardListener = new AdmobShowListener(2, activity, episode, mediaItem);
                        res2.show(activity, onUserEarnedRewardListener);
                    }
                } else if (activity.getString(R.string.facebook).equals(usedAds)) {
                    // This branch builds and loads an interstitial but never calls show here; the
                    // listener receives the ad instance together with the episode and item.
                    InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookPlacementId());
                    FacebookAdListener adListener = new FacebookAdListener(activity, interstitialAd, episode, mediaItem);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                } else if (activity.getString(R.string.appodeal).equals(usedAds)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealCallback(episode, mediaItem, activity));
                }
                // Runs after every network branch, including no match and the AdMob not-ready
                // toast.
                dialog.dismiss();
                return;
            default:
                // Default branch, reached by any kind other than 0 to 7.
                StreamLoadCallback streamLoadCallback = (StreamLoadCallback) holder;
                ArrayList<QualityOption> qualityOptions4 = (ArrayList) value;
                MediaItem item4 = (MediaItem) payload;
                SourceCallback itemHandler = streamLoadCallback.handler;
                // Context and auth manager are reached through the handler's parent chain.
                Context context3 = itemHandler.parent.parent.context;
                // Only the first quality option's URL is played; an empty list throws.
                String description3 = qualityOptions4.get(0).url;
                ImageUtils.playMedia(context3, item4, itemHandler.parent.parent.authManager, description3);
                dialog.hide();
                return;
        }
    }
}
