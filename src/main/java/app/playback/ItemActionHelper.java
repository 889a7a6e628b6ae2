package app.playback;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pelnovik.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ProgressItemBinding;
import app.ui.ImageUtils;
import databinding.PlayerBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import links.AdCallback;
import data.AnimeRepository;
import media.MediaItem;
import models.Episode;
import playback.PlaybackInfo;
import repositories.MediaRepository;
import responses.CommentsResponse;
import session.AdsManager;
import session.UserSession;

/**
 * The "continue watching" row: the titles the user began (their resume records, {@link Episode}s with a position),
 * each with how far it was watched. A tap plays the title from where it was left, in the app's player; a premium
 * title needs a subscription, and the settings may put a rewarded ad or a web page countdown before it. The nested
 * types are the row's holders and the callbacks the play path goes through (server list, quality choice, cast).
 */
public class ItemActionHelper extends RecyclerView.Adapter<ItemActionHelper.ViewHolder> {

    public final Context context;
    /** The app's settings and signed-in user, under each name the callbacks read them by. */
    public final UserSession settings;
    public final UserSession settingsManager;
    public final UserSession userSession;
    public final UserSession session;
    public final UserSession config;
    public final UserSession label;
    public final UserSession prefs;
    public final UserSession appSettings;
    public final MediaRepository repository;
    public final AnimeRepository animeRepository;
    public final AdsManager authManager;
    public final AdsManager sessionManager;
    /** The loads the row started, disposed of with it. */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /** The resume records shown, newest first. */
    public final List<Episode> items = new ArrayList<>();
    /** The record whose play started last. */
    public Episode item;
    /** The rewarded ads the settings may show before a title. */
    public MaxRewardedAd maxRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public RewardedVideo rewardedVideo;
    /** The web page countdown shown before a title, when the settings choose it, and whether its page loaded. */
    public CountDownTimer adTimer;
    public CountDownTimer webViewTimer;
    public boolean webLoaded;
    /** The ad countdowns running before a title; a subscriber's play resets them. */
    public final ProgressTracker progressTracker = new ProgressTracker();

    public ItemActionHelper(Context context, UserSession session, MediaRepository repository,
            AnimeRepository animeRepository, AdsManager authManager) {
        this.context = context;
        this.settings = session;
        this.settingsManager = session;
        this.userSession = session;
        this.session = session;
        this.config = session;
        this.label = session;
        this.prefs = session;
        this.appSettings = session;
        this.repository = repository;
        this.animeRepository = animeRepository;
        this.authManager = authManager;
        this.sessionManager = authManager;
    }

