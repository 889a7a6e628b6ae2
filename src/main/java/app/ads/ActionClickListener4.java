/*
 * Clicks on many different buttons all go through this one listener, which branches on a type code
 * fixed when it is built. Each case casts the four stored objects to the types it expects. Most
 * cases take the first quality option, source or video, start playback through PlayerLauncher or
 * an activity method, and then hide the dialog that held the button. Case 3 posts a comment, and
 * case 4 shows a rewarded ad from whichever network the settings name. A caller must pair each
 * type code with objects of the matching classes, because a mismatch only fails, with a
 * ClassCastException, when the button is clicked.
 */
package app.ads;

import android.app.Dialog;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.base.BaseActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.comments.CommentCallback;
import app.dispatch.VideoEndedCallback;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.listeners.CastHost;
import app.listeners.QualityPickListener;
import models.Episode;
import media.MediaItem;
import app.playback.ItemActionHelper;
import app.playback.PlaybackHolder;
import app.playback.StreamLoadCallback;
import app.quality.QualityOption;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.search.AdCloseCallback;
import app.search.AdUnitConfig;
import app.search.AdUnitConfig.AdUnitDefaults;
import app.listeners.AdmobCallback;
import app.listeners.AppodealCallback;
import app.search.FacebookAdCallback;
import app.search.IronSourceCallback;
import app.search.RewardedAdListener;
import app.search.UnityAdsCallback;
import app.search.VungleAdCallback;
import ads.VungleNoopLoadListener2;
import app.sources.MediaSourceGroup;
import app.ui.PlayerLauncher;
import app.ui.dialogs.AdShowCallback;
import links.AdCallback;

import java.util.ArrayList;

