/*
 * Handles a tap on an option in a source, quality or reward dialog, choosing the action by kind.
 * Most kinds cast source, list and arg back to the types their branch needs, hand the selected url
 * to an ImageUtils open, play or stream helper or to a listener, and then hide the dialog. Kind 3
 * instead registers a callback with the rewarded ad network named in settings, passing on the
 * click's position, context, request and holder, and then dismisses the dialog. The fields are
 * typed Object so one class can serve all nine branches. Each constructor must receive objects
 * that match the casts of its kind's branch.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelnovik.R;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieQualityCallback;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.extractor.Downloader;
import media.MediaItem;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.quality.QualityOption;
import app.playback.ItemActionLoader;
import app.playback.SourceLoadCallback2;
import responses.CommentsResponse;
import ads.AdLoadCallbackWithContext;
import app.rewarded.AppnextCloseListener;
import ads.AppnextErrorListener;
import ads.AppodealInterstitialCallback;
import ads.FacebookInterstitialDismissListener;
import app.rewarded.IronSourceRewardListener;
import app.rewarded.MaxRewardListener;
import app.rewarded.RewardedAdapter;
import ads.ShowUnityAdOnLoad;
import app.rewarded.VunglePlayListener;
import app.search.AdUnitConfig;
import app.settings.SettingsManager;
import app.listeners.CastAdapter;
import app.ui.ImageUtils;

import java.util.ArrayList;

public final class SourceOptionClickListener implements View.OnClickListener {

    /**
     * Supplies, through its outer references, the context and services a branch uses; its real
     * type depends on kind.
     */
    public final Object source;
    public final Object arg;
    /**
     * Usually an ArrayList of QualityOption, but for kind 3 it carries the Context instead.
     */
    public final Object list;
    public final int position;
    public final int kind;
    public final Dialog dialog;

    /**
     * kind is stored as given, so the caller must pair it with objects of the types that branch
     * casts to.
     */
    public SourceOptionClickListener(Object source, Object list, Object arg, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.source = source;
        this.list = list;
        this.arg = arg;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Assigns the same fields as the general constructor, but takes a CastDialogOwner and an
     * ArrayList in a different argument order.
     */
    public SourceOptionClickListener(Downloader.CastDialogOwner source, ArrayList list, int position, Object arg, Dialog dialog, int kind) {
        this.kind = kind;
        this.source = source;
        this.list = list;
        this.position = position;
        this.arg = arg;
        this.dialog = dialog;
    }

    /**
     * Fixes kind to 6, storing the response as arg and the new sources as list.
     */
    public SourceOptionClickListener(SerieQualityCallback serieQualityCallback, CommentsResponse response, ArrayList newSources, int pos, Dialog dialog1) {
        this.kind = 6;
        this.source = serieQualityCallback;
        this.arg = response;
        this.list = newSources;
        this.position = pos;
        this.dialog = dialog1;
    }

    /**
     * Fixes kind to 5; in that branch position indexes the request's streams, not the option list.
     */
    public SourceOptionClickListener(CastAdapter source, AdRequest2 arg, int position, ArrayList list, Dialog dialog) {
        this.kind = 5;
        this.source = source;
        this.arg = arg;
        this.position = position;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(View v) {
        // Every case ends in return, so no branch falls through; only kind 3 calls dismiss, and
        // the others call hide.
        switch (kind) {
            case 0: {
                QualityPickerListener picker = (QualityPickerListener) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) list;
                EpisodesAdapter.EpisodeViewHolder owner = picker.owner;
                // position selects which option's url is played for this episode, using the
                // adapter's context and config.
                ImageUtils.playEpisodeLink(owner.outer.context, options.get(position).url, (EpisodeItem) arg, owner.outer.config);
                dialog.hide();
                return;
            }
            case 1: {
                ItemAdapter.ConstantsHolderK.LoaderTask task = (ItemAdapter.ConstantsHolderK.LoaderTask) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) list;
                MediaItem item = (MediaItem) arg;
                ItemAdapter.ConstantsHolderK holder = task.loader;
                // Only the url depends on position; the source passed is always the first source
                // of the first group, so the item must have at least one group with one source.
                ImageUtils.openSourceLink(holder.outer.context, options.get(position).url, item.getSourceGroups().get(0).getSources().get(0), holder.outer.accountManager);
                dialog.hide();
                return;
            }
            case 2: {
                ItemAdapter.ConstantsHolderK.Action action = (ItemAdapter.ConstantsHolderK.Action) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) list;
                MediaItem item = (MediaItem) arg;
                ItemAdapter.ConstantsHolderK holder = action.owner;
                // Same lookup as kind 1, but through the Action's owner holder and
                // streamSourceLink.
                ImageUtils.streamSourceLink(holder.outer.context, options.get(position).url, item.getSourceGroups().get(0).getSources().get(0), holder.outer.accountManager);
                dialog.hide();
                return;
            }
            case 3: {
                RewardedAdapter.ViewHolder viewHolder = (RewardedAdapter.ViewHolder) source;
                Context context = (Context) list;
                AdRequest2 request = (AdRequest2) arg;
                RewardedAdapter adapter = viewHolder.outer;
                // The settings value is compared with string resources, so it must match one
                // resource text exactly. A value matching none of them registers nothing, and the
                // dialog is still dismissed.
                String network = adapter.settingsManager.getSettings().getRewardedNetwork();
                if (context.getString(R.string.applovin).equals(network)) {
                    // For this network only a listener is set on the adapter's existing
                    // interstitial; it receives position, context, request and holder.
                    adapter.maxInterstitialAd.setListener(new MaxRewardListener(position, context, request, viewHolder));
                } else {
                    boolean isVungle = context.getString(R.string.vungle).equals(network);
                    SettingsManager settings = adapter.settingsManager;
                    if (isVungle) {
                        // Each network that checks a placement id shows the rewards-not-ready
                        // message when the id is null, instead of playing or loading.
                        if (settings.getSettings().getVunglePlacementId() == null) {
                            ImageUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // the placement id and the load callback are created, but no new ad is requested
                            settings.getSettings().getVunglePlacementId();
                            new NoOpVungleLoadCallback();
                            // playAd uses the stored placement id and a default AdConfig;
                            // VunglePlayListener gets the click's position, context, request and
                            // holder.
                            Vungle.playAd(settings.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(position, context, request, viewHolder));
                        }
                    } else if (context.getString(R.string.ironsource).equals(network)) {
                        if (settings.getSettings().getIronSourcePlacementId() == null) {
                            ImageUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // The listener is registered through a static IronSource call, so it
                            // is set process-wide rather than on an ad object owned by this
                            // dialog.
                            IronSource.loadInterstitial();
                            IronSource.setLevelPlayInterstitialListener(new IronSourceRewardListener(position, context, request, viewHolder));
                        }
                    } else if (context.getString(R.string.appnext).equals(network)) {
                        // All five callbacks go on the adapter's shared interstitial; only the
                        // close listener carries position, context, request and holder, and this
                        // branch checks no placement id.
                        adapter.appnextInterstitial.setOnAdLoadedCallback(new AppnextLoadedCallback(1));
                        adapter.appnextInterstitial.setOnAdOpenedCallback(new AppnextOpenedCallback(1));
                        adapter.appnextInterstitial.setOnAdClickedCallback(new AppnextClickedCallback(1));
                        adapter.appnextInterstitial.setOnAdClosedCallback(new AppnextCloseListener(position, context, request, viewHolder));
                        adapter.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorListener(0));
                    } else if (context.getString(R.string.unityads).equals(network)) {
                        if (settings.getSettings().getUnityPlacementId() == null) {
                            ImageUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // The ad is loaded with the Unity placement id, and ShowUnityAdOnLoad
                            // receives a handler that wraps the holder.
                            UnityAds.load(settings.getSettings().getUnityPlacementId(), new ShowUnityAdOnLoad(position, context, request, new ads.EpisodeAdsHelper.AdHandler(viewHolder)));
                        }
                    } else if (context.getString(R.string.admob).equals(network)) {
                        if (settings.getSettings().getAdmobPlacementId() == null) {
                            ImageUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // A default AdMob request is built, and the load result goes to
                            // AdLoadCallbackWithContext with the same position, context, request
                            // and wrapped holder.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            InterstitialAd.load(context, settings.getSettings().getAdmobPlacementId(), adRequest, new AdLoadCallbackWithContext(position, context, request, new ads.EpisodeAdsHelper.AdHandler(viewHolder)));
                        }
                    } else if (context.getString(R.string.facebook).equals(network)) {
                        // A new interstitial object is created on each click; its listener also
                        // receives the ad itself and is attached through the load config before
                        // loadAd.
                        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, settings.getSettings().getFacebookPlacementId());
                        FacebookInterstitialDismissListener listener = new FacebookInterstitialDismissListener(new ads.EpisodeAdsHelper.AdHandler(viewHolder), ad, request, position, context);
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                    } else if (context.getString(R.string.appodeal).equals(network)) {
                        // Only the Appodeal interstitial callbacks are set here, through a static
                        // call.
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback(position, context, request, new ads.EpisodeAdsHelper.AdHandler(viewHolder)));
                    }
                }
                // Reached after whichever network branch ran, including when no network matched.
                dialog.dismiss();
                return;
            }
            case 4: {
                AdUnitConfig.AdUnitDefaults.ServerItemHandler handler = (AdUnitConfig.AdUnitDefaults.ServerItemHandler) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) list;
                MediaItem item = (MediaItem) arg;
                AdUnitConfig.AdUnitDefaults owner = handler.owner;
                ImageUtils.streamSourceLink(owner.outer.context, options.get(position).url, item.getSourceGroups().get(0).getSources().get(0), owner.outer.accountManager);
                dialog.hide();
                return;
            }
            case 5: {
                CastAdapter adapter = (CastAdapter) source;
                AdRequest2 request = (AdRequest2) arg;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) list;
                // The url always comes from the first option, while position picks the stream:
                // position 2 passes the third stream of request.getStreams() together with the
                // first option's url.
                String url = options.get(0).url;
                StreamSource stream = request.getStreams().get(position);
                // The listener receives position, request, stream and url in that order.
                adapter.listener.onSourceSelected(position, request, stream, url);
                dialog.hide();
                return;
            }
            case 6: {
                SerieQualityCallback callback = (SerieQualityCallback) source;
                CommentsResponse response = (CommentsResponse) arg;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) list;
                // The chosen url is opened for the first item in the response, and the dialog is
                // hidden.
                for (AdRequest2 adRequest2 : response.<AdRequest2>getItems()) {
                    SerieDetailsActivity.Holder parent = callback.parent;
                    // parent.episode serves both as the Context argument and as the owner of the
                    // settingsManager passed along.
                    ImageUtils.openSourceLink(parent.episode, options.get(position).url, adRequest2, parent.episode.settingsManager);
                    dialog.hide();
                    break;
                }
                // An empty item list skips the loop, so nothing is opened and the dialog stays
                // shown.
                return;
            }
            case 7: {
                ItemActionLoader loader = (ItemActionLoader) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) list;
                MediaItem item = (MediaItem) arg;
                // The roles are reversed from most kinds: the url is always the first option's,
                // and position picks the video from item.getVideos(), so it must index that list.
                ImageUtils.playMediaLink(loader.parent.owner.outer.context, options.get(0).url, item, item.getVideos().get(position));
                dialog.hide();
                return;
            }
            default: {
                SourceLoadCallback2 callback = (SourceLoadCallback2) source;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) list;
                CommentsResponse response = (CommentsResponse) arg;
                // Handles any kind outside 0 to 7: position indexes the options, and the first
                // response item is always the one opened, so the response must have at least one
                // item.
                ImageUtils.launchSourceLink(callback.parent.owner.outer.context, options.get(position).url, response.getItems().get(0), callback.parent.owner.outer.settingsManager);
                dialog.hide();
                return;
            }
        }
    }
}
