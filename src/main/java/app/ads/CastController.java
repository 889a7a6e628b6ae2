package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.cast.framework.CastSession;
import com.ironsource.mediationsdk.IronSource;
import com.pelnovik.R;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import cast.CastMedia;
import data.ApiRepository;
import helpers.DialogUtils;
import session.AdsManager;
import session.AppSettings;
import session.CommentFilter;
import session.UserSession;

/**
 * A row of episodes that plays the tapped one on the cast device when a cast session is connected, and in the
 * player otherwise. The screen sets the list, its activity and the services before it notifies the adapter. A
 * premium episode asks a user without a subscription to subscribe; the rewarded-ad callbacks reach
 * {@link RewardAdsHandler} once their ad has run, which plays the episode.
 */
public final class CastController extends RecyclerView.Adapter<CastController.ItemHolder> {
    public List<EpisodeItem> items;
    public Context context;
    public UserSession userSession;
    public ApiRepository apiRepository;
    public CommentFilter commentFilter;
    public AdsManager adsManager;
    /** The session under the names the play, download and web-view paths read; filled from userSession when rows bind. */
    public UserSession playerSettings;
    public UserSession authManager;
    public UserSession preferences;
    /** The web-view ad's page is loaded once per countdown. */
    public boolean webViewLoaded;
    public CountDownTimer timer;

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new ItemHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        if (playerSettings == null) playerSettings = userSession;
        if (authManager == null) authManager = userSession;
        if (preferences == null) preferences = userSession;
        EpisodeItem episode = items.get(position);
        holder.binding.title.setText(episode.getEpisodeName() != null ? episode.getEpisodeName() : episode.getName());
        ImageUtils.loadImage(context, holder.binding.poster,
                episode.getImageUrl() != null ? episode.getImageUrl() : episode.getPosterPath());
        holder.itemView.setOnClickListener(v -> play(holder, episode, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The tap on an episode: a premium one for a user without a subscription gets the premium notice; with "watch ads
     * to unlock" on, such a user is asked to watch an ad first.
     */
    void play(ItemHolder holder, EpisodeItem episode, int index) {
        boolean premium = Integer.valueOf(1).equals(episode.getPremium());
        boolean subscribed = userSession != null && userSession.getStatus() == 1;
        if (premium && !subscribed) {
            DialogHelper.showPremiumDialog(context);
            return;
        }
        RewardAdsHandler handler = new RewardAdsHandler(this, holder);
        if (!subscribed && userSession != null && userSession.getSettings().getWatchAdsToUnlock() == 1) {
            Dialog dialog = DialogHelper.showWatchAdsDialog(context);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                handler.loadRewardAds(episode, index);
                dialog.dismiss();
            });
        } else {
            handler.rewardEarned(episode, index);
        }
    }

    /** The episode's first video link, else its own link; null when it has none. */
    static String linkOf(EpisodeItem episode) {
        List<StreamSource> videos = episode.getVideos();
        if (videos != null && !videos.isEmpty() && videos.get(0).getLink() != null) {
            return videos.get(0).getLink();
        }
        return episode.getLink();
    }

    /**
     * Plays the episode: offered to a connected cast session's queue (at the row), else opened in the player. An
     * episode without a link gets the no-stream notice.
     */
    public void playEpisode(ItemHolder holder, EpisodeItem episode) {
        String link = linkOf(episode);
        if (link == null) {
            DialogHelper.showNoStreamDialog(context);
            return;
        }
        CastSession session = DialogUtils.getCastSession(context);
        if (session == null || !session.isConnected()
                || !CastMedia.showQueueMenu(context, holder.itemView, CastMedia.episodeInfo(episode, link), session)) {
            ImageUtils.playEpisode(context, link, episode, playerSettings != null ? playerSettings : userSession);
        }
    }

    /** One episode row. */
    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;
        public final CastController owner = CastController.this;

        ItemHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The row whose queue menu is open. */
    public static final class Holder {
        public final CastController owner;

        public Holder(CastController owner) {
            this.owner = owner;
        }
    }

    /** The row's stream choice dialog. */
    public static final class CastHandler {
        public final CastController outer;

        public CastHandler(CastController outer) {
            this.outer = outer;
        }
    }

    /** Where a rewarded ad's end leads: the episode it unlocked plays. */
    public static final class RewardAdsHandler {
        public final CastController parent;
        public final CastController castController;
        public final ItemHolder holder;

        public RewardAdsHandler(CastController parent, ItemHolder holder) {
            this.parent = parent;
            this.castController = parent;
            this.holder = holder;
        }

        /** The ad ran to its reward: the episode plays. */
        public void rewardEarned(EpisodeItem item, int index) {
            parent.playEpisode(holder, item);
        }

        /** As {@link #rewardEarned}, for the networks that report the ad's end instead. */
        public void grantReward(EpisodeItem item, int index) {
            rewardEarned(item, index);
        }

        /** Asks the settings' rewarded network for its ad; the ad's reward (or end) plays the episode. */
        public void loadRewardAds(EpisodeItem item, int index) {
            Context context = parent.context;
            AppSettings settings = parent.userSession.getSettings();
            String network = settings.getRewardedNetwork();
            if (context.getString(R.string.applovin).equals(network)) {
                MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), (Activity) context)
                        .setListener(new RewardGrantListener(this, item, index));
            } else if (context.getString(R.string.ironsource).equals(network)) {
                IronSource.setRewardedVideoListener(new IronSourceRewardedLoadListener(this, item, index));
                IronSource.showRewardedVideo(settings.getIronSourceRewardedPlacement());
            } else if (context.getString(R.string.facebook).equals(network)) {
                InterstitialAd ad = new InterstitialAd(context, settings.getFacebookRewardId());
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialListener2(this, ad, item, index)).build());
            } else if (context.getString(R.string.appodeal).equals(network)) {
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback(this, item, index));
                Appodeal.show((Activity) context, Appodeal.REWARDED_VIDEO);
            }
        }
    }

    /** The quality choice of a tapped episode. */
    public static final class CastControllerHandler {
        public final CastController outer;

        public CastControllerHandler(CastController outer) {
            this.outer = outer;
        }

        /** A quality of the choice, once picked. */
        public final class QualityPickListener {
            public final CastControllerHandler owner = CastControllerHandler.this;
        }
    }
}
