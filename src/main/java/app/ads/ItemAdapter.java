package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.ironsource.mediationsdk.IronSource;
import com.pelnovik.R;
import com.pelnovik.data.local.Favorite;
import com.vungle.warren.Vungle;

import java.util.List;

import app.databinding.ListItemBinding;
import cast.CastQueueManager;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.media.HistoryItem;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import data.AnimeRepository;
import data.ApiClient;
import data.ApiRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import links.AdCallback;
import media.MediaItem;
import models.AnimeEntry;
import playback.PlaybackInfo;
import repositories.LocalMediaRepository;
import repositories.MediaRepository;
import session.AdsManager;
import session.AppSettings;
import session.CommentFilter;
import session.UserSession;

/**
 * A row of titles (or of episodes) with a play button and a my-list toggle on each card: the home screen's rows of
 * the latest episodes and of streams, and the lists that play a title straight from its card. A tap opens the
 * title's details screen by its type; play starts its first link in the app's player, except for a premium title,
 * which a user without a subscription is offered to subscribe for. The screen sets the list, its activity and the
 * services before it notifies the adapter; the row's dialogs and listeners read them back through the holder.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ConstantsHolderK> {
    /** MediaItem, EpisodeItem or AdRequest2 rows, as the answer that fills the row holds them. */
    public List items;
    public Context context;
    public FragmentActivity activity;

    // The services the row's actions use (the session is read under the names its callers use)
    public UserSession userSession;
    public UserSession settings;
    public UserSession settingsManager;
    public UserSession accountManager;
    public UserSession appSettings;
    public UserSession config;
    public UserSession settingsProvider;
    public UserSession preferences;
    public AdsManager authManager;
    public AdsManager adsManager;
    public CommentFilter tokenManager;
    public CommentFilter commentFilter;
    public ApiRepository apiRepository;
    public ApiClient apiClient;
    public AnimeRepository animeRepository;
    /** The anime lookups of the play button, under the name its listener reads. */
    public AnimeRepository repository;
    public MediaRepository mediaRepository;
    public LocalMediaRepository localRepository;
    public LocalMediaRepository watchlistRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CompositeDisposable subscriptions = disposables;

    // What a card's actions leave for the next step
    /** The id of the signed-in account, put into the playback of a title. */
    public String accountId;
    /** The playback handed to the player by the last play action. */
    public PlaybackInfo playbackInfo;
    /** An extra of the playback (no such extra for these rows). */
    public String playbackExtra;
    /** The countdown of the web page shown before an anime plays; cancelled when it finishes. */
    public CountDownTimer countDownTimer;
    /** Whether the page of that countdown has been loaded (it loads on its first tick). */
    public boolean webViewLoaded;
    public MaxRewardedAd rewardedAd;
    /** Whether the title of the toggled card is in the user's list (server mode), or a favourite. */
    public boolean inList;
    public boolean isFavorite;
    /** The entry the my-list toggle adds to the local list. */
    public HistoryItem watchlistEntry;
    public AnimeEntry animeEntry;

    public ItemAdapter() {
    }

    @NonNull
    @Override
    public ConstantsHolderK onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = activity != null ? activity : parent.getContext();
        return new ConstantsHolderK(ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ConstantsHolderK holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** A listener that is told a card was chosen. */
    public interface OnItemClickListener {
        void onItemClick();
    }

    /** A card whose more button plays the episode it shows (the same card, under the name its dialogs use). */
    public final class ItemViewHolder extends ConstantsHolderK {
        public static final int ITEM_TYPE = 1;

        public ItemViewHolder(ListItemBinding binding) {
            super(binding);
        }

        /** The holder a series' play choice comes back to. */
        public static final class Handler {
            public final ItemViewHolder holder;

            public Handler(ItemViewHolder holder) {
                this.holder = holder;
            }
        }
    }

    /**
     * One card of the row: the title, the play button and the my-list toggle. Its actions (open a title's
     * details, play it in the app's player, outside the app or on a cast device) are the ones the row's dialogs
     * and ad listeners call back into.
     */
    public class ConstantsHolderK extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public static final int viewType = 0;
        public static final int DEFAULT_TYPE = 0;

        public final ListItemBinding binding;
        // The adapter, under the names the callers use
        public final ItemAdapter outer = ItemAdapter.this;
        public final ItemAdapter owner = ItemAdapter.this;
        public final ItemAdapter adapter = ItemAdapter.this;
        public final ItemAdapter itemAdapter = ItemAdapter.this;
        public final ItemAdapter parent = ItemAdapter.this;

        public ConstantsHolderK(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemAdapter getAdapter() {
            return ItemAdapter.this;
        }

        void bind(Object row) {
            String name = null;
            String image = null;
            if (row instanceof MediaItem) {
                MediaItem item = (MediaItem) row;
                name = item.getTitle() != null ? item.getTitle() : item.getName();
                image = item.getPosterPath();
                binding.getRoot().setOnClickListener(v -> open(item));
                binding.playButton.setOnClickListener(v -> play(item));
                inMyList = localRepository != null && !favoritesOnline()
                        && localRepository.dao.has(Integer.parseInt(item.getId()), favoriteType(item));
                showInMyList();
                if (favoritesOnline()) {
                    // the server says whether the title is on the user's list
                    disposables.add(apiRepository.service.checkWatchlistItem(item.getId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(status -> {
                                inMyList = status.getStatus() == 1;
                                showInMyList();
                            }, error -> { }));
                }
                binding.addToFavorite.setOnClickListener(v -> toggleMyList(item));
            } else if (row instanceof EpisodeItem) {
                EpisodeItem episode = (EpisodeItem) row;
                name = episode.getEpisodeName() != null ? episode.getEpisodeName() : episode.getName();
                image = episode.getImageUrl() != null ? episode.getImageUrl() : episode.getPosterPath();
            } else if (row instanceof AdRequest2) {
                AdRequest2 episode = (AdRequest2) row;
                name = episode.getName() != null ? episode.getName() : episode.getTitle();
                image = episode.getStillPath() != null ? episode.getStillPath() : episode.getImageUrl();
            }
            binding.title.setText(name);
            ImageUtils.loadImage(context, binding.poster, image);
        }

        /** Whether the card's title is on the user's list, as its toggle shows. */
        boolean inMyList;

        void showInMyList() {
            binding.addToFavorite.setImageResource(inMyList ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        }

        /**
         * The my-list toggle: on the server for a signed-in user when the settings keep favourites online, else in
         * the device's list; the toggle shows the new state at once.
         */
        void toggleMyList(MediaItem item) {
            inMyList = !inMyList;
            showInMyList();
            if (favoritesOnline()) {
                if (inMyList) {
                    apiRepository.service.addWatchlistItem(item.getId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddCallback(this));
                } else {
                    apiRepository.service.deleteWatchlistItem(item.getId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveCallback(this));
                }
                return;
            }
            int id = Integer.parseInt(item.getId());
            String type = favoriteType(item);
            boolean add = inMyList;
            String title = item.getTitle() != null ? item.getTitle() : item.getName();
            disposables.add(Completable.fromAction(() -> {
                if (add) localRepository.dao.insert(new Favorite(id, type, title, item.getPosterPath()));
                else localRepository.dao.delete(id, type);
            }).subscribeOn(Schedulers.io()).subscribe());
            Toast.makeText(context, add ? R.string.added_to_watchlist : R.string.remove_watch_list,
                    Toast.LENGTH_SHORT).show();
        }

        /** Opens the details screen of {@code item}'s type. */
        void open(MediaItem item) {
            String type = item.getType() == null ? "" : item.getType();
            switch (type) {
                case "serie": openSerie(item); break;
                case "anime": openAnime(item); break;
                case "streaming": openStreaming(item); break;
                default: openMovie(item);
            }
        }

        /**
         * Plays {@code item}: a premium title only for a subscriber, who is otherwise offered to subscribe; with "watch
         * ads to unlock" on, a user without a subscription is asked to watch an ad first. A card that carries no link
         * (a list's card holds the title, not its streams) opens the details, which play it.
         */
        void play(MediaItem item) {
            if (firstLink(item) == null) {
                open(item);
            } else if (item.getPremium() == 1 && userSession != null && userSession.getStatus() != 1) {
                DialogHelper.showPremiumDialog(context);
            } else if (userSession != null && userSession.getSettings().getWatchAdsToUnlock() == 1
                    && userSession.getStatus() != 1) {
                showSubscribeDialog(item, this, item.getType());
            } else if ("anime".equals(item.getType())) {
                playAnime(item);
            } else {
                playStreaming(item);
            }
        }

        public void openMovie(MediaItem item) {
            DetailsLauncher.open(context, item);
        }

        public void openSerie(MediaItem item) {
            DetailsLauncher.open(context, item);
        }

        public void openAnime(MediaItem item) {
            DetailsLauncher.open(context, item);
        }

        public void openStreaming(MediaItem item) {
            DetailsLauncher.open(context, item);
        }

        /** Plays the first link of a stream in the app's player; a stream without links says it has none. */
        public void playStreaming(MediaItem item) {
            String link = firstLink(item);
            if (link == null) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            ImageUtils.playStream(context, link, item, settings != null ? settings : userSession);
        }

        /** As {@link #playStreaming}, for an anime. */
        public void playAnime(MediaItem item) {
            playStreaming(item);
        }

        /** Plays the stream at {@code position} of {@code item} in the app's player. */
        public void playInternal(int position, MediaItem item, int flag) {
            ImageUtils.playStream(context, streamLink(item, position), item, settings != null ? settings : userSession);
        }

        /** A source chosen in the sources dialog: its link plays in the app's player. */
        public void onSourceSelected(int position, MediaItem item, String link) {
            ImageUtils.playStream(context, link, item, settings != null ? settings : userSession);
        }

        /** Hands the stream at {@code position} to a video player outside the app. */
        public void launchExternal(MediaItem item, int position, AdCallback stream) {
            String link = stream != null && stream.getLink() != null ? stream.getLink() : streamLink(item, position);
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(link), "video/*");
            context.startActivity(Intent.createChooser(intent, item.getTitle()));
        }

        /** Offers the title's stream to the connected cast device: the queue menu at the card's play button. */
        public void castToSession(MediaItem item, CastSession session, int flag) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            String link = firstLink(item);
            if (client == null || link == null) return;
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, item.getTitle() != null ? item.getTitle() : item.getName());
            MediaInfo info = new MediaInfo.Builder(link)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/*")
                    .setMetadata(metadata)
                    .build();
            CastQueueManager queue = CastQueueManager.getInstance(context);
            PopupMenu menu = new PopupMenu(context, binding.playButton);
            menu.getMenuInflater().inflate(queue.detached || queue.getQueueSize() == 0
                    ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, menu.getMenu());
            menu.setOnMenuItemClickListener(new MultiActionListener(0, this, info, client));
            menu.show();
        }

        /**
         * The "watch an ad to unlock" dialog of a free title, for a user without a subscription: watch an ad (the
         * settings' rewarded network; once watched, the title opens by {@code type}: movie, serie, anime, streaming),
         * go premium, or close.
         */
        public static void showSubscribeDialog(MediaItem item, ConstantsHolderK holder, String type) {
            Dialog dialog = DialogHelper.showWatchAdsDialog(holder.outer.context);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.dialogs.DismissDialogClickListener(dialog, 3));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                loadRewardAds(item, holder, type);
                dialog.dismiss();
            });
        }

        /** Asks the settings' rewarded network for its ad; the listener opens the title once the ad is watched. */
        static void loadRewardAds(MediaItem item, ConstantsHolderK holder, String type) {
            ItemAdapter adapter = holder.outer;
            Context context = adapter.context;
            AppSettings settings = adapter.userSession.getSettings();
            String network = settings.getRewardedNetwork();
            if (context.getString(R.string.applovin).equals(network)) {
                adapter.rewardedAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), (Activity) context);
                adapter.rewardedAd.setListener(new RewardedTypeListener(item, holder, type));
            } else if (context.getString(R.string.vungle).equals(network)) {
                Vungle.loadAd(settings.getVunglePlacementId(), new VungleAdLoadListener(item, holder, type));
            } else if (context.getString(R.string.ironsource).equals(network)) {
                IronSource.setLevelPlayRewardedVideoListener(new LevelPlayTypeListener(item, holder, type));
                IronSource.showRewardedVideo(settings.getIronSourceRewardedPlacement());
            } else if (context.getString(R.string.appnext).equals(network)) {
                RewardedVideo video = new RewardedVideo(context, settings.getAppnextPlacement());
                video.setOnAdOpenedCallback(new AdOpenedListener(0));
                video.setOnAdClickedCallback(new AdClickedListener(0));
                video.setOnAdClosedCallback(new AdClosedListener2(item, holder, type));
            }
        }

        /** The row holders that the dialogs and callbacks of a card keep (one field each, as they read it). */
        public final class Action {
            public final ConstantsHolderK owner = ConstantsHolderK.this;
        }

        public final class ConstantsHolderKAltHandler {
            public final ConstantsHolderK owner = ConstantsHolderK.this;
        }

        public final class ConstantsHolderKCallback {
            public final ConstantsHolderK owner = ConstantsHolderK.this;
        }

        public final class ConstantsHolderKHandler {
            public final ConstantsHolderK owner = ConstantsHolderK.this;
        }

        public final class ItemClickHandler {
            public final ConstantsHolderK owner = ConstantsHolderK.this;
        }

        public final class ItemSheetHolder {
            public final ConstantsHolderK owner = ConstantsHolderK.this;
        }

        public final class QualitySheetHolder {
            public final ConstantsHolderK owner = ConstantsHolderK.this;
        }

        public final class ConstantsHolderKItem {
            public final ConstantsHolderK parent = ConstantsHolderK.this;
        }

        public final class ItemClick {
            public final ConstantsHolderK parent = ConstantsHolderK.this;
        }

        public final class ItemTap {
            public final ConstantsHolderK parent = ConstantsHolderK.this;
        }

        public final class ConstantsHolderKStreamHandler {
            public final ConstantsHolderK holder = ConstantsHolderK.this;
        }

        public final class ConstantsHolderKValueHandler {
            public final ConstantsHolderK holder = ConstantsHolderK.this;
        }

        public final class StreamSheetItemHandler {
            public final ConstantsHolderK holder = ConstantsHolderK.this;
            public final ConstantsHolderK constants = ConstantsHolderK.this;
        }

        public final class ItemHolder {
            public final ConstantsHolderK outer = ConstantsHolderK.this;
        }

        public final class QualityCallback {
            public final ConstantsHolderK outer = ConstantsHolderK.this;
        }

        public final class LoaderTask {
            public final ConstantsHolderK loader = ConstantsHolderK.this;
        }

        public final class ObserverHolder {
            public final ConstantsHolderK item = ConstantsHolderK.this;
            /** The card's views, whose action button a click on the row presses. */
            public final ListItemBinding binding = ConstantsHolderK.this.binding;
        }

        /** The server's answer to adding the card's title to the user's list: the toggle shows it as in. */
        public static final class AddCallback implements Observer<Object> {
            public final ConstantsHolderK owner;

            public AddCallback(ConstantsHolderK owner) {
                this.owner = owner;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                owner.outer.disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Object result) {
                owner.outer.inList = true;
                Toast.makeText(owner.outer.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                owner.inMyList = false;
                owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            }

            @Override
            public void onComplete() {
            }
        }

        /** The server's answer to removing it: the toggle shows it as out. */
        public static final class RemoveCallback implements Observer<Object> {
            public final ConstantsHolderK owner;

            public RemoveCallback(ConstantsHolderK owner) {
                this.owner = owner;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                owner.outer.disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Object result) {
                owner.outer.inList = false;
                Toast.makeText(owner.outer.context, R.string.remove_watch_list, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                owner.inMyList = true;
                owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            }

            @Override
            public void onComplete() {
            }
        }

        /** Plays {@code item}, once the web page shown before it has counted down. */
        public void playMedia(MediaItem item) {
            play(item);
        }
    }

    /** Favourites are kept on the server when the settings say so and a user is signed in. */
    boolean favoritesOnline() {
        return userSession != null && userSession.getSettings().getFavoriteOnline() == 1
                && userSession.getCurrentUser().token != null;
    }

    /** The kind of local favourite a title is kept as. */
    static String favoriteType(MediaItem item) {
        if ("serie".equals(item.getType())) return Favorite.SERIE;
        if ("anime".equals(item.getType())) return Favorite.ANIME;
        return Favorite.MOVIE;
    }

    /** The first link of a title: its first stream, video or source; null when it has none. */
    static String firstLink(MediaItem item) {
        for (List<AdCallback> links : new List[]{item.getStreams(), item.getVideos(), item.getAdCallbacks()}) {
            if (links != null && !links.isEmpty() && links.get(0).getLink() != null) return links.get(0).getLink();
        }
        return item.getLink();
    }

    static String streamLink(MediaItem item, int position) {
        List<AdCallback> streams = item.getStreams();
        return streams != null && position < streams.size() ? streams.get(position).getLink() : firstLink(item);
    }
}
