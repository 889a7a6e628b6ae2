/*
 * Binds a season's episodes into list rows and decides what each row's play, download and options
 * buttons lead to. A bind fills the row, sets up the configured rewarded ad network once per
 * attach, starts an episode lookup and wires the click listeners. Clicks come back to
 * EpisodeViewHolder, which applies the access and ads settings before playing, casting or
 * downloading. Playback either resolves an external link through a Downloader or goes straight to
 * the in-app player, an embed screen or a cast queue. Rows share the adapter's pendingDownload,
 * currentDownload, ad objects, ad timer and one CompositeDisposable of background saves.
 */
package app.ui.dialogs;

import app.player.callbacks.VungleLoadListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseListAdapter;
import cast.CastQueueManager;
import app.comments.CommentAdapter;
import app.databinding.RowSeasons2Binding;
import settings.DownloadSettings;
import app.model.DownloadRequest;
import models.Episode;
import media.MediaItem;
import app.extractor.Downloader;
import helpers.DialogUtils;
import app.quality.QualityOption;
import app.listeners2.AddDownloadDialog;
import app.listeners2.DownloadParams;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import playback.PlaybackInfo;
import app.config.PrefKeys;
import data.ApiRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;
import app.ui.AppConfig;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.utils.AppHelper;
import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter class for displaying a list of Anime episodes.
 * Extends BaseListAdapter<AdRequest2, EpisodeViewHolder> for handling AdRequest2 items and EpisodeViewHolder view holders.
 * Each item is represented by an EpisodeViewHolder, and the adapter handles data binding and interactions.
 */
public final class EpisodeAdapter extends BaseListAdapter<AdRequest2, EpisodeAdapter.EpisodeViewHolder> {
    /**
     * Filled by loadRewardedAd's callback once loading finishes, and set back to null when loading
     * fails; while it is non-null, loadRewardedAd starts no new load.
     */
    public RewardedAd rewardedAd;
    public final Context context;
    public final String episodeTitlePrefix;
    public final UserSession appSettings;
    public final MediaItem movieInfo;
    public final AdsManager adController;
    public final SharedPreferences preferences;
    public final String episodeSource;
    public final CommentFilter settingsHolder;
    /**
     * Compared with 1 and 0 by the play and download checks, and copied into both the playback
     * record and the download record.
     */
    public final int premiumMode;
    /**
     * Taken from the constructor's mediator argument and spliced after "S0" in every episode
     * title, so "1" gives "S01" and "12" gives "S012".
     */
    public final String seasonNumber;
    /**
     * Gates the one-time ad setup in onBindViewHolder. It is set on the first bind and reset
     * whenever a row or the adapter is detached, so the next bind runs the setup again.
     */
    public boolean adsLoaded = false;
    public final String category;
    public final String mediaKey;
    public final String animeName;
    public final String providerName;
    public final String sourceUrl;
    public RewardedVideo appnextAd;
    public MaxRewardedAd applovinAd;
    /**
     * Replaced by a new Downloader each time playEpisode has to resolve an external first stream;
     * its dialogOwner receives the fetched qualities.
     */
    public Downloader linkFetcher;

    public CommentAdapter settingsHelper;
    /** The comments dialog's rows (each opening of the dialog makes new ones). */
    public CommentAdapter commentsAdapter;
    /**
     * The watch-history entry that openPlayer fills after starting the player, just before
     * HistorySaveAction is scheduled.
     */
    public Episode currentDownload;
    /**
     * Adapter-wide, so the last row acted on wins. Every play, download or subscribe click
     * replaces it with a bare request for that episode, and addToDownloads fills it out fully
     * before DispatchListener is scheduled.
     */
    public DownloadRequest pendingDownload;
    /**
     * Shared by all rows: true once the pre-roll WebView has been set up and loaded for the
     * running countdown, and cleared again in the countdown's onFinish.
     */
    public boolean webViewLoaded = false;
    /**
     * The running ten-second pre-roll countdown; onFinish cancels it and drops the reference.
     */
    public CountDownTimer adTimer;

    public final ApiRepository episodeRepository;
    /**
     * Holds the background history and download saves. Any row detach or adapter detach clears it,
     * which disposes all of them at once.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /** The adapter's members under the names the row callbacks read them by. */
    public final MediaItem media;
    public final String provider;
    public final ApiRepository repository;
    public final UserSession settings;
    public final UserSession settingsManager;
    public final UserSession userSession;
    public final UserSession session;

