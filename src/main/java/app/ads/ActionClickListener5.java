/*
 * Dispatches a click on a dialog option to one of six actions chosen by an integer code fixed at
 * construction. Four actions stream media: an episode, an episode from its details screen, a URL,
 * or a movie's first video. One runs a background task on a favourites history item, and one arms
 * an interstitial ad for the network named in the settings. The target and data objects are cast
 * to the types the chosen code expects, so a mismatched pair throws ClassCastException on click.
 * Every path ends by hiding or dismissing the dialog passed in.
 */
package app.ads;

import media.EpisodeListAdapter;

import android.app.Dialog;
import android.view.View;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads.AdmobInterstitialLoadCallback;
import ads.AppnextClosedListener;
import ads.AppnextErrorListener;
import ads.AppodealInterstitialListener;
import ads.CancelClick;
import ads.FacebookInterstitialListener;
import ads.IronSourceInterstitialListener;
import ads.MovieActionsHelper;
import ads.UnityInterstitialLoadListener;
import app.player.callbacks.VungleLoadListener;
import ads.VunglePlayListener;
import callbacks.CommentsClickListener;
import app.episodes.EpisodeItem;
import favorites.FavoritesAdapter;
import app.media.HistoryItem;
import media.MediaItem;
import app.playback.ItemActionHelper;
import player.PlayerController;
import app.ui.ImageUtils;

/**
 * Instances are immutable; all four fields are set once by the constructor and read on every
 * click.
 */