    /** Shows {@code records} instead of what the row showed. */
    public void setItems(List<Episode> records) {
        items.clear();
        if (records != null) items.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ViewHolder.VIEW_TYPE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(this, ProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        subscriptions.clear();
    }

    /** As {@link #startCast}, for the screens that name the media by its id. */
    public static void castFromLauncher(ItemActionHelper helper, CommentsResponse source, String url,
            CastSession session, String mediaId, Episode episode) {
        startCast(helper, source, url, session, mediaId, episode);
    }

    /**
     * Casts {@code url}, a link of {@code episode}, to the device of {@code session}, titled by the episode; without
     * a connected device it plays in the app's player instead.
     */
    public static void startCast(ItemActionHelper helper, CommentsResponse source, String url, CastSession session,
            Object details, Episode episode) {
        String title = episode != null ? PlaybackInfo.forLink(url, episode).getTitle() : null;
        if (!cast(session, url, title)) {
            ImageUtils.playStream(helper.context, url, episode, helper.settingsManager);
        }
    }

    /** Loads {@code url} on the device of {@code session}; false when there is no connected device. */
    static boolean cast(CastSession session, String url, String title) {
        RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        if (client == null || TextUtils.isEmpty(url)) return false;
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        if (title != null) metadata.putString(MediaMetadata.KEY_TITLE, title);
        MediaInfo info = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(metadata)
                .build();
        client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        return true;
    }

    /**
     * What every holder and callback of the row shares: the row it belongs to, the record it shows, and the plays
     * it starts. Each play opens the app's player on the chosen link; the player itself resumes from the
     * title's saved position and keeps a premium title from a user without a subscription.
     */
    public static class StreamLauncher extends RecyclerView.ViewHolder {
        /** How many times an ad network reported its start-up done. */
        public static int initCount;

        /** The row, under each name the callbacks reach it by. */
        public final ItemActionHelper helper;
        public final ItemActionHelper outer;
        public final ItemActionHelper parent;
        /** The record this holder shows. */
        public Episode item;

        public StreamLauncher(ItemActionHelper helper, View view) {
            super(view);
            this.helper = helper;
            this.outer = helper;
            this.parent = helper;
            this.owner = helper;
        }

        /** The row, as the quality pickers read it. */
        public final ItemActionHelper owner;

        /** Plays the record once the ad shown before it granted its reward. */
        public void onRewarded(Episode episode) {
            playEpisode(episode);
        }

        /**
         * Plays {@code record} from where it was left: its details are asked for by its kind (a movie, an episode
         * of a series, an anime) and their first link plays; a title without links says there is no stream.
         */
        public void playEpisode(Episode record) {
            item = record;
            helper.item = record;
            Observable<MediaItem> details;
            if ("1".equals(record.type) && record.episodeId != null) {
                details = helper.repository.getEpisode(record.episodeId);
            } else if ("1".equals(record.type)) {
                details = helper.repository.getSerie(record.getId());
            } else if ("anime".equals(record.type)) {
                details = helper.animeRepository.getAnime(record.getId());
            } else {
                details = helper.repository.getMovie(record.getId(), userId(helper));
            }
            helper.subscriptions.add(details.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(media -> playFirstLink(media, record),
                            error -> ImageUtils.showToast(helper.context, helper.context.getString(R.string.player_no_stream))));
        }

        private void playFirstLink(MediaItem media, Episode record) {
            List<AdCallback> videos = media.getVideos();
            String url = videos == null || videos.isEmpty() ? null : videos.get(0).getLink();
            if (TextUtils.isEmpty(url)) {
                ImageUtils.showToast(helper.context, helper.context.getString(R.string.player_no_stream));
                return;
            }
            playStream(this, media, record.position, "1".equals(record.type) ? record : null, url);
        }

        private static String userId(ItemActionHelper helper) {
            return helper.userSession.getCurrentUser() == null ? null : helper.userSession.getCurrentUser().id;
        }

        /** Plays {@code url}, a link of {@code episode} (one of {@code source}'s), from {@code startFrom}. */
        public static void launch(StreamLauncher launcher, CommentsResponse source, Episode episode, int startFrom, String url) {
            launcher.item = episode;
            ImageUtils.playStream(launcher.helper.context, url, episode, launcher.helper.settingsManager);
        }

        /** As {@link #launch}. */
        public static void playFromSource(StreamLauncher launcher, CommentsResponse source, Episode episode, int startFrom, String url) {
            launch(launcher, source, episode, startFrom, url);
        }

        /** As {@link #launch}, link {@code index} of the episode's sources. */
        public static void launchSource(StreamLauncher launcher, CommentsResponse source, Episode episode, int index, String url) {
            launch(launcher, source, episode, 0, url);
        }

        /** Plays {@code url}, a link of {@code item} (of its episode {@code episode} when one is given). */
        public static void playStream(StreamLauncher launcher, MediaItem item, int startFrom, Episode episode, String url) {
            ImageUtils.playStream(launcher.helper.context, url, episode != null ? episode : item,
                    launcher.helper.settingsManager);
        }

        /** Casts {@code url}, a link of {@code item}, to the device of {@code session}; without one it plays here. */
        public static void castStream(StreamLauncher launcher, CastSession session, String url, MediaItem item) {
            String title = item == null ? null : item.getTitle() != null ? item.getTitle() : item.getName();
            if (!cast(session, url, title)) playStream(launcher, item, 0, null, url);
        }

        /** The quality choice of an episode's link, and the holder it plays through. */
        public static final class QualityCallback extends LauncherItem {
            public final StreamLauncher owner;
            /** The same holder, as the holder types some callbacks read it by (null when it is another kind). */
            public final PlaybackAdapter.ItemActionHelper parent;
            public final ActionState actionState;
            public final Episode episode;

            public QualityCallback(StreamLauncher launcher, Episode episode) {
                super(launcher, episode);
                this.owner = launcher;
                this.parent = launcher instanceof PlaybackAdapter.ItemActionHelper ? (PlaybackAdapter.ItemActionHelper) launcher : null;
                this.actionState = launcher instanceof ActionState ? (ActionState) launcher : null;
                this.episode = episode;
            }
        }

        /** The quality choice of a movie's link, and the holder it plays through. */
        public static final class SourceCallback {
            public final StreamLauncher launcher;
            public final StreamLauncher outer;
            public final Episode episode;

            public SourceCallback(StreamLauncher launcher, Episode episode) {
                this.launcher = launcher;
                this.outer = launcher;
                this.episode = episode;
                this.parent = launcher;
            }

            /** The same holder, as the quality pickers read it. */
            public final StreamLauncher parent;
        }
    }

    /** A row of the list: the title's poster and name and how far it was watched. */
    public static class ViewHolder extends StreamLauncher {
        public static final int VIEW_TYPE = 0;
        public final ItemActionHelper owner;
        public final ProgressItemBinding binding;

        public ViewHolder(ItemActionHelper helper, ProgressItemBinding binding) {
            super(helper, binding.getRoot());
            this.owner = helper;
            this.binding = binding;
        }

        void bind(Episode record) {
            item = record;
            // its name (and episode) and where it was left
            String name = record.currentTitle != null ? record.currentTitle : record.serieName;
            if (record.episodeName != null) name += " - " + record.episodeName;
            long seconds = record.position / 1000;
            binding.title.setText(String.format(java.util.Locale.ROOT, "%s (%d:%02d)", name, seconds / 60, seconds % 60));
            ImageUtils.loadImage(helper.context, binding.poster, record.getPosterPath());
        }

        /** As {@link StreamLauncher#playFromSource}. */
        public static void startPlayback(StreamLauncher launcher, CommentsResponse source, Episode episode, int startFrom, String url) {
            playFromSource(launcher, source, episode, startFrom, url);
        }
    }

    /**
     * The row's card as its taps see it: a tap plays the title (ActionClickListener2 12), a tap on its name opens
     * the title's details (ViewClickListener 13), a long press offers to take it off the row (ActionClickListener 16).
     */
    public static final class ItemViewHolder extends ViewHolder {
        public static final int CLASS_INIT = 0;
        public static final int VIEW_TYPE = 1;
        public final ItemActionHelper owner;

        public ItemViewHolder(ItemActionHelper helper, ProgressItemBinding binding) {
            super(helper, binding);
            this.owner = helper;
        }

        @Override
        void bind(Episode record) {
            super.bind(record);
            itemView.setOnClickListener(new app.ui.dialogs.ActionClickListener2(12, this, record));
            binding.title.setOnClickListener(new app.comments.ViewClickListener(13, this, record));
            View.OnClickListener remove = new app.handlers.ActionClickListener(16, this, record);
            itemView.setOnLongClickListener(v -> {
                remove.onClick(v);
                return true;
            });
        }

        /** A tap on one of the row's actions. */
        public static final class ActionHolder {
            public final ItemViewHolder outer;

            public ActionHolder(ItemViewHolder outer) {
                this.outer = outer;
            }
        }

        /** The streams of the row's episode, as they load. */
        public static final class EpisodeStreamsCallback {
            public final ItemViewHolder holder;

            public EpisodeStreamsCallback(ItemViewHolder holder) {
                this.holder = holder;
            }
        }

        /** The details of the row's title, as they load. */
        public static final class ResultObserver {
            public final ItemViewHolder outer;

            public ResultObserver(ItemViewHolder outer) {
                this.outer = outer;
            }
        }
    }

    /** A row that shows its title's watched part as the player reports it, and can cast it. */
    public static final class ActionHandler extends StreamLauncher {
        public static final int INIT_MARKER = 0;
        public final PlayerBinding binding;

        public ActionHandler(ItemActionHelper helper, PlayerBinding binding) {
            super(helper, binding.getRoot());
            this.binding = binding;
        }

        /** The cast session's answers for the row. */
        public static final class CastObserver {
            public final ActionHandler outer;

            public CastObserver(ActionHandler outer) {
                this.outer = outer;
            }
        }

        /** The details of the row's title, as they load. */
        public static final class ResultObserver {
            public final ActionHandler owner;

            public ResultObserver(ActionHandler owner) {
                this.owner = owner;
            }
        }
    }

    /** The actions a row offers. */
    public enum ActionHolder {
        PLAY, DETAILS, REMOVE;

        public static final int CLASS_INIT = 0;
    }

    /** A row of an episode with its cast details; its quality choice plays in the app's player or casts. */
    public static final class ActionState extends StreamLauncher {
        public final PlayerBinding binding;

        public ActionState(ItemActionHelper helper, PlayerBinding binding) {
            super(helper, binding.getRoot());
            this.binding = binding;
        }

        /** Plays {@code url}, a link of {@code episode}, in the app's player. */
        public static void startInternalPlayer(ActionState state, CommentsResponse source, Episode episode, int startFrom, String url) {
            playFromSource(state, source, episode, startFrom, url);
        }
    }

    /** The row's removal of a record. */
    public static final class Handler {
        public final ItemActionHelper outer;

        public Handler(ItemActionHelper outer) {
            this.outer = outer;
        }

        /** The links of the record's title, as they load. */
        public static final class LinkObserver {
            public final Handler outer;

            public LinkObserver(Handler outer) {
                this.outer = outer;
            }
        }
    }

    /** A row whose long press shows the title's id and whose link choice plays at once. */
    public static final class ItemActionHandler extends StreamLauncher {
        public ItemActionHandler(ItemActionHelper helper, View view) {
            super(helper, view);
        }

        public ItemActionHelper getAdapter() {
            return helper;
        }

        /** Plays {@code url}, link {@code index} of {@code media} (of its episode {@code episode} when one is given). */
        public static void playLink(ItemActionHandler handler, MediaItem media, int index, Episode episode, String url) {
            playStream(handler, media, 0, episode, url);
        }

        /** One choice of the row's links. */
        public static final class ItemActionHandlerItem {
            public final ItemActionHandler parent;

            public ItemActionHandlerItem(ItemActionHandler parent) {
                this.parent = parent;
            }
        }
    }

    /** A tap on a title's links from the row. */
    public static final class ItemActionListener {
        public final ItemActionHelper outer;

        public ItemActionListener(ItemActionHelper outer) {
            this.outer = outer;
        }

        /** The answer to that tap. */
        public static final class ItemActionHandler {
            public final ItemActionListener outer;

            public ItemActionHandler(ItemActionListener outer) {
                this.outer = outer;
            }
        }
    }

    /** The sheet of a record's links: the chosen one plays. */
    public static final class ItemActionSheet {
        private ItemActionSheet() {
        }

        /** Plays {@code url}, link {@code index} of {@code episode}'s sources. */
        public static void show(StreamLauncher owner, CommentsResponse source, Episode episode, int index, String url) {
            StreamLauncher.launchSource(owner, source, episode, index, url);
        }

        /** The sheet's answer to a choice. */
        public static final class ItemActionSheetHandler {
            public final StreamLauncher owner;

            public ItemActionSheetHandler(StreamLauncher owner) {
                this.owner = owner;
            }
        }
    }

    /** The ad countdowns before a title, as one thing to reset. */
    public final class ProgressTracker {
        /** Stops the ad and web page countdowns and forgets whether the page loaded. */
        public void reset() {
            if (adTimer != null) adTimer.cancel();
            if (webViewTimer != null) webViewTimer.cancel();
            webLoaded = false;
        }
    }

    /** The episode the helper acts on, as the progress rows name it. */
    public Episode getMedia() {
        return item;
    }
}
