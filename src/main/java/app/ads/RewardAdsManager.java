package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HomeCardBinding;
import app.episodes.EpisodeItem;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import cast.CastMedia;
import repositories.MediaRepository;
import session.UserSession;

/**
 * A season's episode row whose episodes may sit behind the rewarded-ad gate: the screen sets the list, its activity
 * and the services before it notifies the adapter. A premium episode asks a user without a subscription to
 * subscribe; the rewarded-ad callbacks reach {@link RewardAdsHandler} once their ad has run, which plays the episode.
 */
public final class RewardAdsManager extends RecyclerView.Adapter<RewardAdsManager.ItemHolder> {
    public List<EpisodeItem> items;
    public Context context;
    /** The screen the ads show over (an activity). */
    public Activity activity;
    /** The session, under the names the gate's paths read it (subscription, settings, placements). */
    public UserSession preferences;
    public UserSession settingsProvider;
    public UserSession config;
    public UserSession settings;
    public MediaRepository mediaRepository;
    /** The name of the episode whose source was picked last (what the player shows as its title). */
    public String episodeName;
    /** The web-view ad's countdown, kept so it can be cancelled. */
    public CountDownTimer countDownTimer;

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new ItemHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        EpisodeItem episode = items.get(position);
        holder.binding.title.setText(episode.getEpisodeName() != null ? episode.getEpisodeName() : episode.getName());
        ImageUtils.loadImage(context, holder.binding.poster,
                episode.getImageUrl() != null ? episode.getImageUrl() : episode.getPosterPath());
        holder.itemView.setOnClickListener(v -> holder.handler.play(episode, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One episode row. */
    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;
        public final RewardAdsHandler handler = new RewardAdsHandler(RewardAdsManager.this);

        ItemHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Where a row's tap and a rewarded ad's end lead: the episode plays. */
    public static final class RewardAdsHandler {
        public static final int INIT_MARKER = 0;
        public final RewardAdsManager manager;
        public final RewardAdsManager outer;
        public final RewardAdsManager owner;
        public final RewardAdsManager controller;

        public RewardAdsHandler(RewardAdsManager manager) {
            this.manager = manager;
            this.outer = manager;
            this.owner = manager;
            this.controller = manager;
            this.castController = manager;
        }

        /** The tap on an episode: a premium one for a user without a subscription gets the premium notice. */
        public void play(EpisodeItem episode, int position) {
            boolean premium = Integer.valueOf(1).equals(episode.getPremium());
            if (premium && (manager.preferences == null || manager.preferences.getStatus() != 1)) {
                DialogHelper.showPremiumDialog(manager.context);
                return;
            }
            playEpisode(episode, position);
        }

        /** Plays the episode's link in the player; an episode without one gets the no-stream notice. */
        public void playEpisode(EpisodeItem episode, int position) {
            String link = CastController.linkOf(episode);
            if (link == null) {
                DialogHelper.showNoStreamDialog(manager.context);
                return;
            }
            ImageUtils.playEpisode(manager.context, link, episode, manager.settings);
        }

        /** Plays {@code url}, the source picked for the episode, in the player ({@code mode} is the picker's). */
        public void playEpisode(int mode, EpisodeItem episode, String url) {
            ImageUtils.playEpisode(manager.context, url, episode, manager.settings);
        }

        /**
         * Plays {@code url}, the source picked for the episode, on the device of a connected cast session; without
         * a device it plays in the player.
         */
        public static void startCast(RewardAdsHandler handler, EpisodeItem episode, CastSession session, String url) {
            RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
            if (client == null) {
                handler.playEpisode(0, episode, url);
                return;
            }
            client.load(new MediaLoadRequestData.Builder().setMediaInfo(CastMedia.episodeInfo(episode, url))
                    .setAutoplay(true).build());
        }

        /** As {@link #startCast}. */
        public static void castStream(RewardAdsHandler handler, EpisodeItem episode, CastSession session, String url) {
            startCast(handler, episode, session, url);
        }

        /** Plays {@code url}, the source picked for the episode at {@code position}, in the player. */
        public static void startStream(int position, EpisodeItem episode, RewardAdsHandler handler, String url) {
            handler.playEpisode(position, episode, url);
        }

        /**
         * The picked source is a page of a supported host: its link is resolved to the video's qualities and the
         * first plays; a page without a video gets the no-stream notice.
         */
        public static void openSupportedHost(RewardAdsHandler handler, EpisodeItem episode, String link) {
            Downloader downloader = new Downloader(handler.manager.context);
            downloader.listener = new Downloader.CastDialogOwner() {
                @Override
                public void onLinksLoaded(ArrayList<QualityOption> links, boolean multiple) {
                    handler.playEpisode(0, episode, links.get(0).url);
                }

                @Override
                public void onError() {
                    DialogHelper.showNoStreamDialog(handler.manager.context);
                }
            };
            downloader.extract(link);
        }

        /** The server choice dialog of the row, as its picks reach the row's handler ({@link #owner}). */
        public static final class ServerSelectionCallback {
            public final RewardAdsHandler owner;

            public ServerSelectionCallback(RewardAdsHandler owner) {
                this.owner = owner;
            }
        }

        /** The ad ran to its end: the episode plays. */
        public void onAdCompleted(EpisodeItem episode, int position) {
            playEpisode(episode, position);
        }

        /** The Vungle ad ended: the episode plays. */
        public void onAdFinished(EpisodeItem episode, int position) {
            playEpisode(episode, position);
        }

        /** The ad's reward was earned: the episode plays. */
        public void onRewardEarned(EpisodeItem episode, int position) {
            playEpisode(episode, position);
        }

        /** The list, as the web-view ad's countdown reads it. */
        public final RewardAdsManager castController;

        /** As {@link #onRewardEarned} (the web-view ad's countdown ran out). */
        public void rewardEarned(EpisodeItem episode, int position) {
            onRewardEarned(episode, position);
        }
    }

    /** Whether the web-view ad's page has been loaded (it loads on the countdown's first tick). */
    public boolean webViewLoaded;
}