public final class ActionClickListener5 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 4 pick specific actions, and any other value falls to
     * the movie-streaming default.
     */
    public final int action;
    /**
     * Receiver whose type depends on action, for example a SeriesViewHolder for 0 or an
     * EpisodeDetailsActivity for 3.
     */
    public final Object target;
    /**
     * Payload for the action: an EpisodeItem, HistoryItem, MediaItem or String title, matching the
     * case that reads it.
     */
    public final Object data;
    /**
     * Closed after the action; cases 0, 3, 4 and the default hide it, keeping the instance for a
     * later show, while cases 1 and 2 dismiss it.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        int i = this.action;
        Dialog dialog = this.dialog;
        Object data = this.data;
        Object obj = this.target;
        switch (i) {
            case 0: {
                SeriesViewHolder holder = (SeriesViewHolder) obj;
                EpisodeItem episode = (EpisodeItem) data;
                // The episode is streamed through the activity and settings of the adapter owner,
                // reached via the holder's controller.
                EpisodeListAdapter.RewardedAdController controller = holder.controller;
                ImageUtils.streamEpisode(controller.owner.activity, episode.getName(), episode,
                        controller.owner.settings);
                dialog.hide();
                return;
            }
            case 1: {
                FavoritesAdapter.FavoritesClickHandler handler = (FavoritesAdapter.FavoritesClickHandler) obj;
                HistoryItem item = (HistoryItem) data;

                // The CommentsClickListener with code 3 runs as a Completable on the RxJava io
                // scheduler, keeping its work off the main thread, and the resulting subscription
                // is kept in the owner's disposables collection.
                handler.owner.disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(
                        new CommentsClickListener(3, handler, item)
                ).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                dialog.dismiss();
                return;
            }
            case 2: {
                MovieActionsHelper.MovieActionsListener handler = (MovieActionsHelper.MovieActionsListener) obj;
                MediaItem item = (MediaItem) data;
                // Playback is paused here for every network, including the Appnext branch, which
                // pauses nowhere else.
                MovieActionsHelper helper = handler.owner;
                ((EasyPlexMainPlayer) helper.host).pausePlayback();
                // The configured network name is compared with each resource string in turn and
                // the first equal one wins; a value matching none only pauses playback before the
                // dialog is dismissed.
                String active = helper.session.getSettings().getAdNetwork();

                if (helper.context.getString(R.string.applovin).equals(active)) {
                    ((EasyPlexMainPlayer) helper.host).pausePlayback();
                    MaxInterstitialAd interstitial = helper.interstitial;
                    // Attaches a CancelClick listener carrying the handler and item to the
                    // helper's existing interstitial.
                    helper.interstitial.setListener(new CancelClick(handler, item));

                } else if (helper.context.getString(R.string.vungle).equals(active)) {
                    ((EasyPlexMainPlayer) helper.host).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) helper.context).getPlayerControls()).setPlaying(false);
                    helper.session.getSettings().getVungleInterstitialId();
                    new VungleLoadListener();
                    // Plays the ad for the configured Vungle interstitial id with a fresh
                    // AdConfig; VunglePlayListener receives the handler and item.
                    Vungle.playAd(helper.session.getSettings().getVungleInterstitialId(), new AdConfig(), new VunglePlayListener(handler, item));

                } else if (helper.context.getString(R.string.ironsource).equals(active)) {
                    ((EasyPlexMainPlayer) helper.host).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) helper.context).getPlayerControls()).setPlaying(false);
                    // Requests an interstitial load and registers a listener that holds the
                    // handler and item.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(handler, item));

                } else if (helper.context.getString(R.string.appnext).equals(active)) {
                    Interstitial interstitial = helper.appnext;
                    // The Appnext interstitial gets one callback per event; only the closed
                    // callback carries the handler and item, the others take fixed integer codes.
                    helper.appnext.setOnAdLoadedCallback(new AppnextLoadedCallback(2));
                    helper.appnext.setOnAdOpenedCallback(new AppnextOpenedCallback(2));
                    helper.appnext.setOnAdClickedCallback(new AppnextClickedCallback(2));
                    helper.appnext.setOnAdClosedCallback(new AppnextClosedListener(handler, item));
                    helper.appnext.setOnAdErrorCallback(new AppnextErrorListener(1));

                } else if (helper.context.getString(R.string.unityads).equals(active)) {
                    ((EasyPlexMainPlayer) helper.host).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) helper.context).getPlayerControls()).setPlaying(false);
                    // A null Unity unit id shows the not-ready toast and loads nothing; otherwise
                    // the load listener receives the helper and item.
                    if (helper.session.getSettings().getUnityInterstitialUnitId() == null) {
                        ImageUtils.showToast(helper.context, helper.context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(helper.session.getSettings().getUnityInterstitialUnitId(), new UnityInterstitialLoadListener(helper, item));
                    }
                } else if (helper.context.getString(R.string.admob).equals(active)) {
                    ((EasyPlexMainPlayer) helper.host).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) helper.context).getPlayerControls()).setPlaying(false);
                    // A default AdRequest with no extras is built; the load callback gets the
                    // helper and item.
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(helper.context, helper.session.getSettings().getAdmobInterstitialUnitId(), adRequest, new AdmobInterstitialLoadCallback(helper, item));
                } else if (helper.context.getString(R.string.facebook).equals(active)) {
                    ((EasyPlexMainPlayer) helper.host).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) helper.context).getPlayerControls()).setPlaying(false);
                    // A new Facebook interstitial is created on each click for the configured unit
                    // id, and its listener holds both that ad object and the item.
                    com.facebook.ads.InterstitialAd facebookInterstitialAd = new com.facebook.ads.InterstitialAd(helper.context, helper.session.getSettings().getFacebookInterstitialUnitId());
                    FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(helper, facebookInterstitialAd, item);
                    facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

                } else if (helper.context.getString(R.string.appodeal).equals(active)) {
                    ((EasyPlexMainPlayer) helper.host).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) helper.context).getPlayerControls()).setPlaying(false);
                    // Only the Appodeal interstitial callbacks are registered here, with the
                    // helper and item.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(helper, item));
                }


                // Runs after whichever ad branch was taken, closing the dialog for good.
                dialog.dismiss();
                break;
            }
            case 3: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) obj;
                EpisodeItem episode = (EpisodeItem) data;

                // Streams the episode from the details activity using that activity's own settings
                // manager.
                ImageUtils.streamEpisodeDetails(activity, episode.getName(), episode, activity.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                StreamingetailsActivity activity = (StreamingetailsActivity) obj;
                String title = (String) data;
                // Streams by title with the activity's settings manager; the last argument is
                // passed as null.
                ImageUtils.streamUrl(activity, title, activity.settingsManager, null);
                dialog.hide();
                return;
            }
                default: {
                    // The holder's owner supplies the context and label used to stream the movie.
                    ItemActionHelper.ActionHandler.ResultObserver holder = (ItemActionHelper.ActionHandler.ResultObserver) obj;
                    MediaItem item = (MediaItem) data;
                    ItemActionHelper.ActionHandler adpter = holder.owner;
                    // Streams the first entry of the item's video list; an empty list makes get(0)
                    // throw IndexOutOfBoundsException.
                    ImageUtils.streamMovie(adpter.helper.context, item, adpter.helper.label, item.getVideos().get(0).getLink());
                    dialog.hide();
                }
        }
    }

    /**
     * Argument order differs from field order: target, data, dialog, then the action code.
     */
    public ActionClickListener5(Object obj, Object data, Dialog dialog, int action) {
        this.action = action;
        this.target = obj;
        this.data = data;
        this.dialog = dialog;
    }
}
