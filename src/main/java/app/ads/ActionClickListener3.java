/*
 * Handles a click on one option of a dialog, where kind decides both how the untyped holder, movie
 * and extra fields are cast and what the click does. Kind 0 shows a rewarded ad from the network
 * named in the user's settings, and each network's callback is given the index, episode, holder
 * and extra string. Kinds 1 to 3 and every other value take the QualityOption at index from a list
 * and pass its URL to an ImageUtils launcher. Kind 0 dismisses the dialog afterwards, and every
 * other kind hides it.
 */
package app.ads;

import app.player.callbacks.VungleLoadListener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelnovik.ui.base.BaseActivity;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.dispatch.VideoEndedCallback;
import app.playback.LauncherItem;
import media.MediaItem;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.playback.SourceLoadCallback2;
import responses.CommentsResponse;
import session.UserSession;
import app.sources.MediaSourceGroup;
import app.ui.ImageUtils;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 3 have their own cases and every other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * holder, movie and extra are untyped so that one class can serve every kind; each branch
     * casts them differently, so objects that don't match kind make onClick throw
     * ClassCastException.
     */
    public final Object holder;
    public final Object movie;
    /**
     * Position of the chosen entry; kinds 1 and above use it as an index into a QualityOption
     * list, and kind 0 forwards it to the ad callbacks.
     */
    public final int index;
    public final Object extra;
    public final Dialog dialog;

    /**
     * General constructor; nothing is checked here, so the caller must pass objects whose types
     * match what the kind's branch casts to.
     */
    public ActionClickListener3(Object holder, Object movie, int index, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.movie = movie;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        int i2 = this.kind;
        Dialog dialog = this.dialog;
        Object obj = this.extra;
        Object obj2 = this.movie;
        Object obj3 = this.holder;
        // kind tells which dialog created this listener and what holder, movie and extra hold
        switch (i2) {
            case 0: {
                // Rewarded-ad branch: holder is an episode view holder, movie is the episode, and
                // extra is a string that goes unchanged into each network's callback.
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) obj3;
                EpisodeItem episodeItem = (EpisodeItem) obj2;
                String str = (String) obj;
                EpisodesAdapter episodesAdapter = episodeViewHolder.adapter;
                // The network name is matched exactly and case-sensitively; a name that matches
                // none of the branches shows no ad, but the dialog is still dismissed below.
                String network = episodesAdapter.settings.getSettings().getRewardedNetwork();
                boolean isVungle = "Vungle".equals(network);
                UserSession userSession = episodesAdapter.settings;
                if (isVungle) {
                    userSession.getSettings().getVungleRewardPlacement();
                    new VungleLoadListener();
                    // The play listener gets the index, episode, holder and string, so the reward
                    // step has what it needs once the ad ends.
                    Vungle.playAd(userSession.getSettings().getVungleRewardPlacement(), new AdConfig(),
                            new VunglePlayListener(i, episodeItem, episodeViewHolder, str));
                } else {
                    boolean isAppNext = "AppNext".equals(network);
                    Context context = episodesAdapter.context;
                    if (isAppNext) {
                        RewardedVideo rewardedVideo = new RewardedVideo(context,
                                userSession.getSettings().getAppNextPlacementId());
                        rewardedVideo.setOnAdLoadedCallback(new AdLoadedCallback(0));
                        rewardedVideo.setOnAdOpenedCallback(new AppnextOpenedCallback(0));
                        rewardedVideo.setOnAdClickedCallback(new AppnextClickedCallback(0));
                        rewardedVideo.setOnAdClosedCallback(new RewardClosedCallback(i, episodeItem, episodeViewHolder, str));
                        rewardedVideo.setOnAdErrorCallback(new AdErrorCallback(0));
                        rewardedVideo.setOnVideoEndedCallback(new VideoEndedCallback(2));
                    } else if ("Ironsource".equals(network)) {
                        IronSource.showRewardedVideo(userSession.getSettings().getIronsourceRewardPlacement());
                        IronSource.setLevelPlayRewardedVideoListener(
                                new RewardedAdListener(i, episodeItem, episodeViewHolder, str));
                    } else if ("UnityAds".equals(network)) {
                        // UnityAds is only loaded here, and the load listener gets the holder
                        // wrapped in MovieCallbacks along with the other values.
                        UnityAds.load(userSession.getSettings().getUnityRewardPlacement(),
                                new UnityAdsLoadListener2(i, episodeItem, new SettingsHolder.MovieCallbacks(episodeViewHolder), str));
                    } else if ("Admob".equals(network)) {
                        RewardedAd rewardedAd = episodesAdapter.rewardedAd;
                        // The adapter keeps the Admob ad; while it is still null the user only
                        // sees a toast and no reward flow starts.
                        if (rewardedAd == null) {
                            Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            rewardedAd.setFullScreenContentCallback(new InterstitialDismissCallback(episodeViewHolder));
                            // The context is cast to BaseActivity, so this path needs the
                            // adapter's context to be that activity.
                            episodesAdapter.rewardedAd.show((BaseActivity) context,
                                    new RewardEventListener(i, episodeItem, episodeViewHolder, str));
                        }
                    } else if ("Facebook".equals(network)) {
                        InterstitialAd interstitialAd = new InterstitialAd(context,
                                userSession.getSettings().getFacebookRewardId());
                        // The handler is given the ad object together with the wrapped holder,
                        // string, episode and index, and is attached as the load listener.
                        InterstitialAdHandler facebookAdListener = new InterstitialAdHandler(
                                new SettingsHolder.MovieCallbacks(episodeViewHolder), interstitialAd, str, episodeItem, i);
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                    } else if ("Appodeal".equals(network)) {
                        // Like Admob, this path needs the adapter's context to be a BaseActivity.
                        Appodeal.show((BaseActivity) context, 128);
                        Appodeal.setRewardedVideoCallbacks(
                                new AppodealRewardCallbacks(i, episodeItem, episodeViewHolder, str));
                    }
                }
                // This branch uses dismiss, while the other branches only hide their dialog.
                dialog.dismiss();
                return;
            }
            case 1: {
                // Episode quality branch: the quality list is in extra and the episode in movie,
                // the layout the second constructor sets up.
                QualityPickerListener qualityPickerListener = (QualityPickerListener) obj3;
                ArrayList arrayList = (ArrayList) obj;
                EpisodeItem episodeItem = (EpisodeItem) obj2;
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = qualityPickerListener.holder;
                // For example, index 2 takes the third QualityOption's url; an index outside the
                // list throws IndexOutOfBoundsException.
                ImageUtils.playEpisodeExternally(episodeViewHolder.adapter.context,
                        ((QualityOption) arrayList.get(i)).url, episodeItem, episodeViewHolder.adapter.settings);
                dialog.hide();
                return;
            }
            case 2: {
                // Movie quality sheet: unlike kind 1, the list is in movie and the MediaItem in
                // extra.
                ItemAdapter.ConstantsHolderK.QualitySheetHolder qualitySheetHolder =
                        (ItemAdapter.ConstantsHolderK.QualitySheetHolder) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                MediaItem mediaItem = (MediaItem) obj;
                ItemAdapter.ConstantsHolderK constantsHolderK = qualitySheetHolder.owner;
                Context context = constantsHolderK.adapter.context;
                String url = ((QualityOption) arrayList.get(i)).url;
                ImageUtils.playMovieExternally(context, mediaItem, constantsHolderK.adapter.settings, url);
                dialog.hide();
                return;
            }
            case 3: {
                ItemAdapter.ConstantsHolderK.ItemSheetHolder itemSheetHolder =
                        (ItemAdapter.ConstantsHolderK.ItemSheetHolder) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                MediaItem mediaItem = (MediaItem) obj;
                ItemAdapter.ConstantsHolderK constantsHolderK = itemSheetHolder.owner;
                // The stream request is the first item of the MediaItem's first source group, so
                // an empty group list or empty group throws.
                ImageUtils.openStream(constantsHolderK.adapter.context, ((QualityOption) arrayList.get(i)).url,
                        (AdRequest2) ((MediaSourceGroup) mediaItem.getSourceGroups().get(0)).getItems().get(0),
                        constantsHolderK.adapter.settings);
                dialog.hide();
                return;
            }
            default: {
                // Default branch for any other kind: the request is the first entry of the
                // CommentsResponse, and the context and settings come from the handler's parent
                // owner.
                SourceLoadCallback2 sourceLoadCallback2 = (SourceLoadCallback2) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                LauncherItem itemHandler = sourceLoadCallback2.handler;
                ImageUtils.launchStream(itemHandler.parent.owner.context, ((QualityOption) arrayList.get(i)).url,
                        (AdRequest2) commentsResponse.getEntries().get(0), itemHandler.parent.owner.settings);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Constructor for kind 1; it puts the quality list in extra and the episode in movie, which is
     * how the kind 1 branch casts them.
     */
    public ActionClickListener3(QualityPickerListener qualityPickerListener, ArrayList arrayList, int i, EpisodeItem episodeItem, Dialog dialog) {
        this.kind = 1;
        this.holder = qualityPickerListener;
        this.extra = arrayList;
        this.index = i;
        this.movie = episodeItem;
        this.dialog = dialog;
    }
}
