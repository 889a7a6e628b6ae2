package com.pelnovik.ui.seriedetails;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.service.DownloadService;
import com.pelnovik.ui.downloadmanager.ui.DownloadsActivity;

import java.util.List;

import app.ads.ActionClickListener5;
import app.ads.ClickDispatcher;
import app.ads.MultiActionClickListener;
import app.databinding.EpisodeDetailsBinding;
import app.episodes.EpisodeItem;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.dialogs.ActionClickHandler;
import app.ui.dialogs.DismissDialogClickListener3;
import app.ui.home.DialogButtonListener;
import app.utils.AppHelper;
import data.ApiRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import links.AdCallback;
import media.MediaItem;
import session.AdsManager;
import session.UserSession;

/**
 * An episode's details: opened with the episode's id (or the episode itself, as the latest episodes hold it), with
 * its serie's name, season and number when the caller knows them; it loads the episode from the server and shows its
 * still, name, rating and overview. Play goes through the episode's play gate (ClickDispatcher kind 10: a premium
 * episode only for a subscriber, with rewarded ads on an ad or going pro first for a free user), Download
 * hands it to the download service and shows the downloads, and the menu picks a server, shares or reports it. The
 * ad flows that unlock an episode call back into {@link #playEpisode} once the ad is done.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;
    public static final int MODE = 0;
    public static final int REQUEST_CODE = 1005;
    public static int instanceState;
    public static int launchCount;

    /** The extras the screen reads. */
    public static final String EXTRA_EPISODE = "episode";
    public static final String EXTRA_EPISODE_ID = "episode_id";
    public static final String EXTRA_SERIE_NAME = "serie_name";
    public static final String EXTRA_SEASON = "season_number";
    public static final String EXTRA_NUMBER = "episode_number";

    public UserSession settingsManager;
    public UserSession session;
    public UserSession userSession;
    public AdsManager preferences;
    public ApiRepository mediaRepository;

    public EpisodeDetailsBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The episode as the server answers it (a title with the episode's fields and links). */
    public MediaItem details;
    /** The episode as the player and the ad flows take it. */
    public EpisodeItem episode;
    public RewardedAd rewardedAd;
    public RewardedAd fullScreenAd;

    /** Opens the episode {@code episodeId}; the serie's name, season and episode number label it (each may be null). */
    public static Intent intent(Context context, String episodeId, String serieName, String season, String number) {
        return new Intent(context, EpisodeDetailsActivity.class).putExtra(EXTRA_EPISODE_ID, episodeId)
                .putExtra(EXTRA_SERIE_NAME, serieName).putExtra(EXTRA_SEASON, season).putExtra(EXTRA_NUMBER, number);
    }

    /** Opens the episode the player's item stands for. */
    public static Intent intent(Context context, EpisodeItem item) {
        return intent(context, item.getId(), item.getSerieName(), item.getSeasonNumber(), item.getEpisodeNumber())
                .putExtra(EXTRA_EPISODE, (java.io.Serializable) item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        launchCount++;
        binding = new EpisodeDetailsBinding(getLayoutInflater().inflate(R.layout.activity_episode_details, null));
        setContentView(binding.getRoot());
        binding.backbutton.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        episode = (EpisodeItem) intent.getSerializableExtra(EXTRA_EPISODE);
        String id = intent.getStringExtra(EXTRA_EPISODE_ID);
        if (id == null && episode != null) id = episode.getId();
        if (id == null) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        binding.serieName.setText(intent.getStringExtra(EXTRA_SERIE_NAME));
        String season = intent.getStringExtra(EXTRA_SEASON);
        String number = intent.getStringExtra(EXTRA_NUMBER);
        if (season != null && number != null) {
            binding.episodeNumber.setText(getString(R.string.episode_number, season, number));
        }
        if (episode != null) binding.episodeTitle.setText(episode.getName());
        binding.episodeDownload.setOnClickListener(v -> startDownload());
        binding.episodeMenu.setOnClickListener(v -> showMenu());
        loadEpisode(id);
        loadRewardedAd();
    }

    /** Loads the episode {@code id} from the server and shows it; a failure gets the error notice. */
    public void loadEpisode(String id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposables.add(mediaRepository.fetchEpisode(id, token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEpisodeLoaded, error -> {
                    binding.progressBar.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(this);
                }));
    }

    /**
     * Shows the loaded episode; the player's item (with the episode's links) is made from it when the screen was
     * opened without one. Play goes through the episode's play gate (ClickDispatcher kind 10).
     */
    public void onEpisodeLoaded(MediaItem media) {
        details = media;
        binding.progressBar.setVisibility(View.GONE);
        if (episode == null || episode.links() == null || episode.links().isEmpty()) {
            Gson gson = new Gson();
            JsonObject json = gson.toJsonTree(media).getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "name", "title", "link", "premium", "posterPath", "backdropPath", "videos"}) {
                item.add(key, json.get(key));
            }
            episode = gson.fromJson(item, EpisodeItem.class);
        }
        binding.episodePlay.setOnClickListener(new ClickDispatcher(10, this, episode));
        ImageUtils.loadImage(this, binding.imageMoviePoster, media.getBackdropPath());
        binding.episodeTitle.setText(media.getTitle());
        binding.episodeOverview.setText(media.getOverview());
        binding.episodeRating.setText(getString(R.string.episode_rating, media.getVoteAverage()));
        binding.episodePremium.setVisibility(isPremium(media) ? View.VISIBLE : View.GONE);
    }

    /**
     * Plays the episode's own link in the player (the play gate and the ad flows call this once the episode may
     * play); with the external player mode of the settings, asks which player plays it.
     */
    public void playEpisode(EpisodeItem item) {
        String link = item == null ? null : item.getLink();
        if (link == null || link.isEmpty()) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        if (settingsManager.getSettings().getExternalPlayerMode() == 1) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new MultiActionClickListener(3, this, item, dialog));
            dialog.findViewById(R.id.vlc).setOnClickListener(new DialogButtonListener(9, this, item, dialog));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ActionClickListener5(this, item, dialog, 3));
            dialog.findViewById(R.id.webCast).setOnClickListener(new ActionClickHandler(3, this, item, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 12));
            dialog.show();
            return;
        }
        ImageUtils.playEpisode(this, link, item, settingsManager);
    }

    /** As {@link #playEpisode}: a finished rewarded ad starts the episode. */
    public void startEpisode(EpisodeItem item) {
        playEpisode(item);
    }

    /** Plays {@code url}, one of the episode's links, in the player. */
    public void startStream(EpisodeItem item, String url) {
        ImageUtils.startEpisode(this, url, item, settingsManager);
    }

    /** As {@link #startStream}: a quality picked from the episode's links. */
    public void playStream(EpisodeItem item, String url) {
        startStream(item, url);
    }

    /** As {@link #startStream}: a server picked from the episode's links. */
    public void onEpisodeLinkSelected(EpisodeItem item, String link) {
        startStream(item, link);
    }

    /**
     * Plays the episode {@code episodeId} from another screen (an ad unlocked it there): its links come from the
     * server and the first one plays; an episode without links gets the no-stream notice, a failed load the error
     * notice.
     */
    public static Disposable playById(Activity screen, ApiRepository repository, UserSession session,
            String episodeId, Object item) {
        String token = session.getCurrentUser() == null ? null : session.getCurrentUser().token;
        return repository.fetchEpisode(episodeId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(media -> {
                    if (!hasLinks(media)) {
                        DialogHelper.showNoStreamDialog(screen);
                    } else {
                        ImageUtils.playEpisode(screen, media.getVideos().get(0).getLink(), item, session);
                    }
                }, error -> DialogHelper.showErrorDialog(screen));
    }

    /** A full-screen ad was dismissed: the next rewarded ad is loaded so the next unlock has one. */
    public void continueAfterAd() {
        loadRewardedAd();
    }

    /** Loads a rewarded ad while none is held; a failed load leaves none, so a later call tries again. */
    public void loadRewardedAd() {
        if (rewardedAd != null || settingsManager.getSettings() == null) return;
        RewardedAd.load(this, settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        rewardedAd = null;
                    }
                });
    }

    /**
     * Download: hands the episode to the download service and shows the downloads, unless downloads are off or the
     * episode has no links.
     */
    public void startDownload() {
        if (settingsManager.getSettings().getEnableDownload() == 0) {
            DialogHelper.showNoDownloadDialog(this, getString(R.string.detail_download_disabled));
        } else if (details == null || !hasLinks(details)) {
            DialogHelper.showNoDownloadDialog(this, getString(R.string.detail_no_download));
        } else {
            startService(new Intent(this, DownloadService.class).putExtra("movie", details));
            startActivity(new Intent(this, DownloadsActivity.class));
        }
    }

    /** The episode's menu: pick a server, share, report. */
    public void showMenu() {
        if (details == null) return;
        String[] actions = {getString(R.string.episode_servers), getString(R.string.detail_share),
                getString(R.string.detail_report)};
        new AlertDialog.Builder(this).setItems(actions, (dialog, which) -> {
            if (which == 0) showServers();
            else if (which == 1) share();
            else showReportDialog();
        }).show();
    }

    /** The episode's links by server; the picked one plays. */
    public void showServers() {
        if (!hasLinks(details)) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        List<AdCallback> videos = details.getVideos();
        String[] names = new String[videos.size()];
        for (int i = 0; i < names.length; i++) {
            AdCallback video = videos.get(i);
            names[i] = video.getLabel() != null ? video.getLabel() : video.getServer();
        }
        new AlertDialog.Builder(this).setTitle(R.string.episode_pick_server).setItems(names, (dialog, which) -> {
            AdCallback video = videos.get(which);
            onEpisodeLinkSelected(episode, video.getLink() != null ? video.getLink() : video.getUrl());
        }).show();
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                getString(R.string.detail_share_text, details.getTitle(), details.getOverview()));
        startActivity(Intent.createChooser(send, getString(R.string.detail_share)));
    }

    /** A dialog to report a problem with the episode: the message goes to the server, which thanks for it. */
    public void showReportDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(details.getTitle());
        ImageUtils.loadPoster(this, dialog.findViewById(R.id.image_movie_poster), details.getPosterPath());
        EditText message = dialog.findViewById(R.id.et_post);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
            if (message.getText().toString().trim().isEmpty()) {
                ImageUtils.showToast(this, getString(R.string.detail_report_empty));
                return;
            }
            disposables.add(mediaRepository.api
                    .sendReport(token(), details.getId(), message.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(answer -> {
                        dialog.dismiss();
                        ImageUtils.showToast(this, getString(R.string.detail_report_sent));
                    }, error -> DialogHelper.showErrorDialog(this)));
        });
        dialog.show();
    }

    private static boolean hasLinks(MediaItem media) {
        return media.getVideos() != null && !media.getVideos().isEmpty();
    }

    private static boolean isPremium(MediaItem media) {
        return Integer.valueOf(1).equals(media.getPremium());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /** The signed-in user's token, or null for a guest. */
    private String token() {
        return settingsManager.getCurrentUser() == null ? null : settingsManager.getCurrentUser().token;
    }

    /** The Meta interstitial the play gate shows to a premium user; made on first use. */
    private com.facebook.ads.InterstitialAd facebookInterstitial;

    /** The Meta interstitial of the settings' placement (the stand-in never loads one, so showing it does nothing). */
    public com.facebook.ads.InterstitialAd getAdsManager() {
        if (facebookInterstitial == null) {
            facebookInterstitial = new com.facebook.ads.InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialId());
        }
        return facebookInterstitial;
    }
}
