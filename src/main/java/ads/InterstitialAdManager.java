package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelnovik.R;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AdErrorCallback;
import app.ads.AppnextClickedCallback;
import app.ads.AppnextOpenedCallback;
import app.extractor.Downloader;
import app.quality.QualityOption;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackInfo;
import callbacks.AdClosedCallback;
import media.MediaItem;
import repositories.MediaRepository;
import session.UserSession;

/**
 * The interstitial gate with every network: {@link WatchFlowController}'s gate, where the ad may also come from
 * Google Mobile Ads, Meta Audience Network, Appodeal, Vungle or Appnext. Each network's listener plays the title when
 * its ad closes; a network with no ad ends in its failure callback, which plays nothing. It is also the
 * {@link AdFlowHost.AdFlowController} the ironSource and Vungle listeners hold.
 */
public class InterstitialAdManager extends AdFlowHost.AdFlowController {
    /** The screen the ads show over (an activity). */
    public final Activity activity;
    /** The screen that plays, as the player-side listeners reach it. */
    public final Object host;
    public final UserSession settings;
    public final UserSession userSession;
    /** The Appnext interstitial, created when that network is asked for an ad. */
    public Interstitial appnextInterstitial;
    /** The session whose player settings go with each link the gate hands to the player. */
    public final UserSession playerSettings;
    /** The genre the source picker last read from the title, handed on with its link. */
    public String genre;
    /** The link resolver of the source the picker last chose. */
    public Downloader downloader;
    /** The library the gate's rows fetch a series from (set by the screen). */
    public MediaRepository repository;

    public InterstitialAdManager(Activity activity, UserSession session) {
        super(activity, session);
        this.activity = activity;
        this.host = activity;
        this.settings = session;
        this.userSession = session;
        this.playerSettings = session;
    }

    /** A gate over {@code activity} acting for {@code owner}: the titles it is asked to play play through the owner. */
    protected InterstitialAdManager(WatchFlowController owner, Activity activity) {
        super(owner);
        this.activity = activity;
        this.host = activity;
        this.settings = owner.settingsManager;
        this.userSession = owner.settingsManager;
        this.playerSettings = owner.settingsManager;
    }