/**
 * The four objects are kept untyped so that one class can serve every call site; their meaning
 * depends entirely on type.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 10 have their own case, and every other value
     * falls to the default branch.
     */
    public final int type;
    /**
     * Always cast first in each case; it is the object whose context, settings or outer links the
     * branch reaches through.
     */
    public final Object target;
    /**
     * Holds the media item, episode, source or comment id, depending on the case.
     */
    public final Object item;
    /**
     * Holds the quality list, link string, input field or episode, depending on the case.
     */
    public final Object payload;
    /**
     * In cases 0 to 10 this is the dialog to hide or dismiss after acting; in the default branch
     * it is a click listener.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        int kind = this.type;
        Object extraArg = this.extra;
        Object payloadArg = this.payload;
        Object itemArg = this.item;
        Object targetArg = this.target;
        switch (kind) {
            case 0:
                // The callback is used only to climb through its outer references to the adapter's
                // context and player settings.
                MovieListAdapter.ConstantsHolderK.StreamResolveCallback streamResolveCallback = (MovieListAdapter.ConstantsHolderK.StreamResolveCallback) targetArg;
                ArrayList arrayList = (ArrayList) payloadArg;
                MediaItem mediaItem = (MediaItem) itemArg;
                Dialog dialog = (Dialog) extraArg;
                MovieListAdapter.ConstantsHolderK constantsHolderK = streamResolveCallback.outer;
                // Only index 0 is read from the quality list, the source groups and the first
                // group's sources. An empty list throws IndexOutOfBoundsException before the
                // dialog is hidden.
                PlayerLauncher.loadStreamServer(constantsHolderK.outer.context, ((QualityOption) arrayList.get(0)).url, ((MediaSourceGroup) mediaItem.getSourceGroups().get(0)).getSources().get(0), constantsHolderK.outer.playerSettings);
                // hide keeps the dialog instance for reuse, whereas cases 4 and 5 dismiss theirs.
                dialog.hide();
                return;
            case 1:
                CastController.CastHandler castHandler = (CastController.CastHandler) targetArg;
                String str = (String) payloadArg;
                EpisodeItem episodeItem = (EpisodeItem) itemArg;
                Dialog dialog2 = (Dialog) extraArg;
                CastController castController = castHandler.outer;
                // The payload string is passed on as the link itself, without a quality list
                // lookup.
                PlayerLauncher.playEpisodeLink(castController.context, str, episodeItem, castController.playerSettings);
                dialog2.hide();
                return;
            case 2:
                RewardHolder rewardHolder = (RewardHolder) targetArg;
                ArrayList arrayList2 = (ArrayList) payloadArg;
                EpisodeItem episodeItem2 = (EpisodeItem) itemArg;
                Dialog dialog3 = (Dialog) extraArg;
                CastController.CastHandler rewardHandler = rewardHolder.handler;
                // Context and settings are reached through the holder's handler and then its outer
                // controller.
                PlayerLauncher.onWatchEpisode(rewardHandler.outer.context, ((QualityOption) arrayList2.get(0)).url, episodeItem2, rewardHandler.outer.playerSettings);
                dialog3.hide();
                return;
            case 3:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) targetArg;
                EditText editText = (EditText) payloadArg;
                String str2 = (String) itemArg;
                RecyclerView recyclerView = (RecyclerView) extraArg;
                // TextUtils.isEmpty only rejects null or zero-length text, so a comment made only
                // of spaces is still posted.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    // The request is subscribed on the I/O scheduler and its result observed on
                    // the main thread. The callback gets the activity, field, id and list so it
                    // can touch views safely.
                    movieDetailsActivity.repository.api.addComment(editText.getText().toString(), str2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentCallback(movieDetailsActivity, editText, str2, recyclerView));
                    return;
                }
                // With empty input nothing is sent, and a short type_comment message is shown
                // instead.
                PlayerLauncher.showText(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.type_comment));
                return;
            case 4:
                AdUnitDefaults adUnitDefaults = (AdUnitDefaults) targetArg;
                MediaItem mediaItem2 = (MediaItem) itemArg;
                String str3 = (String) payloadArg;
                Dialog dialog4 = (Dialog) extraArg;
                AdUnitConfig adUnitConfig = adUnitDefaults.outer;
                // The network is chosen by comparing this setting with string resources in order.
                // If nothing matches, no ad is shown, but the dialog is still dismissed below.
                String network = adUnitConfig.settingsManager.getSettings().getRewardedNetwork();
                if (adUnitConfig.context.getString(R.string.applovin).equals(network)) {
                    // The ad is shown only when it is already loaded, while the listener is
                    // attached on every click whether or not the ad was shown.
                    if (adUnitConfig.maxRewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd = adUnitConfig.maxRewardedAd;
                        maxRewardedAd.showAd();
                    }
                    adUnitConfig.maxRewardedAd.setListener(new RewardedAdListener(mediaItem2, adUnitDefaults, str3));
                } else if (adUnitConfig.context.getString(R.string.vungle).equals(network)) {
                    adUnitConfig.settingsManager.getSettings().getVunglePlacement();
                    new VungleNoopLoadListener2();
                    // Plays the placement named in the settings with a default AdConfig, and
                    // passes the media item, defaults and payload string to the callback.
                    Vungle.playAd(adUnitConfig.settingsManager.getSettings().getVunglePlacement(), new AdConfig(), new VungleAdCallback(mediaItem2, adUnitDefaults, str3));
                } else if (adUnitConfig.context.getString(R.string.ironsource).equals(network)) {
                    // The listener is registered after the show call and replaces any earlier
                    // rewarded-video listener.
                    IronSource.showRewardedVideo(adUnitConfig.settingsManager.getSettings().getIronsourcePlacement());
                    IronSource.setRewardedVideoListener(new IronSourceCallback(mediaItem2, adUnitDefaults, str3));
                } else if (adUnitConfig.context.getString(R.string.appnext).equals(network)) {
                    // A fresh rewarded video is created on every click, and all of its callbacks
                    // are attached before loadAd so that load events reach them.
                    RewardedVideo rewardedVideo = new RewardedVideo(adUnitConfig.context, adUnitConfig.settingsManager.getSettings().getAppnextPlacement());
                    rewardedVideo.setOnAdLoadedCallback(new AppnextAdLoadedListener(3));
                    rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener2(3));
                    rewardedVideo.setOnAdClickedCallback(new AdClickedListener2(3));
                    rewardedVideo.setOnAdClosedCallback(new AdCloseCallback(adUnitDefaults, rewardedVideo, str3, mediaItem2));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorToastListener(adUnitDefaults, 1));
                    rewardedVideo.setOnVideoEndedCallback(new VideoEndedCallback(6));
                    rewardedVideo.loadAd();
                    // showAd is called right after loadAd on the same instance.
                    rewardedVideo.showAd();
                } else if (adUnitConfig.context.getString(R.string.unityads).equals(network)) {
                    // Only a load is requested here; the callback receives the same media item,
                    // defaults and payload string.
                    UnityAds.load(adUnitConfig.settingsManager.getSettings().getUnityPlacement(), new UnityAdsCallback(mediaItem2, adUnitDefaults, str3));
                } else if (adUnitConfig.context.getString(R.string.admob).equals(network)) {
                    RewardedAd rewardedAd = adUnitConfig.rewardedAd;
                    // With no loaded ad, a toast is the only outcome and nothing else is
                    // triggered.
                    if (rewardedAd == null) {
                        Toast.makeText(adUnitConfig.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new AdmobCallback(adUnitDefaults));
                        // The context must be a BaseActivity; any other context type throws
                        // ClassCastException here.
                        adUnitConfig.rewardedAd.show((BaseActivity) adUnitConfig.context, new AdShowCallback(2, adUnitDefaults, str3, mediaItem2));
                    }
                } else if (adUnitConfig.context.getString(R.string.facebook).equals(network)) {
                    // Like the rewarded video above, a new ad object is built on each click. Here
                    // it is only loaded with the listener, and the callback holds the ad object.
                    InterstitialAd interstitialAd = new InterstitialAd(adUnitConfig.context, adUnitConfig.settingsManager.getSettings().getFacebookPlacement());
                    FacebookAdCallback facebookAdCallback = new FacebookAdCallback(adUnitDefaults, interstitialAd, str3, mediaItem2);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookAdCallback).build());
                } else if (adUnitConfig.context.getString(R.string.appodeal).equals(network)) {
                    // This again requires the context to be a BaseActivity.
                    Appodeal.show((BaseActivity) adUnitConfig.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealCallback(mediaItem2, adUnitDefaults, str3));
                }
                // Reached after every network branch, including when no network matched, so the
                // chooser always closes.
                dialog4.dismiss();
                return;
            case 5:
                CastHost castHost = (CastHost) targetArg;
                String str4 = (String) payloadArg;
                StreamSource streamSource = (StreamSource) itemArg;
                Dialog dialog5 = (Dialog) extraArg;
                // Passes the cast host's series details and settings with the chosen source; the
                // last argument is fixed to true for this path.
                PlayerLauncher.loadEpisodeServer(castHost.context, str4, castHost.serieDetails, castHost.playerSettings, streamSource, true);
                dialog5.dismiss();
                return;
            case 6:
                CastHost.ServerController.ItemCallback itemCallback = (CastHost.ServerController.ItemCallback) targetArg;
                ArrayList arrayList3 = (ArrayList) payloadArg;
                StreamSource streamSource2 = (StreamSource) itemArg;
                Dialog dialog6 = (Dialog) extraArg;
                // Climbs two outer levels, from the callback to the server controller and then to
                // the cast host.
                CastHost.ServerController serverController = itemCallback.outer;
                CastHost castHost2 = serverController.outer;
                PlayerLauncher.loadStreamServer(castHost2.context, ((QualityOption) arrayList3.get(0)).url, streamSource2, castHost2.playerSettings);
                dialog6.hide();
                return;
            case 7:
                QualityPickListener qualityPickListener = (QualityPickListener) targetArg;
                EpisodeItem episodeItem3 = (EpisodeItem) itemArg;
                ArrayList arrayList4 = (ArrayList) payloadArg;
                Dialog dialog7 = (Dialog) extraArg;
                // The first quality's URL is handed straight to the activity, which starts the
                // stream.
                String str5 = ((QualityOption) arrayList4.get(0)).url;
                qualityPickListener.activity.startStream(episodeItem3, str5);
                dialog7.hide();
                return;
            case 8:
                ItemActionHelper.StreamLauncher.SourceCallback serverCallback = (ItemActionHelper.StreamLauncher.SourceCallback) targetArg;
                MediaItem mediaItem3 = (MediaItem) itemArg;
                Episode episode = (Episode) payloadArg;
                Dialog dialog8 = (Dialog) extraArg;
                // The link comes from the media item's first video entry, so an empty video list
                // throws here.
                String videoLink = ((AdCallback) mediaItem3.getVideos().get(0)).getLink();
                // Index 0 is passed along with the episode, matching the first video entry read
                // above.
                ItemActionHelper.StreamLauncher.playStream(serverCallback.outer, mediaItem3, 0, episode, videoLink);
                dialog8.hide();
                return;
            case 9:
                PlaybackHolder playbackHolder = (PlaybackHolder) targetArg;
                ArrayList arrayList5 = (ArrayList) payloadArg;
                MediaItem mediaItem4 = (MediaItem) itemArg;
                Dialog dialog9 = (Dialog) extraArg;
                ItemActionHelper.StreamLauncher.SourceCallback holderCallback = playbackHolder.handler;
                // Context and user session sit three levels up, in the holder's callback, its
                // outer and then that object's outer.
                PlayerLauncher.onWatchMovie(holderCallback.outer.outer.context, mediaItem4, holderCallback.outer.outer.userSession, ((QualityOption) arrayList5.get(0)).url);
                dialog9.hide();
                return;
            case 10:
                StreamLoadCallback streamLoadCallback = (StreamLoadCallback) targetArg;
                ArrayList arrayList6 = (ArrayList) payloadArg;
                MediaItem mediaItem5 = (MediaItem) itemArg;
                Dialog dialog10 = (Dialog) extraArg;
                ItemActionHelper.StreamLauncher.SourceCallback parent = streamLoadCallback.parent;
                String streamUrl = ((QualityOption) arrayList6.get(0)).url;
                AdCallback firstVideo = (AdCallback) mediaItem5.getVideos().get(0);
                // Plays the first quality's URL for the media item using the outer context and
                // user session.
                PlayerLauncher.playMovieLink(parent.outer.outer.context, streamUrl, mediaItem5, parent.outer.outer.userSession);
                dialog10.hide();
                return;
            default:
                // Any type outside 0 to 10 forwards the four objects and the clicked view to the
                // static c method, each cast to the class shown.
                ShippingAdapter.ItemViewHolder.c((ShippingAdapter.ShippingAdapterClickListener) targetArg, (ShippingAdapter) payloadArg, (ShippingAdapter.ItemViewHolder) itemArg, (ShippingAdapter.CountryAdapterClickListener) extraArg, view);
                return;
        }
    }

    /**
     * This constructor stores its second argument as item and its third as payload, while the one
     * below stores its second as payload and its third as item. Call sites must pick the
     * constructor whose order matches.
     */
    public ActionClickListener4(Object obj, Parcelable parcelable, Object obj2, Dialog dialog, int i) {
        this.type = i;
        this.target = obj;
        this.item = parcelable;
        this.payload = obj2;
        this.extra = dialog;
    }

    /**
     * Generic form: for case 3, for example, the arguments are the activity, the input field, the
     * comment id and the list.
     */
    public ActionClickListener4(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
        this.item = obj3;
        this.extra = obj4;
    }
}