    /**
     * Rows are matched by episode id, so an episode whose fields change keeps its row and is only
     * rebound; contents are compared with AdRequest2.equals.
     */
    public static final DiffUtil.ItemCallback<AdRequest2> DIFF_CALLBACK = new DiffUtil.ItemCallback<AdRequest2>() {

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(@NonNull AdRequest2 oldItem, @NonNull AdRequest2 newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull AdRequest2 oldItem, @NonNull AdRequest2 newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Stores each argument once and then copies movieInfo, providerName, repository and
     * appSettings into the alias fields below, so each alias holds the same object as its
     * original. Several bind and click paths cast context to AnimeDetailsActivity, so another
     * activity fails there with ClassCastException.
     */
    public EpisodeAdapter(String slug,
                          String mediator,
                          String sourceUrl,
                          String category,
                          SharedPreferences preferences,
                          CommentFilter controlSettings,
                          UserSession appSettings,
                          ApiRepository repository,
                          String animeName,
                          int premiumMode,
                          AdsManager adController,
                          FragmentActivity context,
                          String providerName,
                          MediaItem movieInfo,
                          String episodeTitlePrefix,
                          String episodeSource) {
        super(DIFF_CALLBACK);
        this.mediaKey = slug;
        this.seasonNumber = mediator;
        this.sourceUrl = sourceUrl;
        this.preferences = preferences;
        this.settingsHolder = controlSettings;
        this.appSettings = appSettings;
        this.category = category;
        this.animeName = animeName;
        this.premiumMode = premiumMode;
        this.adController = adController;
        this.episodeRepository = repository;
        this.providerName = providerName;
        this.context = context;
        this.movieInfo = movieInfo;
        this.episodeTitlePrefix = episodeTitlePrefix;
        this.episodeSource = episodeSource;
        this.media = movieInfo;
        this.provider = providerName;
        this.repository = repository;
        this.settings = appSettings;
        this.settingsManager = appSettings;
        this.userSession = appSettings;
        this.session = appSettings;
    }

    /**
     * Static, but called from the row holder with the row's own adapter. Download source mode 1
     * offers the episode's dedicated download list, and any other mode offers its playable
     * streams. A null or empty list shows the no-stream message instead of a picker.
     */
    public static void downloadEpisode(EpisodeAdapter adapter, AdRequest2 data) {
        int downloadSourceMode = adapter.appSettings.getSettings().getDownloadSourceMode();
        Context context = adapter.context;
        if (downloadSourceMode == 1) {
            if (data.getDownloads() != null && !data.getDownloads().isEmpty()) {
                adapter.showQualityDialog(data, data.getDownloads());
            } else {
                DialogHelper.showMessage(context, context.getString(R.string.about_no_stream_download));
            }
        } else if (data.getStreams() != null && !data.getStreams().isEmpty()) {
            adapter.showQualityDialog(data, data.getStreams());
        } else {
            DialogHelper.showMessage(context, context.getString(R.string.about_no_stream_download));
        }
    }

    /**
     * Loads a Google Mobile Ads rewarded ad with the configured unit id, but only when none is
     * held. The result arrives later through the callback, so rewardedAd stays null until the load
     * completes.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest request = new AdRequest.Builder().build();
            String adUnitId = appSettings.getSettings().getRewardedUnitId();
            RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                }
            };
            RewardedAd.load(context, adUnitId, request, loadCallback);
        }
    }

    /**
     * Bottom sheet offering three ways to download one resolved link, through the withAdm, with1DM
     * and withApp rows. Each row's listener gets the link, the episode and the dialog; only the
     * withApp listener also receives the stream.
     */
    public final void showDownloadOptions(final AdRequest2 data, final String sourceUrl, final StreamSource stream) {
        final Dialog dialog = new Dialog(context);
        // 1. Inflate the dialog window
        final WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_download_options, false));
        // 2. Apply window params to dialog
        DialogUtils.applyWindowParams(dialog, params);
        // These layout values reach the window only through the setAttributes calls after show().
        // Gravity BOTTOM with MATCH_PARENT width and height makes the sheet fill the screen from
        // the bottom.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout withADM = dialog.findViewById(R.id.withAdm);
        LinearLayout withApp = dialog.findViewById(R.id.withApp);
        LinearLayout with1DM = dialog.findViewById(R.id.with1DM);
        withADM.setOnClickListener(new DialogActionListener2(this, sourceUrl, data, dialog, 0));
        with1DM.setOnClickListener(new DialogClickHandler(this, sourceUrl, data, dialog, 0));
        withApp.setOnClickListener(new PlayerLaunchListener2(this, data, sourceUrl, stream, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        // set on click for action to close
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener4(dialog, 1));

        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Two independent steps. First it opens the add-download dialog, unless one tagged
     * "add_download_dialog" is already added. Then, in every case, it fills pendingDownload and
     * saves it on the IO scheduler.
     */
    public final void addToDownloads(AdRequest2 data, String sourceUrl, StreamSource stream) {
        // Example: season "1", episode 5 titled "Pilot" gives "S01E5 : Pilot". This string becomes
        // the saved record's title and file name.
        String title = "S0" + seasonNumber + "E" + data.getEpisodeNumber() + " : " + data.getTitle();
        SharedPreferences settings = null;

        String downloadUrl = sourceUrl;

        // Launch the download file selection dialog
        FragmentActivity activity = (FragmentActivity) context;
        FragmentManager fm = activity.getSupportFragmentManager();
        AddDownloadDialog addDownloadDialog = (AddDownloadDialog) fm.findFragmentByTag("add_download_dialog");
        // A fragment already found under the tag means the dialog is up, so a second tap does not
        // stack another one; the record below is still rebuilt and saved.
        if (addDownloadDialog == null) {
            Intent intent = activity.getIntent();
            DownloadParams args = intent != null ? intent.getParcelableExtra("init_params") : null;

            // Values passed in the activity's "init_params" extra take precedence, because each
            // field below is filled only while it is still null.
            final DownloadParams initParams = args != null ? args : new DownloadParams();

            // Build a title and fileName for the download
            StringBuilder sb = android.support.v4.media.session.f_2.e("S0", seasonNumber, "E");
            sb.append(data.getEpisodeNumber()).append(" : ").append(data.getTitle());
            String title2 = sb.toString();
            sb = android.support.v4.media.session.f_2.e("S0", seasonNumber, "E");
            sb.append(data.getEpisodeNumber()).append("_").append(data.getTitle());
            String fileName = sb.toString();
            DownloadSettings appSettings = AppHelper.getImageLoader(activity);
            // The activity's default preference file (package name plus "_preferences") supplies
            // the retry, replace, unmetered and piece-count defaults read below.
            settings = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);

            if (initParams.url == null) initParams.url = downloadUrl;

            if (initParams.type == null) {
                    initParams.type = "anime";
            }

            // Keeps only ASCII letters, digits, underscore and hyphen. "S01E5_The End!" becomes
            // "S01E5_TheEnd", and a title in another script drops out completely, leaving
            // "S01E5_".
            if (initParams.fileName == null) initParams.fileName = fileName.replaceAll("[^a-zA-Z0-9_-]", "");
            // The stream's subtitle URL and token are copied only when they are non-empty.
            if (stream.getSubtitleUrl() != null && !stream.getSubtitleUrl().isEmpty()) {
                if (initParams.subtitleUrl == null) initParams.subtitleUrl = stream.getSubtitleUrl();
            }
            if (stream.getToken() != null && !stream.getToken().isEmpty()) {
                if (initParams.token == null) initParams.token = stream.getToken();
            }
            if (initParams.mediaId == null) initParams.mediaId = String.valueOf(data.getId());

            // The dialog title adds the show title before the episode part, e.g. a show title plus
            // " : S01E5 : Pilot".
            if (initParams.title == null) initParams.title = movieInfo.getTitle()  +" : "+title2 ;

            if (initParams.imageUrl == null) initParams.imageUrl = data.getImageUrl();

            // The target folder is parsed from the base URL of the DownloadSettings that
            // AppHelper.getImageLoader returns.
            if (initParams.dirPath == null) initParams.dirPath = Uri.parse(appSettings.getBaseUrl());

            // Defaults when nothing is stored: retry on, replace-file off, unmetered-only off, and
            // one piece.
            if (initParams.retry == null) initParams.retry = settings.getBoolean(activity.getString(R.string.add_download_retry_flag), true);
            if (initParams.replaceFile == null) initParams.replaceFile = settings.getBoolean(activity.getString(R.string.add_download_replace_file_flag), false);
            if (initParams.unmeteredOnly == null) initParams.unmeteredOnly = settings.getBoolean(activity.getString(R.string.add_download_unmetered_only_flag), false);

            if (initParams.numPieces == null) initParams.numPieces = settings.getInt(activity.getString(R.string.add_download_num_pieces), 1);
            // Launch the dialog
            AddDownloadDialog.newInstance(initParams).show(fm, "add_download_dialog");
        }
        // Built whether or not the dialog was opened above. Its title is the plain "S0…E… : title"
        // string, without the show-name prefix that the play paths add.
        pendingDownload = new DownloadRequest(String.valueOf(data.getId()), String.valueOf(data.getId()),
                data.getImageUrl(),
                title,"");

        pendingDownload.setDownloadId(String.valueOf(data.getId()));

        // 1. Basic identifiers/properties
        pendingDownload.setProvider(providerName);
        pendingDownload.setTitle(title); // Episode title
        pendingDownload.setFileName(title); // Suggestion for file name
        pendingDownload.setImageUrl(data.getImageUrl());
        pendingDownload.episodeNumber= data.getEpisodeNumber();
        // 2. Source/Category Identifiers
        pendingDownload.sourceUrl = this.sourceUrl;
        pendingDownload.priority=0;
        pendingDownload.mediaType ="anime";
        pendingDownload.setMediaKey(mediaKey);
        pendingDownload.episodeKey = String.valueOf(data.getId());
        pendingDownload.episodeName = data.getTitle();
        pendingDownload.downloadKey = String.valueOf(data.getId());
        pendingDownload.mediaKey =mediaKey;
        pendingDownload.animeName = animeName;
        pendingDownload.setDescription(data.getDescription());


        // 3. Metadata
        pendingDownload.episodeId = seasonNumber;
        pendingDownload.sourceUrl = this.sourceUrl;
        pendingDownload.category = category; // Store category name
        pendingDownload.setServerName(episodeSource);
        pendingDownload.setPremiumMode(premiumMode);
        pendingDownload.setDuration(data.getDuration());

        pendingDownload.setSeason(data.getSeason());

        pendingDownload.setEpisodeOrder(data.getIndex()); // Episode order
        pendingDownload.subtitle = episodeTitlePrefix;
        // The second setDescription call replaces the episode description set earlier, so the
        // saved record carries the show's overview.
        pendingDownload.setDescription(movieInfo.getOverview());
        // Run the save action on the I/O scheduler
        io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.core.Completable.fromAction(new DispatchListener(this, 1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe();

        // Joining the adapter's set ties the save to the list: a detach clears the set and
        // disposes a save that has not finished.
        disposables.add(disposable);
    }

    /**
     * Lists the streams by name in a cancelable dialog. The tapped index goes to
     * ListItemClickListener together with the stream list and the episode; backing out does
     * nothing.
     */
    @SuppressLint("StaticFieldLeak")
    public final void showQualityDialog(AdRequest2 data, List<StreamSource> streams) {
        String[] items = new String[streams.size()];
        for (int i = 0; i < streams.size(); i++) {
            items[i] = String.valueOf(streams.get(i).getName());
        }
        AlertDialog.Builder download = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        download.setTitle(R.string.select_quality);
        download.setCancelable(true);
        download.setItems(items, new ListItemClickListener(0, this, streams, data));
        download.show();
    }

    @Override
    public final void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        AdRequest2 data = getItem(position);
        RowSeasons2Binding binding = holder.binding;
        ImageUtils.loadImage(context, binding.episodeImage, data.getImageUrl());
        // Example: episode 5 titled "Pilot" shows as "5 - Pilot".
        String name = data.getEpisodeNumber() + " - " + data.getTitle();
        binding.episodeName.setText(name);
        binding.episodeOverview.setText(data.getDescription());
        // Runs on the first bind after the adapter or any row was detached, not once per row.
        if (!adsLoaded) {
            String rewardedNetwork = appSettings.getSettings().getRewardedNetwork();
            // Only the network named in settings is prepared; the match is made against the app's
            // string resources.
            if (context.getString(R.string.appnext).equals(rewardedNetwork)) {
                Appnext.init(context);
                appnextAd = new RewardedVideo(context, appSettings.getSettings().getAppnextPlacementId());
            } else if (context.getString(R.string.vungle).equals(rewardedNetwork)) {
                appSettings.getSettings().getVungleRewardedId();
                new VungleLoadListener();
            } else if (context.getString(R.string.applovin).equals(rewardedNetwork)) {
                // AppLovin and Appodeal both take the context cast to AnimeDetailsActivity.
                applovinAd = MaxRewardedAd.getInstance(appSettings.getSettings().getApplovinRewardedUnitId(),
                        (AnimeDetailsActivity) context);
            } else if (android.support.v4.media.a_2.g(appSettings, context.getString(R.string.appodeal))) {
                // Appodeal is initialized only when a key is configured.
                if (appSettings.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((AnimeDetailsActivity) context, appSettings.getSettings().getAppodealKey(), 128);
                }
            } else if (android.support.v4.media.a_2.g(appSettings, context.getString(R.string.unityads))) {
                UnityAds.load(appSettings.getSettings().getUnityRewardedPlacementId(), new UnityLoadListener());
            }
            // Set before the preference check and the rewarded load, so later binds skip this
            // block even when the activity finishes below.
            adsLoaded = true;
            // Close the screen while the stored value is still the default one
            if (preferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                ((AnimeDetailsActivity) context).finish();
            }
            // A Google rewarded ad is requested in addition to whichever network was prepared
            // above.
            loadRewardedAd();
        }
        // Lookup mode 1 observes the stored episode until the row is bound again (the row's
        // previous lookup is dropped first), and any other mode fetches it once with the API
        // token. Every bind, including a rebind of a recycled
        // row, starts a new lookup.
        if (appSettings.getSettings().getStreamLookupMode() == 1) {
            // Dropping the old observer first keeps a recycled row from showing the previous
            // episode's updates.
            if (holder.episodeData != null) {
                holder.episodeData.removeObserver(holder.episodeObserver);
            }
            // The LiveData and its observer are both kept on the holder, so the next bind can
            // detach exactly this pair.
            holder.episodeData = episodeRepository.observeEpisode(data.getId());
            holder.episodeObserver = new EpisodeObserver(holder, data, 0);
            holder.episodeData.observe((AnimeDetailsActivity) context, holder.episodeObserver);
        } else {
            // In any mode other than 1, a single fetch with the API token runs on the IO scheduler
            // and is delivered on the main thread to EpisodeSingleObserver. This subscription is
            // not added to disposables.
            episodeRepository.fetchEpisode(String.valueOf(data.getId()), appSettings.getSettings().apiToken)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EpisodeSingleObserver(holder, data));
        }
        binding.playButton.setOnClickListener(new PlayClickListener(holder, data, position));
        ImageButton downloadButton = binding.downloadButton;
        // With downloads disabled only the icon changes; the click listener below is still
        // attached.
        if (appSettings.getSettings().getEnableDownload() == 0) {
            downloadButton.setImageResource(R.drawable.ic_notavailable);
        }
        downloadButton.setOnClickListener(new DownloadClickListener(holder, data, position));
        binding.optionsButton.setOnClickListener(new EpisodePopupClickListener(holder, data, position));
    }

    /**
     * Converts the rating text to a float. Null (Float.parseFloat throws NullPointerException on
     * it) and text such as "N/A" give 0; "7.5" gives 7.5f.
     */
    private static float parseRating(String rating) {
        try {
            return Float.parseFloat(rating);
        } catch (NullPointerException | NumberFormatException e) {
            return 0f;
        }
    }

    @NotNull
    @Override
    public final EpisodeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached to the parent here; RecyclerView attaches the row view itself.
        RowSeasons2Binding binding = RowSeasons2Binding.inflate(inflater, parent, false);
        return new EpisodeViewHolder(binding);
    }