    @Override
    public boolean showInterstitial(MediaItem media, View from) {
        if (super.showInterstitial(media, from)) {
            return true;
        }
        String network = settings.getSettings().getInterstitialNetwork();
        Context context = this.context;
        if (context.getString(R.string.admob).equals(network)) {
            InterstitialAd.load(context, settings.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(),
                    new AdMobLoadCallback(this, media));
        } else if (context.getString(R.string.facebook).equals(network)) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context,
                    settings.getSettings().getFacebookInterstitialId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new FacebookInterstitialListener(this, interstitialAd, media)).build());
        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(this, media));
        } else if (context.getString(R.string.vungle).equals(network)) {
            Vungle.playAd(settings.getSettings().getVunglePlacementId(), new AdConfig(),
                    new VungleAdListener(new ViewHolder(this, from), media));
        } else if (context.getString(R.string.appnext).equals(network)) {
            appnextInterstitial = new Interstitial(context, settings.getSettings().getAppnextPlacementId());
            appnextInterstitial.setOnAdOpenedCallback(new AppnextOpenedCallback(1));
            appnextInterstitial.setOnAdClickedCallback(new AppnextClickedCallback(1));
            appnextInterstitial.setOnAdClosedCallback(new AdClosedCallback(this, media, 1));
            appnextInterstitial.setOnAdErrorCallback(new AdErrorCallback(1));
        } else {
            return false;
        }
        return true;
    }

    /** The manager as the dialog's listeners hold it, with the view that asked for the ad. */
    public static class ViewHolder extends WatchFlowCallback {
        public final InterstitialAdManager owner;

        public ViewHolder(InterstitialAdManager owner, View itemView) {
            super(owner, itemView);
            this.owner = owner;
        }
    }

    /** The view types the gate's dialogs use; CLASS_INIT is the first. */
    public static final class AdHolder {
        public static final int CLASS_INIT = 0;

        private AdHolder() {
        }
    }

    /** The gate as the link pickers of a title hold it: the resolver's answer for a link the gate plays. */
    public static class CastDialogOwner implements Downloader.CastDialogOwner {
        public final InterstitialAdManager owner;

        public CastDialogOwner(InterstitialAdManager owner) {
            this.owner = owner;
        }

        /** A link that can't be resolved is said so. */
        @Override
        public void onError() {
            android.widget.Toast.makeText(owner.context, R.string.error_message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The gate as its subscribe prompt holds it: the prompt's settings button opens settings over the gate's screen. */
    public static class PromptHolder {
        public final InterstitialAdManager parent;

        public PromptHolder(InterstitialAdManager parent) {
            this.parent = parent;
        }
    }

    /** A row of the gate's list, as the click that fetches its series holds it. */
    public static class ItemViewHolder extends ViewHolder {
        public final InterstitialAdManager outer;

        public ItemViewHolder(InterstitialAdManager owner, View itemView) {
            super(owner, itemView);
            this.outer = owner;
        }
    }

    /**
     * The resolver's answer for an episode link the source picker chose: the resolved link plays in the player with
     * the episode's details (several qualities are offered first); a link that can't be resolved is said so.
     */
    public static class DownloadCallback extends CastDialogOwner {
        public final InterstitialAdManager manager;
        public final MediaItem item;
        public final String server;
        public final String title;
        public final String poster;
        public final Integer seasonId;
        public final String seasonNumber;
        public final String episodeId;
        public final String seasonGroupId;
        public final String episodeName;
        public final String seasonName;
        public final String recordId;
        public final int quality;
        public final String categoryId;
        public final Integer episodeNumber;
        public final Integer runtime;
        public final float rating;
        public final String codec;
        public final String mimeType;
        public final int height;

        public DownloadCallback(InterstitialAdManager manager, MediaItem item, String server, String title, String poster,
                Integer seasonId, String seasonNumber, String episodeId, String seasonGroupId, String episodeName,
                String seasonName, String recordId, int quality, String categoryId, Integer episodeNumber,
                Integer runtime, float rating, String codec, String mimeType, int height) {
            super(manager);
            this.manager = manager;
            this.item = item;
            this.server = server;
            this.title = title;
            this.poster = poster;
            this.seasonId = seasonId;
            this.seasonNumber = seasonNumber;
            this.episodeId = episodeId;
            this.seasonGroupId = seasonGroupId;
            this.episodeName = episodeName;
            this.seasonName = seasonName;
            this.recordId = recordId;
            this.quality = quality;
            this.categoryId = categoryId;
            this.episodeNumber = episodeNumber;
            this.runtime = runtime;
            this.rating = rating;
            this.codec = codec;
            this.mimeType = mimeType;
            this.height = height;
        }

        @Override
        public void onLinksLoaded(java.util.ArrayList<QualityOption> links, boolean multiple) {
            if (links == null || links.isEmpty()) {
                onError();
                return;
            }
            if (!multiple) {
                play(links.get(0).url);
                return;
            }
            CharSequence[] labels = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                labels[i] = links.get(i).quality;
            }
            new androidx.appcompat.app.AlertDialog.Builder(manager.activity)
                    .setTitle(R.string.select_qualities)
                    .setItems(labels, new EpisodeLinkClickListener2(this, item, server, "1", title, links, poster,
                            seasonId, seasonNumber, episodeId, seasonGroupId, episodeName, seasonName, recordId, quality,
                            categoryId, episodeNumber, runtime, rating, codec, mimeType, height))
                    .show();
        }

        /** Plays {@code link} in the player as the picked episode. */
        void play(String link) {
            PlaybackInfo info = PlaybackInfo.create(item.getId(), null, server, "1", title, link, poster, null, seasonId,
                    seasonNumber, episodeId, seasonGroupId, episodeName, seasonName, null, recordId,
                    item.getBackdropPath(), quality, item.getExternalId(), categoryId, episodeNumber, runtime,
                    manager.genre, item.getPosterPath(), rating, codec, mimeType, height);
            ((EasyPlexMainPlayer) manager.context).playMedia(info);
        }
    }

    /** As the player builds it from its own services: the gate needs only the screen and the session. */
    public InterstitialAdManager(Activity activity, session.AdsManager adsConfig, android.content.SharedPreferences prefs, UserSession session,
            com.pelnovik.data.local.EasyPlexDatabase database, data.ApiRepository repository) {
        this(activity, session);
    }
}
