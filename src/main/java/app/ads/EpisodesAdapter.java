/*
 * Shows a list of episodes as rows with a poster, a season-and-episode title and a play button,
 * and sends a tapped episode down one of several playback paths. The adapter holds state that all
 * rows share: the rewarded ad, the Appodeal set-up flag, the last chosen title, the episode record
 * built for the player and a composite of background jobs. The first bind runs ad set-up once. Row
 * listeners then call back into the holder, whose onEpisodeClick picks an embed page, Downloader
 * link resolution, a cast-queue menu, a player-chooser dialog or the built-in player. Both player
 * launchers pass a PlaybackInfo under "easyplex_media_key", then rebuild currentMedia before
 * queuing a background action.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseListAdapter;
import cast.CastQueueManager;
import databinding.EpisodeBinding;
import app.ui.dialogs.ActionClickHandler;
import app.ui.dialogs.DialogActionListener;
import app.ui.dialogs.DialogDismissListener;
import app.ui.dialogs.DismissClickListener;
import app.episodes.EpisodeItem;
import app.handlers.ActionClickListener;
import helpers.DialogUtils;
import app.ui.home.DialogButtonListener;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;
import models.Episode;
import playback.PlaybackInfo;
import data.AnimeRepository;
import data.ApiRepository;
import app.extractor.Downloader;
import app.ui.AppConfig;
import app.utils.AppHelper;

import com.pelnovik.R;
import com.pelnovik.ui.base.BaseActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EpisodesAdapter extends BaseListAdapter {

    /**
     * Rows are matched by id in areItemsTheSame and redrawn unless the whole EpisodeItem is equal,
     * so an item that keeps its id but changes a field is updated in place rather than removed and
     * re-inserted. Both methods cast their arguments, so the list must hold only EpisodeItem
     * objects.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((EpisodeItem) oldItem).equals((EpisodeItem) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            EpisodeItem episodeItem = (EpisodeItem) oldItem;
            EpisodeItem episodeItem2 = (EpisodeItem) newItem;
            // The old item's id is compared with equals, so an item whose id is null would throw
            // here.
            return episodeItem.getId().equals(episodeItem2.getId());
        }
    };
    /**
     * The constructor sets config, settings, userSession and session to the same UserSession
     * object, so each name reads the same settings.
     */
    public final UserSession config;
    /**
     * Background jobs started by playAnime and playInternally are added here, so they can be
     * disposed of together.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Rebuilt by playAnime and playInternally each time an episode starts, so it always describes
     * the last one started.
     */
    public Episode currentMedia;
    /**
     * Raised on the first bind whatever the outcome of Appodeal set-up, so initialization is
     * attempted at most once per adapter.
     */
    public boolean appodealInitialized = false;
    /**
     * Shared by all rows. loadRewardedAd fills it on success and clears it on failure, and it only
     * requests a new ad while this is null.
     */
    public RewardedAd rewardedAd;
    /**
     * Title of the episode last clicked or played. It is copied into both the PlaybackInfo and
     * currentMedia.
     */
    public String selectedTitle;
    public final Context context;
    public final ApiRepository repository;
    public final CommentFilter preferences;
    public final AdsManager settingsProvider;
    public final AnimeRepository accountManager;
    /** The same settings as {@link #config}, under the name the rewarded-ad choices read. */
    public final UserSession settings;
    public final UserSession userSession;
    public final UserSession session;

    /**
     * The activity becomes the context for launching players, dialogs and Appodeal set-up.
     * Appodeal set-up casts it to BaseActivity, so when Appodeal is configured the activity must
     * be one.
     */
    public EpisodesAdapter(FragmentActivity activity, AnimeRepository animeRepository, ApiRepository repository, CommentFilter _preferences, UserSession config, AdsManager settingsProvider2) {
        // DIFF_CALLBACK is handed to the base class as its row comparator.
        super(DIFF_CALLBACK);
        this.context = activity;
        this.repository = repository;
        this.preferences = _preferences;
        this.settingsProvider = settingsProvider2;
        this.config = config;
        this.settings = config;
        this.userSession = config;
        this.session = config;
        this.accountManager = animeRepository;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder's outer adapter is this same adapter; all reads below go through it.
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        EpisodesAdapter episodesAdapter = episodeViewHolder.outerAdapter();
        EpisodeItem episodeItem = (EpisodeItem) episodesAdapter.getItem(i);
        // Appodeal and the rewarded ad are set up once, on the first bind
        if (!episodesAdapter.appodealInitialized) {
            // Appodeal is initialized only when the settings check passes and an Appodeal id is
            // present. The rewarded ad below is loaded either way.
            if (android.support.v4.media.a_2.g(episodesAdapter.config, "Appodeal") && episodesAdapter.config.getSettings().getAppodealId() != null) {
                Appodeal.initialize((BaseActivity) episodesAdapter.context, episodesAdapter.config.getSettings().getAppodealId(), 128, new AppodealInitListener(0));
            }
            // The flag is set even when Appodeal was skipped, so a later settings change does not
            // trigger set-up for this adapter.
            episodesAdapter.appodealInitialized = true;
            // The load runs through the first holder bound, but the result is stored in the
            // adapter field that every row reads.
            episodeViewHolder.loadRewardedAd();
        }
        // The poster is fetched as a bitmap and center-cropped. It is cached on disk in both
        // original and transformed form (DiskCacheStrategy.ALL) and cross-fades in over the app
        // background colour.
        com.bumptech.glide.RequestBuilder requestBuilder = AppHelper.getGlideComponent(episodesAdapter.context).asBitmap().load(episodeItem.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background);
        requestBuilder.into(episodeViewHolder.binding.episodeImage);
        episodeViewHolder.binding.actionView.setOnClickListener(new ActionClickListener(3, episodeViewHolder, episodeItem));
        // For example, season 1, episode 5, name "Pilot" gives "S01E5 : Pilot".
        String str = "S0" + episodeItem.getSeasonNumber() + "E" + episodeItem.getEpisodeNumber() + " : " + episodeItem.getEpisodeName();
        // The series name goes in front, e.g. "Show : S01E5 : Pilot".
        String str2 = episodeItem.getSerieName() + " : " + str;
        episodeViewHolder.binding.episodeTitle.setText(str2);
        // The holder's current adapter position is read at click time and handed to the play listener.
        episodeViewHolder.binding.playButton.setOnClickListener(v -> new ActionClickListener2(episodeViewHolder, episodeItem, episodeViewHolder.getAdapterPosition(), 0).onClick(v));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        EpisodeBinding episodeBinding = DataBindingUtil.inflate(inflater, R.layout.item_episodes_genres, viewGroup, false);
        return new EpisodeViewHolder(episodeBinding);
    }

    /**
     * Holds one row's binding and carries the playback, ad and dialog logic that the row's click
     * listeners call back into.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public final EpisodeBinding binding;
        /** The row's adapter, under the names the click and ad callbacks read it by. */
        public final EpisodesAdapter adapter = EpisodesAdapter.this;
        public final EpisodesAdapter outer = EpisodesAdapter.this;
        public final EpisodesAdapter owner = EpisodesAdapter.this;
        public final EpisodesAdapter episodesAdapter = EpisodesAdapter.this;
        public final EpisodesAdapter this$0 = EpisodesAdapter.this;
        public static final int VIEW_TYPE = 0;
        public static final int viewType = 0;

        public EpisodeViewHolder(EpisodeBinding episodeBinding) {
            super(episodeBinding.getRoot());
            this.binding = episodeBinding;
        }

        /**
         * Starts the app's player on url with media type "anime" and start position 0, then
         * records the episode as currentMedia and queues a background action. The adapter's
         * selectedTitle is overwritten with the item title first, so the PlaybackInfo and
         * currentMedia both carry it.
         */
        public static void playAnime(EpisodeViewHolder holder, EpisodeItem item, String videoUrl) {
            EpisodesAdapter adapter = holder.outerAdapter();
            adapter.selectedTitle = item.getTitle();
            String externalId = item.getExternalId();
            int seasonId = item.getSeasonId();
            // The episode number is turned into a String and back through Integer.parseInt, so its
            // text form must be a plain integer or the launch throws NumberFormatException.
            String episodeNumber = String.valueOf(item.getEpisodeNumber());
            String episodeId = String.valueOf(item.getEpisodeId());
            String episodeName = item.getEpisodeName();
            String posterPath = item.getPosterPath();
            String backdropPath = item.getBackdropPath();
            String season = "S0" + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();
            float mediaRate = item.getRating();
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            // The premium, HLS and DRM flags are unboxed with intValue, so each must be non-null.
            intent.putExtra("easyplex_media_key",
                    PlaybackInfo.create(String.valueOf(item.getId()), null, backdropPath, "anime", season, videoUrl, posterPath, null,
                    Integer.valueOf(Integer.parseInt(episodeNumber)), String.valueOf(item.getSeasonNumber()), episodeId,
                    String.valueOf(seasonId), episodeName, item.getSeasonLabel(), Integer.valueOf(0),
                    String.valueOf(item.getEpisodeId()), item.getMediaKey(), item.getPremiumFlag().intValue(), externalId,
                    item.getImageUrl(), item.getHlsFlag().intValue(), item.getDrmFlag().intValue(), adapter.selectedTitle,
                    item.getSerieName(), mediaRate, item.getDrm(), item.getDrmUuid(), item.getDrmLicenseUri()));
            // The player is launched before currentMedia is built; nothing after this changes the
            // intent.
            adapter.context.startActivity(intent);
            // The series id fills both of the first two arguments, and the poster path is passed
            // as the image.
            adapter.currentMedia = new Episode(String.valueOf(item.getId()), String.valueOf(item.getId()), item.getPosterPath(), season, "", "");
            // userId is set only when the signed-in user has an id; otherwise it keeps the value
            // the Episode constructor gave it.
            if (adapter.preferences.getUser().getId() != null) {
                adapter.currentMedia.userId = String.valueOf(adapter.preferences.getUser().getId());
            }
            adapter.currentMedia.setVoteAverage(mediaRate);
            adapter.currentMedia.serieName = item.getSerieName();
            adapter.currentMedia.setImageUrl(item.getImageUrl());
            adapter.currentMedia.setName(season);
            adapter.currentMedia.setPosterPath(item.getPosterPath());
            adapter.currentMedia.episodeNumber = String.valueOf(item.getEpisodeNumber());
            adapter.currentMedia.seasonsId = String.valueOf(seasonId);
            adapter.currentMedia.seasonId = seasonId;
            adapter.currentMedia.type = "anime";
            adapter.currentMedia.setTmdbId(String.valueOf(item.getId()));
            // This path always records position 0, whereas playInternally stores the row position.
            adapter.currentMedia.position = 0;
            adapter.currentMedia.episodeId = episodeId;
            adapter.currentMedia.episodeName = item.getEpisodeName();
            adapter.currentMedia.episodeTmdbId = episodeId;
            adapter.currentMedia.serieId = String.valueOf(item.getId());
            adapter.currentMedia.seasonNumber = String.valueOf(item.getSeasonNumber());
            adapter.currentMedia.seasonsId = String.valueOf(seasonId);
            adapter.currentMedia.seasonLabel = item.getSeasonLabel();
            adapter.currentMedia.setExternalId(externalId);
            adapter.currentMedia.setMediaKey(item.getMediaKey());
            adapter.currentMedia.currentTitle = adapter.selectedTitle;
            // The action is created only after every currentMedia field is set, and runs on the
            // RxJava io scheduler, off the main thread.
            com.stripe.android.googlepaylauncher.a_2 action = new com.stripe.android.googlepaylauncher.a_2(holder, 8);
            // subscribe() has no error callback, so a failure in the action goes to RxJava's
            // global error handler. The disposable is kept so the adapter's composite can cancel
            // it.
            io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.core.Completable.fromAction(action).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
            adapter.disposables.add(disposable);
        }

        /**
         * Resolves an episode link into playable qualities. The QualityPickerListener set as
         * castDialogOwner receives the outcome, so it is attached before resolve is called.
         */
        public static void fetchQualities(EpisodeViewHolder holder, EpisodeItem episodeItem) {
            EpisodesAdapter adapter = holder.outerAdapter();
            Downloader downloader = new Downloader(adapter.context);
            // The proxy URL is copied into Downloader's class-level field only when one is set and
            // proxying is not disabled. Otherwise the field keeps its earlier value, which all
            // Downloader instances share.
            if (adapter.config.getSettings().getProxyUrl() != null && !DialogUtils.isProxyDisabled(adapter.config)) {
                Downloader.proxyUrl = adapter.config.getSettings().getProxyUrl();
            }
            // The base URL is reset from AppConfig on every call.
            Downloader.baseUrl = AppConfig.apiBaseUrl;
            downloader.castDialogOwner = new QualityPickerListener(holder, episodeItem);
            downloader.resolve(episodeItem.getLink());
        }

        /**
         * Requests an ad only while none is held. The load is asynchronous, so rewardedAd stays
         * null until onAdLoaded runs.
         */
        public final void loadRewardedAd() {
            if (rewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(
                        context,
                        config.getSettings().getRewardedUnitId(),
                        adRequest,
                        new RewardedAdLoadCallback() {
                            @Override
                            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load leaves the field null, so a later call to
                                // loadRewardedAd tries again.
                                rewardedAd = null;
                            }

                            @Override
                            public final void onAdLoaded(RewardedAd ad) {
                                // Written through getAdapter(), this is the same adapter field
                                // that the failure branch clears.
                                getAdapter().rewardedAd = ad;
                            }
                        });
            }
        }

        /**
         * Decides how a tapped episode plays, checking in this order: embed page, host link
         * resolution, cast queue, player-chooser dialog, then the built-in player. selectedTitle
         * is updated first, so every branch sees the tapped title.
         */
        public final void onEpisodeClick(EpisodeItem item, int position) {
            selectedTitle = item.getTitle();
            // getEmbed() is called with equals, so it must not be null. The value "1" sends the
            // raw link to EmbedActivity under the extra "link".
            if (item.getEmbed().equals("1")) {
                String link = item.getLink();
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);
            } else {

                // When supportedHosts is 1, Downloader resolves the link first and QualityCallback
                // receives the result.
                if (item.getSupportedHosts() == 1) {
                    Downloader downloader = new Downloader(context);
                    downloader.castDialogOwner = new QualityCallback(this, item);
                    downloader.resolve(item.getLink());
                } else {
                    // The cast route is taken only when a session exists and is connected. The
                    // session is then fetched again as a CastSession to reach its remote client.
                    final Session sessionManager = DialogUtils.getCastSession(context);
                    if (sessionManager != null  && sessionManager.isConnected()) {
                        final CastSession castSession = DialogUtils.getCastSession(context);
                        String epTitle = "S0" + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();
                        // The cast metadata uses the same "S0…E…" title as the row, the series
                        // name as subtitle and the item image. The stream is the raw link,
                        // buffered, with an empty track list.
                        com.google.android.gms.cast.MediaMetadata movieMetadata =
                                new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);

                        movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, epTitle);
                        movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, item.getSerieName());
                        movieMetadata.addImage(new com.google.android.gms.common.images.WebImage(Uri
                                .parse(item.getImageUrl())));

                        List<MediaTrack> mediaTracks = new ArrayList<>();
                        MediaInfo mediaInfo = new MediaInfo.Builder(item.getLink())
                                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                .setMetadata(movieMetadata)
                                .setMediaTracks(mediaTracks)
                                .build();
                        RemoteMediaClient castSessionRemoteMediaClient = castSession.getRemoteMediaClient();
                        if (castSessionRemoteMediaClient != null) {
                            CastQueueManager queueManager = CastQueueManager.getInstance(context);
                            PopupMenu popup = new PopupMenu(context, binding.popupAnchor);
                            // A detached or empty queue gets the detached menu; otherwise the
                            // add-to-queue menu is shown. QueueMenuListener then acts on mediaInfo
                            // through the remote client.
                            if (queueManager.detached || queueManager.getCount() == 0) {
                                popup.getMenuInflater().inflate(
                                        R.menu.detached_popup_add_to_queue,
                                        popup.getMenu());
                            } else {
                                popup.getMenuInflater().inflate(
                                        R.menu.popup_add_to_queue,
                                        popup.getMenu());
                            }
                            popup.setOnMenuItemClickListener(new QueueMenuListener(0, this, mediaInfo, castSessionRemoteMediaClient));
                            popup.show();
                        } else {
                            // Without a remote media client no menu is shown; only a warning is
                            // logged.
                            timber.log.Timber.tag("TAG").w(
                                    "showQueuePopup(): null RemoteMediaClient");
                        }
                    } else {
                        // When showStreamDialog is 1, a bottom dialog offers the rows vlc,
                        // mxPlayer, easyplexPlayer and webCast. Any other value plays internally
                        // at once.
                        if (config.getSettings().getShowStreamDialog() == 1) {
                            final Dialog dialog = androidx.datastore.preferences.protobuf.e_2.b(context, 1, R.layout.dialog_bottom_stream, false);
                            WindowManager.LayoutParams layoutParams = android.support.v4.media.b_2.e(0, dialog.getWindow());
                            DialogUtils.copyAttributes(dialog, layoutParams);
                            // The window fills the screen and is anchored to the bottom.
                            layoutParams.gravity = Gravity.BOTTOM;
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                            LinearLayout vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webcast = dialog.findViewById(R.id.webCast);
                            mxplayer.setOnClickListener(new ActionClickHandler(1, this, item, dialog));
                            vlc.setOnClickListener(new DialogButtonListener(3, this, item, dialog));
                            webcast.setOnClickListener(new MultiActionClickListener(0, this, item, dialog));
                            // Only the easyplexPlayer row receives the row position; the other
                            // three get just the item and the dialog.
                            easyplex.setOnClickListener(new DialogActionListener(this, item, position, dialog, 1));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);

                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 4));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        } else {
                            // With no chooser, the episode's own link goes straight to the
                            // built-in player.
                            playInternally(position, item, item.getLink());
                        }
                    }
                }
            }
        }

        /**
         * Fetches stream sources for the episode id with the configured API key on the io
         * scheduler. SourcesObserver receives them together with the item and its original link.
         */
        public final void resolveLinks(EpisodeItem episodeItem) {
            String url = episodeItem.getLink();
            selectedTitle = episodeItem.getTitle();

            android.support.v4.media.d_2.g(repository.api.getEpisodeStreams(
                    String.valueOf(episodeItem.getEpisodeId()), config.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new SourcesObserver(this, episodeItem, url));
        }

        /**
         * Shows the subscribe dialog, sized to wrap its content. The watch-ads view passes the row
         * position i, the item, str and the dialog to ActionClickListener3, the go-pro text goes
         * to ClickDispatcher, and the close button dismisses.
         */
        public final void showSubscribeDialog(int i, EpisodeItem episodeItem, String str) {

            Dialog dialog = new Dialog(context);

            WindowManager.LayoutParams createBackgroundParams = android.support.v4.media.b_2.e(0,
                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_subscribe, false));
            DialogUtils.copyAttributes(dialog, createBackgroundParams);
            createBackgroundParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            createBackgroundParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener3(this, episodeItem, i, str, dialog, 0));

            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(0, this, dialog));

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 6));
            dialog.show();
            dialog.getWindow().setAttributes(createBackgroundParams);

        }

        /**
         * Starts the built-in player the same way playAnime does, but with media type "1" and the
         * TMDB season and episode ids. It also stores the given list position in currentMedia, and
         * the Episode record is built with the image URL where playAnime uses the poster path.
         */
        public final void playInternally(int position, EpisodeItem item, String videoUrl) {

                String externalId = item.getExternalId();
                int seasonTmdbId = item.getSeasonTmdbId();
                // As in playAnime, the episode number must parse as an integer.
                String episodeNumber = String.valueOf(item.getEpisodeNumber());
                // The episode TMDB id fills episodeId and episodeTmdbId here, as well as the
                // PlaybackInfo episode fields.
                String hverated = String.valueOf(item.getEpisodeTmdbId());
                String hvtextd = item.getEpisodeName();
                String posterpath = item.getPosterPath();
                String backdroppath = item.getBackdropPath();
                String season = "S0" + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();

                float mediaRate = item.getRating();
                Intent intent = new Intent(context, EasyPlexMainPlayer.class);
                PlaybackInfo easyPlexMedia = PlaybackInfo.create(
                        String.valueOf(item.getId()),
                        null,
                        backdroppath,
                        "1",
                        season,
                        videoUrl,
                        posterpath,
                        null,
                        Integer.valueOf(Integer.parseInt(episodeNumber)),
                        String.valueOf(item.getSeasonNumber()),
                        String.valueOf(item.getEpisodeTmdbId()),
                        String.valueOf( item.getSeasonTmdbId()),
                        hvtextd,
                        item.getSeasonLabel(),
                        0,
                        String.valueOf(item.getEpisodeTmdbId()),
                        item.getMediaKey(),
                        item.getPremiumFlag().intValue(),
                        externalId,
                        item.getImageUrl(),
                        item.getHlsFlag().intValue(),
                        item.getDrmFlag().intValue(),
                        selectedTitle,
                        item.getSerieName(),
                        mediaRate,
                        item.getDrm(),
                        item.getDrmUuid(),
                        item.getDrmLicenseUri());

                intent.putExtra("easyplex_media_key", easyPlexMedia);
                context.startActivity(intent);


                currentMedia = new Episode(String.valueOf(item.getId()),String.valueOf(item.getId()), item.getImageUrl(), season
                        , "", "");


            // userId is set only when the user has an id.
            if (preferences.getUser().getId() != null) {
                currentMedia.userId = String.valueOf(preferences.getUser().getId());
            }
            currentMedia.serieName = item.getSerieName();
            currentMedia.setImageUrl(item.getImageUrl());
            currentMedia.setName(season);

            currentMedia.setPosterPath(item.getPosterPath());
            currentMedia.episodeNumber = String.valueOf(item.getEpisodeNumber());
            currentMedia.seasonsId = String.valueOf(seasonTmdbId);
            currentMedia.seasonId = seasonTmdbId;
            currentMedia.position = position;
            currentMedia.type = "1";
            currentMedia.setTmdbId(String.valueOf(item.getId()));
            currentMedia.episodeId=hverated;
            currentMedia.episodeName=item.getEpisodeName();
            currentMedia.episodeTmdbId=hverated;
            currentMedia.serieId=String.valueOf(item.getId());
            currentMedia.seasonNumber=String.valueOf(item.getSeasonNumber());
            currentMedia.seasonsId=String.valueOf(item.getSeasonTmdbId());
            currentMedia.seasonLabel=item.getSeasonLabel();
            currentMedia.setExternalId(externalId);
            currentMedia.setMediaKey(item.getMediaKey());
            currentMedia.setVoteAverage(item.getRating());
            currentMedia.currentTitle=selectedTitle;
            // Same pattern as playAnime: the action starts on the io scheduler once currentMedia
            // is complete, and its disposable joins the adapter's composite.
            io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.core.Completable.fromAction(new com.stripe.android.payments.core.authentication.threeds2.a_2(this, 6)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
            disposables.add(disposable);



        }

        /** Plays {@code url}, a link of the anime episode {@code item}, in the app's player. */
        public static void openPlayer(EpisodeViewHolder holder, EpisodeItem item, String url) {
            playAnime(holder, item, url);
        }

        /** As {@link #openPlayer}: a quality picked among the resolved links. */
        public static void startPlayback(EpisodeViewHolder holder, EpisodeItem item, String url) {
            playAnime(holder, item, url);
        }

        /** The episode a rewarded ad unlocked plays (its own link). */
        public final void startEpisode(EpisodeItem item) {
            openPlayer(this, item, item.getLink());
        }

        /** As {@link #startEpisode}, for a serie's episode at {@code position} of the list. */
        public final void startSerieEpisode(EpisodeItem item, int position) {
            playInternally(position, item, item.getLink());
        }

        /**
         * Both this and getAdapter return the enclosing adapter; the static helpers use this one
         * and the ad callback uses getAdapter.
         */
        private EpisodesAdapter outerAdapter() {
            return EpisodesAdapter.this;
        }

        final EpisodesAdapter getAdapter() {
            return EpisodesAdapter.this;
        }
    }
}
