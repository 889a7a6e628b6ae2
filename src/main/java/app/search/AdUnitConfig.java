package app.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.service.DownloadService;
import com.pelnovik.ui.downloadmanager.ui.DownloadsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import androidx.appcompat.app.AlertDialog;
import android.widget.Toast;

import app.ads.DialogClickListener4;
import app.ui.dialogs.ActionClickListener2;
import app.extractor.Downloader;
import app.media.Media;
import app.quality.QualityOption;
import com.google.android.gms.ads.rewarded.RewardedAd;
import data.AnimeRepository;
import data.ApiRepository;
import repositories.MediaRepository;

import app.ui.ImageUtils;
import cast.CastMedia;
import genres.Genre;
import helpers.DialogUtils;
import media.MediaItem;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * The search tab's title list: one adapter serves both the latest list and the results list, so it
 * shows whichever titles were handed to it last (the results of a query, or the latest titles). A row opens its
 * title's details; its holder also plays (on a connected cast session, else in the player), downloads or opens a
 * title once a rewarded ad that gates the action has run.
 */
public class AdUnitConfig extends RecyclerView.Adapter<AdUnitConfig.AdUnitDefaults> {
    public Context context;
    public UserSession settingsManager;
    public List<MediaItem> items = Collections.emptyList();
    /** The AppLovin rewarded ad that gates a row's action, when that network is the configured one. */
    public MaxRewardedAd maxRewardedAd;
    /** The AdMob rewarded ad that gates a row's action, once loaded (null while none is ready). */
    public RewardedAd rewardedAd;
    /** The same user and settings as {@link #settingsManager}, under the names the row's dialogs read. */
    public UserSession session;
    public UserSession settings;
    public UserSession userSession;
    public UserSession appSettings;
    public UserSession accountManager;
    /** The repository the played title is kept in (the watch history), once the search screen handed it over. */
    public ApiRepository repository;
    /** The title a row played last, which the history keeps. */
    public MediaItem currentItem;
    /** The link extractor of the row's last "resolve" link (each resolve starts a new one). */
    public Downloader downloader;
    /** The repositories a row looks its title up in (movie and serie details; anime details). */
    public MediaRepository mediaRepository;
    public AnimeRepository animeRepository;
    /** A delayed action of the list: {@link #value} handed to {@link #consumer} when it runs. */
    public Consumer<Object> consumer;
    public Object value;

