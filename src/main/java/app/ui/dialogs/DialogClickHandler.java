/*
 * Handles clicks inside stream and ad dialogs along one of nine paths picked by mode. Each path
 * casts the stored owner, source and info objects to the types its mode expects. It then starts
 * playback, a download or a rewarded ad through the owner's context and settings, and afterwards
 * hides or dismisses the dialog it holds. The source slot is a Serializable, so it can carry
 * either one URL string or an ArrayList of QualityOption entries, and the list modes read only the
 * first entry.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.seriedetails.EpisodeAdListener;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.io.Serializable;
import java.util.ArrayList;

import app.ads.ItemAdapter;
import app.player.callbacks.AdClickedListener;
import app.player.callbacks.AdLoadListener;
import app.player.callbacks.AdOpenedListener;
import app.download.DownloadAdapter;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import holders.NestedHolder;
import app.listeners.CastAdapter;
import app.listeners.EpisodeAdCloseListener;
import app.listeners.EpisodeAdErrorListener;
import app.listeners.EpisodeFullScreenCallback;
import app.listeners.EpisodeRewardCallbacks;
import app.ads.EmptyAdCallback;
import app.listeners.InterstitialEpisodeListener;
import app.listeners.RewardAdFinishListener;
import app.listeners.RewardedVideoListener2;
import media.MediaItem;
import player.VideoEndedListener;
import playback.StreamSelectionHandler;
import app.quality.QualityOption;
import responses.CommentsResponse;
import app.sources.MediaSourceGroup;
import app.ui.ImageUtils;
import links.AdCallback;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Picks the case in onClick; 0 to 7 are explicit and any other value takes the default
     * stream-selection path.
     */
    public final int mode;
    public final Object listener;
    /**
     * A URL String in modes 0, 1, 3, 4 and 7, and an ArrayList of QualityOption in mode 2, mode 5
     * and the default path; mode 6 does not read it.
     */
    public final Serializable source;
    /**
     * The episode, media item, download link or comments response for the mode; mode 7 does not
     * read it.
     */
    public final Object info;
    /**
     * The dialog hosting the clicked view; every path hides or dismisses it after acting.
     */
    public final Dialog dialog;

    /**
     * Constructor accepting any Serializable source, so list-based modes can use it; the other
     * constructor takes a String source with info placed before it.
     */
    public DialogClickHandler(Object listener, Serializable source, Object info, Dialog dialog, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.source = source;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Serializable source = this.source;
        Dialog dialog = this.dialog;
        Object info = this.info;
        Object listener = this.listener;
        switch (mode) {
            // Modes 0, 4, 6 and 7 call dismiss(), which tears the dialog down. The other modes call
            // hide(), which only makes it invisible, so the same Dialog can be shown again.
            case 0:
                {
                    EpisodeAdapter adapter = (EpisodeAdapter) listener;
                    String url = (String) source;
                    AdRequest2 episode = (AdRequest2) info;
                    ImageUtils.playEpisodeSource(adapter.context, url, adapter.media, adapter.settings, episode, true);
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    ItemAdapter.ConstantsHolderK holder = (ItemAdapter.ConstantsHolderK) listener;
                    String url = (String) source;
                    MediaItem media = (MediaItem) info;
                    ItemAdapter adapter = holder.outer;
                    // The URL is the only per-click input here: the episode is always the first
                    // episode of the media's first source group, so both of those lists must be
                    // non-empty.
                    ImageUtils.playEpisode(adapter.context, url,
                            (AdRequest2) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0),
                            adapter.settings);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    ItemAdapter.ConstantsHolderK.ItemHolder itemHolder = (ItemAdapter.ConstantsHolderK.ItemHolder) listener;
                    ArrayList list = (ArrayList) source;
                    MediaItem media = (MediaItem) info;
                    ItemAdapter.ConstantsHolderK holder = itemHolder.outer;
                    // Uses only the first quality in the list and the first episode of the first
                    // source group; the list and both nested lists must be non-empty.
                    ImageUtils.playEpisodeWithQuality(holder.outer.context, ((QualityOption) list.get(0)).url,
                            (AdRequest2) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0),
                            holder.outer.settings);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) listener;
                    String url = (String) source;
                    ImageUtils.playMovie(activity, (MediaItem) info, activity.settingsManager, url);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) listener;
                    AdCallback link = (AdCallback) info;
                    String url = (String) source;
                    // The download gets the link from info and the URL from source; this mode
                    // dismisses rather than hides.
                    holder.startDownload(link, url);
                    dialog.dismiss();
                    return;
                }
            case 5:
                {
                    CastAdapter castAdapter = (CastAdapter) listener;
                    ArrayList list = (ArrayList) source;
                    AdRequest2 episode = (AdRequest2) info;
                    EpisodeAdapter.EpisodeViewHolder controller = castAdapter.controller;
                    // Context and settings are reached through the cast adapter's controller and
                    // its outer adapter; as in mode 2, only the first quality URL is used.
                    ImageUtils.playEpisode(controller.outer.context, ((QualityOption) list.get(0)).url, episode,
                            controller.outer.appSettings);
                    dialog.hide();
                    return;
                }
            case 6:
                {
                    // Shows a rewarded ad from the network chosen in the settings
                    EpisodeDetailsActivity activity = (EpisodeDetailsActivity) listener;
                    EpisodeItem episode = (EpisodeItem) info;
                    // Each network name is matched with a case-sensitive equals called on the
                    // constant, so a null or unrecognised name matches no branch, no ad is started
                    // and the dialog is still dismissed below.
                    String network = activity.settingsManager.getSettings().getRewardedNetwork();
                    if ("Vungle".equals(network)) {
                        activity.settingsManager.getSettings().getVunglePlacementId();
                        new EmptyAdCallback();
                        Vungle.playAd(activity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(),
                                new RewardAdFinishListener(activity, episode));
                    } else if ("Ironsource".equals(network)) {
                        IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronSourcePlacement());
                        IronSource.setRewardedVideoListener(new RewardedVideoListener2(activity, episode));
                    } else if ("AppNext".equals(network)) {
                        // AppNext callbacks are wired here: only the close callback receives the
                        // episode, and the error callback receives just the activity.
                        RewardedVideo video = new RewardedVideo(activity,
                                activity.settingsManager.getSettings().getAppNextPlacementId());
                        video.setOnAdLoadedCallback(new AdLoadListener(1));
                        video.setOnAdOpenedCallback(new AdOpenedListener(1));
                        video.setOnAdClickedCallback(new AdClickedListener(1));
                        video.setOnAdClosedCallback(new EpisodeAdCloseListener(activity, episode));
                        video.setOnAdErrorCallback(new EpisodeAdErrorListener(activity));
                        video.setOnVideoEndedCallback(new VideoEndedListener(3));
                    } else if ("UnityAds".equals(network)) {
                        // Unity only loads the placement here, passing EpisodeAdListener with the
                        // activity and episode as the load listener.
                        UnityAds.load(activity.settingsManager.getSettings().getUnityPlacementId(),
                                new EpisodeAdListener(activity, episode));
                    } else if ("Admob".equals(network)) {
                        RewardedAd rewardedAd = activity.rewardedAd;
                        // rewardedAd stays null until an ad has loaded. In that case a short toast
                        // is shown and nothing plays.
                        if (rewardedAd == null) {
                            Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            // The full-screen callback is set before show so it is attached for
                            // the whole ad; the reward listener passed to show carries the
                            // episode.
                            rewardedAd.setFullScreenContentCallback(new EpisodeFullScreenCallback(activity));
                            activity.rewardedAd.show(activity, new WatchlistAddTask(2, activity, episode));
                        }
                    } else if ("Facebook".equals(network)) {
                        // A new InterstitialAd is created on every click, and this branch only
                        // calls loadAd, with a listener holding both the ad and the episode.
                        InterstitialAd interstitialAd = new InterstitialAd(activity,
                                activity.settingsManager.getSettings().getFacebookPlacementId());
                        InterstitialEpisodeListener adListener = new InterstitialEpisodeListener(activity, interstitialAd, episode);
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                    } else if ("Appodeal".equals(network)) {
                        Appodeal.show(activity, 128);
                        Appodeal.setRewardedVideoCallbacks(new EpisodeRewardCallbacks(activity, episode));
                    }
                    // Reached after every network branch, including when no name matched.
                    dialog.dismiss();
                    return;
                }
            case 7:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) listener;
                    // The URL comes from source; info is not read in this mode.
                    ImageUtils.playStream(activity, (String) source, activity.media, activity.settingsManager);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    // Any mode other than 0 to 7 lands here: the first quality URL and the
                    // response's first episode are played with the session found through the
                    // handler's parent chain.
                    StreamSelectionHandler handler = (StreamSelectionHandler) listener;
                    ArrayList list = (ArrayList) source;
                    CommentsResponse response = (CommentsResponse) info;
                    NestedHolder parent = handler.parent;
                    ImageUtils.playEpisode(parent.outer.outer.context, ((QualityOption) list.get(0)).url,
                            (AdRequest2) response.getEpisodes().get(0), parent.outer.outer.session);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * Same fields as the first constructor, but it takes info before a String source; neither
     * constructor checks that mode fits the argument types.
     */
    public DialogClickHandler(Object listener, Object info, String source, Dialog dialog, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.info = info;
        this.source = source;
        this.dialog = dialog;
    }
}