    /**
     * Any row leaving the screen disposes every subscription the adapter holds, not just this
     * row's, and re-arms the ad setup for the next bind.
     */
    @Override
    public final void onViewDetachedFromWindow(@NonNull EpisodeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        disposables.clear();
        adsLoaded = false;
    }

    /**
     * The same reset runs when the list lets go of the adapter.
     */
    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.clear();
        adsLoaded = false;
    }

    /** A download quality picked for a row: the row shows its download choices. */
    public static final class DownloadQualityCallback {
        public final EpisodeViewHolder owner;

        public DownloadQualityCallback(EpisodeViewHolder owner) {
            this.owner = owner;
        }
    }

    /**
     * The qualities a picked download source resolved to: with several the user picks one, with one its download
     * choices show at once; none found says there is no stream.
     */
    public static final class SourceQualityCallback implements Downloader.CastDialogOwner {
        public final EpisodeAdapter adapter;
        public final AdRequest2 request;
        public final List sources;
        public final int position;
        /** Where a quality picked from the sheet goes: the episode's download choices for that link. */
        public final SourceListener val$listener;

        /** Takes the link picked for one of the episode's sources. */
        public interface SourceListener {
            void onSourceSelected(AdRequest2 episode, String url, StreamSource source);
        }

        public SourceQualityCallback(EpisodeAdapter adapter, AdRequest2 request, List sources, int position) {
            this.val$listener = adapter::showDownloadOptions;
            this.adapter = adapter;
            this.request = request;
            this.sources = sources;
            this.position = position;
        }

        @Override
        public void onLinksFetched(ArrayList<QualityOption> links, boolean multiple) {
            // The stream is looked up before branching, so the single-link and several-link paths
            // both use it; position must be a valid index into sources.
            StreamSource stream = (StreamSource) sources.get(position);
            if (!multiple) {
                adapter.showDownloadOptions(request, links.get(0).url, stream);
                return;
            }
            CharSequence[] labels = new CharSequence[links.size()];
            // Labels and links share indices, so tapping the second label opens the download
            // choices for the second link.
            for (int i = 0; i < labels.length; i++) labels[i] = links.get(i).label;
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, (dialog, which) -> adapter.showDownloadOptions(request, links.get(which).url, stream))
                    .show();
        }

        @Override
        public void onError() {
            // A failed resolve shows the no-stream dialog, unlike the top-level callbacks, which
            // show a toast.
            DialogHelper.showNoStreamEpisodeDialog(adapter.context);
        }
    }

    /**
     * A stored episode of the list whose details are fetched again (its downloads, its progress); built for a row, it
     * also takes the download link picked for the row's episode.
     */
    public static final class EpisodeDownloadHandler implements Downloader.Callback {
        public final EpisodeAdapter downloader;
        /** The row the download was asked from (null when built for the list). */
        public final EpisodeViewHolder holder;

        public EpisodeDownloadHandler(EpisodeAdapter downloader) {
            this.downloader = downloader;
            this.holder = null;
        }

        public EpisodeDownloadHandler(EpisodeViewHolder holder) {
            // Takes the adapter from the holder, so both constructors end up pointing at an
            // EpisodeAdapter.
            this.downloader = holder.adapter;
            this.holder = holder;
        }

        /** Offers the download of {@code resource} (a link a rewarded ad let through) under its title. */
        public void startDownload(resources.DownloadResource resource) {
            // Only the link and the title are passed; every other argument is null.
            AddDownloadDialog.offer(downloader.context, resource.url, null, resource.title, null, null);
        }
    }

    /**
     * Inner class for the view holder of the episode items.
     * Handles setting data to the views within a single row.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        /** The row last acted on. */
        public static int lastPosition;

        public final RowSeasons2Binding binding;
        /** The row's current stored-episode lookup and its observer (lookup mode 1). */
        androidx.lifecycle.LiveData episodeData;
        androidx.lifecycle.Observer episodeObserver;
        /** The row's adapter, under the names the click, ad and report callbacks read it by. */
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final EpisodeAdapter owner = EpisodeAdapter.this;
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;

        public EpisodeViewHolder(@NonNull RowSeasons2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Handles a click on an episode: checks the streams and the access rules, then plays it.
         * @param data The AdRequest2 object to play.
         */
        public final void bindEpisode(AdRequest2 data, int position) {
            // Replaced before any check, so pendingDownload names this episode even when the
            // no-stream, subscribe or premium dialog is what shows. The title looks like "Show :
            // S01E5 : Pilot".
            pendingDownload = new DownloadRequest(String.valueOf(data.getId()), String.valueOf(data.getId()),
                    data.getImageUrl(),
                    animeName + " : S0" + seasonNumber + "E" + data.getEpisodeNumber() + " : " + data.getTitle(),data.getSummary());
            if (data.getStreams() == null || data.getStreams().isEmpty()) {
                DialogHelper.showNoStreamEpisodeDialog(context);
            } else {
                // Checks run in this order. Premium mode 1 with d_2.d(settingsHolder) equal to 1
                // shows an ad and plays. Otherwise a bType 1 episode gets the subscribe sheet.
                // Otherwise ads mode 1, premium not 1 and d_2.d 0 lead to the pre-roll or the
                // subscribe sheet. Ads mode 0 with premium 0 plays, premium 0 with d_2.d 1 plays,
                // and anything else gets the premium dialog.
                if (premiumMode == 1 && androidx.appcompat.widget.d_2.d(settingsHolder) == 1) {
                    adController.showAd();
                    playEpisode(data, position);
                } else {
                    // On this path the repeated premium check cannot pass, so a bType 1 episode
                    // reaches showSubscribeDialog with watchAds true.
                    if (data.getBType() == 1) {
                        if (premiumMode == 1 && androidx.appcompat.widget.d_2.d(settingsHolder) == 1) {
                            adController.showAd();
                            playEpisode(data, position);
                        } else {
                            showSubscribeDialog(position, data, true);
                        }
                    } else {
                        // Example: ads mode 1, premium mode 0, d_2.d 0 and video-before-ads 1 show
                        // the WebView for ten seconds and then play. With video-before-ads 0 the
                        // subscribe sheet shows instead.
                        if (appSettings.getSettings().getAdsMode() == 1 && premiumMode != 1 && androidx.appcompat.widget.d_2.d(settingsHolder) == 0) {
                            if (appSettings.getSettings().getVideoBeforeAdsMode() == 1) {
                                final Dialog dialog = androidx.datastore.preferences.protobuf.e_2.b(context, 1,
                                        R.layout.episode_webview, false);
                                final WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                                        dialog.getWindow());
                                DialogUtils.applyWindowParams(dialog, params);
                                params.gravity = Gravity.BOTTOM;
                                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                                // Ten seconds in one-second ticks. The first tick sets up and
                                // loads the WebView, and webViewLoaded keeps the later ticks from
                                // loading it again.
                                adTimer = new CountDownTimer(10000, 1000) {
                                    @Override
                                    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
                                    public void onTick(long millisUntilFinished) {
                                        if (!getOuter().webViewLoaded) {
                                            WebView view = dialog.findViewById(R.id.webViewVideoBeforeAds);
                                            view.getSettings().setJavaScriptEnabled(true);
                                            view.setWebViewClient(new WebViewClient());
                                            WebSettings webSettings = view.getSettings();
                                            webSettings.setSupportMultipleWindows(false);
                                            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

                                            // A configured WebView URL is used when it is
                                            // non-empty; otherwise the API base URL followed by
                                            // "webview" is loaded.
                                            if (getOuter().appSettings.getSettings().getWebViewUrl() != null && !getOuter().appSettings.getSettings().getWebViewUrl().isEmpty()) {
                                                view.loadUrl(getOuter().appSettings.getSettings().getWebViewUrl());
                                            } else {
                                                view.loadUrl(AppConfig.apiBaseUrl + "webview");
                                            }
                                            getOuter().webViewLoaded = true;
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Playback starts only when the countdown runs out.
                                        // Resetting the flag lets the next pre-roll load again,
                                        // and the timer reference is dropped.
                                        dialog.dismiss();
                                        playEpisode(data, position);
                                        getOuter().webViewLoaded = false;
                                        if (getOuter().adTimer != null) {
                                        getOuter().adTimer.cancel();
                                        getOuter().adTimer = null;
                                        }
                                    }
                                }.start();
                                // The dialog is shown after the timer starts, so the first tick
                                // finds the WebView in the shown layout.
                                dialog.show();
                                dialog.getWindow().setAttributes(params);
                            } else {
                                showSubscribeDialog(position, data, true);
                            }
                        } else {
                            if (appSettings.getSettings().getAdsMode() == 0 && premiumMode == 0) {
                                playEpisode(data, position);
                            } else {
                                if (androidx.appcompat.widget.d_2.d(settingsHolder) == 1 && premiumMode == 0) {
                                    playEpisode(data, position);
                                } else {
                                    DialogHelper.showPremiumDialog(context);
                                }
                            }
                        }
                    }
                }
            }
        }

        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(AdRequest2 data, int position) {
            // Read once up front, then used by both the source picker and the direct-link path; it
            // is null when no cast session is available.
            final CastSession castSession = DialogUtils.getCastSession(context);
            // Source mode 1 lets the user pick a stream by name, and EmbedChoiceClickListener gets
            // the index and the cast session. Every other mode uses only the first stream.
            if (appSettings.getSettings().getSourceMode() == 1) {
                String[] items = new String[data.getStreams().size()];
                for (int i = 0; i < data.getStreams().size(); i++) {
                    items[i] = String.valueOf(data.getStreams().get(i).getName());
                }
                AlertDialog.Builder download = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                download.setTitle(R.string.source_quality);
                download.setCancelable(true);
                download.setItems(items, new EmbedChoiceClickListener(this, data, castSession, position, 0));
                download.show();
            } else {
                // The first stream's token and subtitle URL go into AppConfig's static fields only
                // when non-empty, so a stream without them leaves the earlier values in place.
                if (data.getStreams().get(0).getToken() != null && !data.getStreams().get(0).getToken().isEmpty()) {
                    AppConfig.cachedToken = data.getStreams().get(0).getToken();
                }
                if (data.getStreams().get(0).getSubtitleUrl() != null && !data.getStreams().get(0).getSubtitleUrl().isEmpty()) {
                    AppConfig.appName = data.getStreams().get(0).getSubtitleUrl();
                }
                // Type 1 streams open EmbedActivity with the raw link under "link", and nothing
                // below runs for them.
                if (data.getStreams().get(0).getType() == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", data.getStreams().get(0).getLink());
                    context.startActivity(intent);
                } else {
                    // External links are resolved first. The new Downloader reports back through
                    // dialogOwner, which is set before fetchLinks so the result has a receiver.
                    if (data.getStreams().get(0).isExternal()) {
                        linkFetcher = new Downloader(context);
                        // The proxy is assigned only when a custom domain is set and hasCustomHost
                        // is false; otherwise the static Downloader.proxy keeps its previous
                        // value. baseUrl is static too.
                        if (appSettings.getSettings().getCustomDomain() != null) {
                            if (!DialogUtils.hasCustomHost(appSettings)) {
                                Downloader.proxy = android.support.v4.media.d_2.c(appSettings, linkFetcher);
                            }
                        }
                        Downloader.baseUrl = AppConfig.apiBaseUrl;
                        linkFetcher.dialogOwner = new AdRewardItemHandler() {
                            @Override
                            public void onLinksFetched(ArrayList<QualityOption> links, boolean isMulti) {
                                // With several qualities the labels go into a dialog and
                                // StreamChoiceListener takes the pick; a null list only shows a
                                // toast. With one quality the first link plays at once, with the
                                // first stream's token and subtitle.
                                if (isMulti) {
                                    if (links != null) {
                                        CharSequence[] qualityArray = new CharSequence[links.size()];
                                        // collect the quality labels
                                        for (int i = 0; i < links.size(); i++) {
                                            qualityArray[i] = links.get(i).label;
                                        }
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getOuter().context, R.style.MyAlertDialogTheme);
                                        builder.setTitle(getOuter().context.getString(R.string.select_qualities));
                                        builder.setCancelable(true);
                                        builder.setItems(qualityArray, new StreamChoiceListener(
                                                this, data, links, position)).show();
                                    } else {
                                        Toast.makeText(getOuter().context, "NULL", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    String linkUrl = links.get(0).url;
                                    openPlayer(position,data, data.getStreams().get(0),linkUrl);
                                }
                            }

                            @Override
                            public void onError() {
                                Toast.makeText(context, "خطأ", Toast.LENGTH_SHORT).show();
                            }
                        };
                        linkFetcher.fetchLinks(data.getStreams().get(0).getLink());

                    } else {
                        // A direct link goes to a connected cast device first. Without one,
                        // bottom-sheet mode 1 offers the vlc, mxPlayer, easyplexPlayer and webCast
                        // rows, and any other mode opens the in-app player at once.
                        if (castSession != null && castSession.isConnected()) {
                            castEpisode(data, castSession, data.getStreams().get(0).getLink());
                        } else {
                            if (appSettings.getSettings().getBottomSheetMode() == 1) {
                                final Dialog dialog = androidx.datastore.preferences.protobuf.e_2.b(context, 1,
                                        R.layout.dialog_bottom_stream, false);

                                // 1. Inflate the dialog window
                                final WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog.getWindow());
                                DialogUtils.applyWindowParams(dialog, params);
                                params.gravity = Gravity.BOTTOM;
                                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                                vlc.setOnClickListener(new RewardShareClickListener(0, this, data, dialog));
                                mxPlayer.setOnClickListener(new PaymentOptionClickListener(this, data, dialog, 0));
                                webCast.setOnClickListener(new DialogActionClickListener2(0, this, data, dialog));
                                // Only the easyplexPlayer row's listener receives the list
                                // position.
                                easyplexPlayer.setOnClickListener(new ActionClickListener3(position, 1, this, data, dialog));
                                dialog.show();
                                dialog.getWindow().setAttributes(params);

                                // set on click for action to close
                                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));

                                dialog.show();
                                dialog.getWindow().setAttributes(params);
                            } else {
                                String linkUrl = data.getStreams().get(0).getLink();
                                openPlayer(position, data, data.getStreams().get(0), linkUrl);
                            }
                        }
                    }
                }
            }
        }

        public final void showSubscribeDialog(int position,AdRequest2 data,boolean watchAds) {
            // watchAds records how the sheet was reached, true from play and false from download.
            // It is passed to the ad button's listener together with the episode and position.
            pendingDownload = new DownloadRequest(String.valueOf(data.getId()), String.valueOf(data.getId()),
                    data.getImageUrl(),
                    animeName + " : S0" + seasonNumber + "E" + data.getEpisodeNumber() + " : " + data.getTitle(),data.getSummary());
            // create alert dialog
            final Dialog dialog = new Dialog(context);
            // set content view
            final WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_subscribe, false));
            // 2. Apply window params to dialog
            DialogUtils.applyWindowParams(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            // set on click for action to watch an ad
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdNetworkClickListener(
                    this, data, position, watchAds, dialog));

            // set on click for action to start vip activity
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(2, this, dialog));

            // set on click for action to close
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 0));

            // The layout values are applied after show(), as in the adapter's other sheets.
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        public final void openPlayer(int position, AdRequest2 data, StreamSource stream, String linkUrl) {
            // The chosen stream's token and subtitle URL are written to the user settings before
            // the player starts, but only when they are non-empty.
            final String token = stream.getToken();
            if (token != null && !token.isEmpty()) {
                appSettings.getSettings().setToken(token);
            }
            if (stream.getSubtitleUrl() != null && !stream.getSubtitleUrl().isEmpty()) {
                appSettings.getSettings().setSubtitleUrl(stream.getSubtitleUrl());
            }
            // referer is the adapter's sourceUrl; the resolved link travels separately as linkUrl.
            String referer = sourceUrl;
            // The result of g_2.c(data) fills the ninth PlaybackInfo argument.
            Integer integerOf = android.support.v4.media.session.g_2.c(data);
            String subtitle = data.getTitle();
            String movieId = String.valueOf(data.getId());
            String watchId = String.valueOf(data.getId());
            String image = data.getImageUrl();
            // Example: season "1", episode 5 "Pilot" gives "S01E5 : Pilot", which is used both as
            // the player title and as the history title.
            String showName = "S0" + seasonNumber + "E" + data.getEpisodeNumber() + " : " + data.getTitle();
            Intent int_ = new Intent(context, EasyPlexMainPlayer.class);
            String string = mediaKey;
            String string1 = seasonNumber;
            String string2 = category;
            int mode = premiumMode;
            // PlaybackInfo.create takes its arguments by position, so their order must stay as is.
            // A null season or index throws here; a null or non-numeric rating is passed as 0.
            int_.putExtra("easyplex_media_key",
                    PlaybackInfo.create(
                            string,
                            null,
                            null,
                            "anime",
                            showName,
                            linkUrl,
                            image,
                            null,
                            integerOf,
                            string1,
                            watchId,
                            referer,
                            subtitle,
                            string2,
                            position,
                            movieId,
                            mode, stream.getLabel(), episodeSource, providerName,
                            data.getSeason().intValue(), data.getIndex().intValue(), episodeTitlePrefix,
                            animeName, parseRating(data.getRating()), stream.getCodec(), stream.getHost(), stream.getServerName()));
            // The show's MediaItem travels under "movie". The player starts before the history
            // entry is built and saved.
            int_.putExtra("movie",movieInfo);
            context.startActivity(int_);

            // Both ids come from mediaKey. Below, episodeId gets the list position, while
            // episodeKey and episodeIdString get the episode id.
            currentDownload = new Episode(mediaKey, mediaKey, providerName, showName,"","");
            // movieId is copied only when the filter settings hold one.
            if (settingsHolder.getSettings().getMovieId() != null) {
                currentDownload.movieId = String.valueOf(settingsHolder.getSettings().getMovieId());
            }
            currentDownload.setRating(parseRating(data.getRating()));
            currentDownload.animeName=animeName;
            currentDownload.setProvider(providerName);
            currentDownload.setTitle(showName);
            currentDownload.setImageUrl(data.getImageUrl());
            currentDownload.episodeNumber= data.getEpisodeNumber();
            currentDownload.sourceTitle = sourceUrl;
            currentDownload.mediaType ="anime";
            currentDownload.setMediaKey(mediaKey);

            currentDownload.episodeId = String.valueOf(position);
            currentDownload.episodeKey = String.valueOf(data.getId());
            currentDownload.subtitle = data.getTitle();
            currentDownload.episodeIdString = String.valueOf(data.getId());
            currentDownload.mediaKey = mediaKey;
            currentDownload.seasonNumber = seasonNumber;
            currentDownload.category = category;
            currentDownload.setServerName(episodeSource);
            currentDownload.setPremiumMode(premiumMode);
            // Run the save action on the I/O scheduler
            io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.core.Completable.fromAction(new HistorySaveAction(this, 0))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .subscribe();

            // The save joins the adapter's set and is disposed if any row detaches before it
            // finishes.
            disposables.add(disposable);
        }

        /**
         * Handles the user's click on the download button based on the configured access type.
         */
        public final void handleDownloadClick(AdRequest2 data, int position) {
            pendingDownload = new DownloadRequest(String.valueOf(data.getId()), String.valueOf(data.getId()),
                    data.getImageUrl(),
                    animeName + " : S0" + seasonNumber + "E" + data.getEpisodeNumber() + " : " + data.getTitle(),data.getSummary());
            // Access types are matched by exact string, including the "PremuimOnly" spelling. Any
            // other value does nothing beyond replacing pendingDownload.
            String accessType = appSettings.getSettings().getAccessType();
            if ("Free".equals(accessType)) {
                downloadEpisode(EpisodeAdapter.this, data);
            } else if ("PremuimOnly".equals(accessType)) {
                // CASE 1: PremuimOnly (VIP Only)
                if (premiumMode == 1 && androidx.appcompat.widget.d_2.d(settingsHolder) == 1) {
                    adController.showAd();
                    downloadEpisode(EpisodeAdapter.this, data);
                } else if (premiumMode == 0 && androidx.appcompat.widget.d_2.d(settingsHolder) == 1) {
                    adController.showAd();
                    downloadEpisode(EpisodeAdapter.this, data);
                } else {
                    DialogHelper.showPremiumDialog(context);
                }
            } else if ("WithAdsUnlock".equals(accessType)) {
                if (premiumMode == 1 && androidx.appcompat.widget.d_2.d(settingsHolder) == 1) {
                    adController.showAd();
                    downloadEpisode(EpisodeAdapter.this, data);
                } else if (premiumMode == 0 && androidx.appcompat.widget.d_2.d(settingsHolder) == 1) {
                    adController.showAd();
                    downloadEpisode(EpisodeAdapter.this, data);
                } else {
                    // Here watchAds is false, which marks the sheet as reached from a download.
                    showSubscribeDialog(position, data, false);
                }
            }
        }

        public final void castEpisode(AdRequest2 data, CastSession castSession, String link) {
            String subtitle = data.getTitle();
            String image = data.getImageUrl();
            String showName = animeName + " : S0" + seasonNumber + "E" + data.getEpisodeNumber() + " : " + data.getTitle();
            // Type 1 is the Cast SDK's movie metadata type. The title is the show name plus the
            // "S0…E…" part, and the subtitle is the bare episode title.
            MediaMetadata castMetadata = new MediaMetadata(1);
            castMetadata.putString("com.google.android.gms.cast.metadata.TITLE", showName);
            castMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE",subtitle);
            // The image is added only when the episode has an image URL.
            if (image != null) {
                castMetadata.addImage(new WebImage(Uri.parse(image)));
            }

            // The track list is empty, so no subtitle tracks go to the receiver.
            List<MediaTrack> myMediaTracks = new ArrayList<>();
            MediaInfo mediaInfo =
                    new MediaInfo.Builder(link)
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setMetadata(castMetadata)
                            .setMediaTracks(myMediaTracks)
                            .build();
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a remote client nothing is cast; only a warning is logged.
            if (remoteMediaClient == null) {
                timber.log.Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            CastQueueManager manager = CastQueueManager.getInstance(context);
            // The popup is anchored to this row's menuAnchor view.
            PopupMenu popupMenu = new PopupMenu(context, binding.menuAnchor);

            // A detached queue manager or an empty queue gets the detached menu; otherwise the
            // add-to-queue menu shows. The tapped item, the built MediaInfo and the remote client
            // go to QueueMenuClickListener.
            popupMenu.getMenuInflater().inflate(manager.detached || manager.getQueueSize() == 0 ?
                    R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new QueueMenuClickListener(0, this, mediaInfo, remoteMediaClient));
            popupMenu.show();
        }

        /** Casts {@code link}, a stream of the episode, to the connected device (as {@link #castEpisode}). */
        public final void castStream(AdRequest2 data, CastSession castSession, String link) {
            castEpisode(data, castSession, link);
        }

        /** The download choices for a picked link (as the adapter's own). */
        public final void showDownloadOptions(AdRequest2 data, String sourceUrl, StreamSource stream) {
            EpisodeAdapter.this.showDownloadOptions(data, sourceUrl, stream);
        }

        /** The download choices for the quality {@code url} picked of {@code source}, a stream of {@code data}. */
        public final void onDownloadSelected(int position, AdRequest2 data, StreamSource source, String url) {
            // The position argument is not passed on; only the episode, the link and the stream
            // reach the sheet.
            showDownloadOptions(data, url, source);
        }

        /** Plays a picked quality of one of the episode's streams (as {@link #openPlayer}). */
        public final void playSource(int position, AdRequest2 data, StreamSource stream, String linkUrl) {
            openPlayer(position, data, stream, linkUrl);
        }

        /** As {@link #playSource}. */
        public final void startStream(int position, AdRequest2 data, StreamSource stream, String linkUrl) {
            openPlayer(position, data, stream, linkUrl);
        }

        /** As {@link #playSource}. */
        public final void playEpisode(int position, AdRequest2 data, StreamSource stream, String linkUrl) {
            openPlayer(position, data, stream, linkUrl);
        }

        /**
         * The qualities an episode's external link resolved to, for this row (its quality choice); a quality picked
         * in its player sheet plays through the row ({@link #openPlayer}).
         */
        public abstract class AdRewardItemHandler extends app.listeners.ListenerAction implements Downloader.CastDialogOwner {
            public final EpisodeViewHolder outer = EpisodeViewHolder.this;
            public final EpisodeViewHolder holder = EpisodeViewHolder.this;
            public final EpisodeViewHolder owner = EpisodeViewHolder.this;

            protected AdRewardItemHandler() {
                super(null);
            }

            @Override
            public app.listeners.ListenerAction.StreamOpener getLifecycleListener() {
                // Returns a reference to this row's openPlayer, so a stream opened through
                // ListenerAction plays with this row's adapter state.
                return outer::openPlayer;
            }
        }

        /** A quality picked in this row's player sheet, played through the row ({@link #startPlayback}). */
        public final class ClickHandler {
            /**
             * Holds only the row it was created in.
             */
            public final EpisodeViewHolder holder = EpisodeViewHolder.this;
        }

        /** As {@link #playSource}. */
        public final void startPlayback(int position, AdRequest2 data, StreamSource stream, String linkUrl) {
            openPlayer(position, data, stream, linkUrl);
        }

        /** A link picked for an external player from this row. */
        public final class PlayCallback implements Downloader.Callback {
            /**
             * Holds only the row it was created in.
             */
            public final EpisodeViewHolder this$1 = EpisodeViewHolder.this;
        }

        /** A quality picked for one of this row's streams. */
        public final class QualityListener {
            /**
             * Holds only the row it was created in.
             */
            public final EpisodeViewHolder outer = EpisodeViewHolder.this;
        }

        /**
         * Lets the anonymous countdown and the link handler reach the adapter's fields, such as
         * webViewLoaded, adTimer, appSettings and context.
         */
        final EpisodeAdapter getOuter() {
            return EpisodeAdapter.this;
        }
    }
}