    /** Shows {@code items} (kept as given, not copied); a null list shows nothing. */
    public void setItems(Context context, UserSession settingsManager, List<MediaItem> items) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.session = settingsManager;
        this.settings = settingsManager;
        this.userSession = settingsManager;
        this.appSettings = settingsManager;
        this.accountManager = settingsManager;
        this.items = items == null ? Collections.<MediaItem>emptyList() : items;
        notifyDataSetChanged();
    }

    /**
     * The search screen's hand-over of the latest titles: shows {@code items} over {@code activity}. The rows read
     * the user and the settings from {@code settingsManager}; the other services are the screen's own.
     */
    public void setup(FragmentActivity activity, SharedPreferences preferences, ApiRepository repository,
            AdsManager authManager, CommentFilter tokenManager, UserSession settingsManager, List<MediaItem> items) {
        this.repository = repository;
        setItems(activity, settingsManager, items);
    }

    /**
     * Shows the search results as the search screen hands them over, with its preferences, repository, ad
     * manager and comment filter besides; the rows read the session alone, so those are not kept.
     */
    public void setItems(Context context, android.content.SharedPreferences preferences, data.ApiRepository repository,
            session.AdsManager adsManager, session.CommentFilter commentFilter, UserSession settingsManager,
            List<MediaItem> items) {
        setItems(context, settingsManager, items);
    }

    @NonNull
    @Override
    public AdUnitDefaults onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        return new AdUnitDefaults(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdUnitDefaults holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The view type of the list's rows (it has one kind). */
    public static final class ItemViewHolder {
        public static final int viewType = 0;

        private ItemViewHolder() {
        }
    }

    /** One title row: poster, title, kind and year, and its genres joined by commas. */
    public final class AdUnitDefaults extends RecyclerView.ViewHolder {
        /** The row's constants as the dialogs' arms read them (the list has one view type). */
        public static final int CLASS_INIT = 0;
        public static final int DEFAULT_VALUE = 0;
        public static final int VIEW_TYPE = 0;
        public final AdUnitConfig owner = AdUnitConfig.this;
        /** The adapter again, under the names the ad callbacks and dialog arms read. */
        public final AdUnitConfig outer = AdUnitConfig.this;
        public final AdUnitConfig parent = AdUnitConfig.this;
        public final AdUnitConfig this$0 = AdUnitConfig.this;
        /** The adapter, under the name the row's dialogs and ad callbacks read. */
        public final AdUnitConfig config = AdUnitConfig.this;
        public final ImageView poster;
        public final TextView title;
        public final TextView info;
        public final TextView genres;

        AdUnitDefaults(View view) {
            super(view);
            poster = view.findViewById(R.id.result_poster);
            title = view.findViewById(R.id.result_title);
            info = view.findViewById(R.id.result_info);
            genres = view.findViewById(R.id.result_genres);
        }

        void bind(MediaItem item) {
            title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
            String kind = kindLabel(item.getType());
            String year = item.getYear();
            info.setText(year == null || year.isEmpty() ? kind : kind + " · " + year);
            List<String> names = new ArrayList<>();
            if (item.getGenres() != null) {
                for (Genre genre : item.getGenres()) {
                    names.add(genre.getName());
                }
            }
            genres.setText(TextUtils.join(", ", names));
            ImageUtils.loadImage(itemView.getContext(), poster,
                    item.getPosterPath() != null ? item.getPosterPath() : item.getPosterUrl());
            itemView.setOnClickListener(new ActionClickListener2(7, this, item));
        }

        /** Plays the title's first link (on a connected cast session, else in the player); one without links opens its details. */
        public void playMedia(MediaItem item) {
            String link = firstLink(item);
            if (link == null) {
                openMedia(item);
                return;
            }
            CastSession session = DialogUtils.getCastSession(context());
            if (session != null && session.isConnected()) {
                startCast(item, link);
            } else {
                startStreaming(item, link, item.getTitle());
            }
        }

        /** Offers the link to the cast session's queue at this row; with no session (or no remote client) it plays here. */
        public void startCast(MediaItem item, String link) {
            CastSession session = DialogUtils.getCastSession(context());
            if (session == null || !CastMedia.showQueueMenu(context(), itemView, CastMedia.movieInfo(item, link), session)) {
                startStreaming(item, link, item.getTitle());
            }
        }

        /** Opens the link in the player. */
        public void startStreaming(MediaItem item, String link, String title) {
            currentItem = item;
            ImageUtils.playStream(context(), link, item, settingsManager);
        }

        /** As {@link #startStreaming}. */
        public void startPlayback(MediaItem item, String link, String title) {
            startStreaming(item, link, title);
        }

        /** Hands the title to the download manager and shows the downloads; one without links opens its details. */
        public void downloadMedia(MediaItem item) {
            if (firstLink(item) == null) {
                openMedia(item);
                return;
            }
            context().startService(new Intent(context(), DownloadService.class).putExtra("movie", item));
            context().startActivity(new Intent(context(), DownloadsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        /** Opens the title's details screen. */
        public void openMedia(MediaItem item) {
            new ActionClickListener2(7, this, item).onClick(itemView);
        }

        /** Plays the chosen link of {@code item} in the player. */
        public void loadServer(MediaItem item, String link, String title) {
            startStreaming(item, link, title);
        }

        /** As {@link #loadServer}. */
        public void openStream(MediaItem item, String link, String title) {
            startStreaming(item, link, title);
        }

        /** As {@link #loadServer}; the poster is the item's own. */
        public void playMovie(MediaItem item, String link, String poster) {
            startStreaming(item, link, item.getTitle());
        }

        /** Plays the link in the player; the premium flag is the item's, which the player checks itself. */
        public void playInPlayer(MediaItem item, String link, Integer premium) {
            startStreaming(item, link, item.getTitle());
        }

        /** Casts the link (see {@link #startCast}). */
        public void castMovie(MediaItem item, String link) {
            startCast(item, link);
        }

        /** As {@link #castMovie}. */
        public void playOnCast(MediaItem item, String link) {
            startCast(item, link);
        }

        /** A quality of {@code media}'s link was chosen: it plays in the player. */
        public void onLinkSelected(Media media, String url, String link) {
            startStreaming(media, url, media.getTitle());
        }

        /** As {@link #onLinkSelected}, for {@code row}. */
        public static void openMediaStream(AdUnitDefaults row, Media media, String url, String link) {
            row.onLinkSelected(media, url, link);
        }

        /**
         * Shows the qualities the extractor found for a row's link: with several, the user picks one ({@code pick});
         * the only one plays through {@link #play}. None found says the link could not be read.
         */
        void showQualities(MediaItem item, ArrayList<QualityOption> links, boolean multiple,
                           java.util.function.BiConsumer<MediaItem, String> play,
                           android.content.DialogInterface.OnClickListener pick) {
            if (links == null || links.isEmpty()) {
                Toast.makeText(context(), R.string.player_no_stream, Toast.LENGTH_SHORT).show();
                return;
            }
            if (!multiple || links.size() == 1) {
                play.accept(item, links.get(0).url);
                return;
            }
            CharSequence[] labels = new CharSequence[links.size()];
            for (int i = 0; i < labels.length; i++) labels[i] = links.get(i).label;
            new AlertDialog.Builder(context(), R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(labels, pick)
                    .show();
        }

        private Context context() {
            return context != null ? context : itemView.getContext();
        }

        private String firstLink(MediaItem item) {
            return item.getVideos() == null || item.getVideos().isEmpty() ? null : item.getVideos().get(0).getLink();
        }

        private String kindLabel(String type) {
            if ("serie".equals(type)) return itemView.getContext().getString(R.string.search_type_serie);
            if ("anime".equals(type)) return itemView.getContext().getString(R.string.search_type_anime);
            return itemView.getContext().getString(R.string.search_type_movie);
        }

        /**
         * Waits on the extraction of a row's "resolve" link: the found qualities are offered and the chosen one
         * plays (on a connected cast session, else in the player). The row shows under every name the dialogs'
         * arms read it by.
         */
        public static class ServerItemClickListener implements Downloader.CastDialogOwner {
            public final AdUnitDefaults owner;
            public final AdUnitDefaults outer;
            public final AdUnitDefaults parent;
            public final AdUnitDefaults adUnitDefaults;
            public final AdUnitDefaults val$b;
            public final AdUnitDefaults this$1;
            public final MediaItem item;

            public ServerItemClickListener(AdUnitDefaults row, MediaItem item) {
                this.owner = row;
                this.outer = row;
                this.parent = row;
                this.adUnitDefaults = row;
                this.val$b = row;
                this.this$1 = row;
                this.item = item;
            }

            /** Plays the chosen quality: cast on a connected session, else in the player. */
            protected void play(MediaItem media, String url) {
                CastSession session = DialogUtils.getCastSession(owner.context());
                if (session != null && session.isConnected()) {
                    owner.startCast(media, url);
                } else {
                    owner.startStreaming(media, url, media.getTitle());
                }
            }

            @Override
            public void onLinksLoaded(ArrayList<QualityOption> links, boolean multiple) {
                owner.showQualities(item, links, multiple, this::play, pick(links));
            }

            /** The pick of a quality: cast on a connected session, else in the player (or the player choice). */
            protected android.content.DialogInterface.OnClickListener pick(ArrayList<QualityOption> links) {
                return new DialogClickListener4(1, this, item, links);
            }

            @Override
            public void onLinksFetched(ArrayList<QualityOption> links, boolean multiple) {
                onLinksLoaded(links, multiple);
            }

            @Override
            public void onLinksResolved(ArrayList<QualityOption> links, boolean multiple) {
                onLinksLoaded(links, multiple);
            }

            @Override
            public void onLoaded(ArrayList<QualityOption> links, boolean multiple) {
                onLinksLoaded(links, multiple);
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> links, boolean multiple) {
                onLinksLoaded(links, multiple);
            }

            @Override
            public void onResult(ArrayList<QualityOption> links, boolean multiple) {
                onLinksLoaded(links, multiple);
            }

            @Override
            public void onSourcesLoaded(ArrayList<QualityOption> links, boolean multiple) {
                onLinksLoaded(links, multiple);
            }

            @Override
            public void onStreamsLoaded(ArrayList<QualityOption> links, boolean multiple) {
                onLinksLoaded(links, multiple);
            }

            @Override
            public void onError() {
                Toast.makeText(owner.context(), R.string.player_no_stream, Toast.LENGTH_SHORT).show();
            }
        }

        /** As {@link ServerItemClickListener}, for the resolve link chosen in the row's player-choice sheet. */
        public static final class DownloaderResultListener extends ServerItemClickListener {
            public DownloaderResultListener(AdUnitDefaults row, MediaItem item) {
                super(row, item);
            }
        }

        /** As {@link ServerItemClickListener}: the chosen quality plays in the player ({@link #loadServer}). */
        public static final class ServerItemHandler extends ServerItemClickListener {
            public ServerItemHandler(AdUnitDefaults row, MediaItem item) {
                super(row, item);
            }

            @Override
            protected void play(MediaItem media, String url) {
                owner.loadServer(media, url, media.getTitle());
            }

            @Override
            protected android.content.DialogInterface.OnClickListener pick(ArrayList<QualityOption> links) {
                return (dialog, which) -> play(item, links.get(which).url);
            }
        }

        /** As {@link ServerItemClickListener}, for a row's first source. */
        public static final class ServerItemAltHandler extends ServerItemClickListener {
            public ServerItemAltHandler(AdUnitDefaults row, MediaItem item) {
                super(row, item);
            }
        }

        /** As {@link ServerItemClickListener}: the chosen quality plays in the player ({@link #openStream}). */
        public static final class ServerItemExtraHandler extends ServerItemClickListener {
            public ServerItemExtraHandler(AdUnitDefaults row, MediaItem item) {
                super(row, item);
            }

            @Override
            protected void play(MediaItem media, String url) {
                owner.openStream(media, url, media.getTitle());
            }

            @Override
            protected android.content.DialogInterface.OnClickListener pick(ArrayList<QualityOption> links) {
                return (dialog, which) -> play(item, links.get(which).url);
            }
        }

        /** As {@link ServerItemClickListener}, for a row's video links. */
        public static final class ServerItemOtherHandler extends ServerItemClickListener {
            public ServerItemOtherHandler(AdUnitDefaults row, MediaItem item) {
                super(row, item);
            }
        }

        /** As {@link ServerItemClickListener}, for a link with its own ad callback. */
        public static final class AdUnitDefaultsCallback extends ServerItemClickListener {
            public AdUnitDefaultsCallback(AdUnitDefaults row, MediaItem item) {
                super(row, item);
            }
        }

        /** As {@link ServerItemClickListener}, for an episode's stream. */
        public static final class EpisodeStreamListener extends ServerItemClickListener {
            public EpisodeStreamListener(AdUnitDefaults row, MediaItem item) {
                super(row, item);
            }
        }

        /** As {@link ServerItemClickListener}: the chosen quality goes to {@link #onLinkSelected}. */
        public static final class MediaStreamListener extends ServerItemClickListener {
            public MediaStreamListener(AdUnitDefaults row, MediaItem item) {
                super(row, item);
            }
        }

        /** As {@link ServerItemClickListener}, under the row's {@code defaults} name. */
        public static final class AdUnitDefaultsItem extends ServerItemClickListener {
            public final AdUnitDefaults defaults;

            public AdUnitDefaultsItem(AdUnitDefaults row, MediaItem item) {
                super(row, item);
                this.defaults = row;
            }
        }

        /** The quality choice dialog of a row's title, whose entries open the chosen link (SourceClickListener). */
        public static final class QualityListener {
            public final AdUnitDefaults defaults;

            public QualityListener(AdUnitDefaults defaults) {
                this.defaults = defaults;
            }
        }
    }

    /** The main-thread handler a row's holder posts {@link #updateTask} to. */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Redraws the rows with the titles the adapter holds now. */
    public final Runnable updateTask = this::notifyDataSetChanged;
}
