/*
 * Decides what happens when a movie is chosen, either from a list row through a CommentsLoader or
 * from a continue-watching card. An observer built for a card plays the movie's first link
 * directly. An observer built for a row checks the movie's video list, and with none it shows the
 * no-stream dialog. Otherwise, depending on the premium value, the d_2.d result for authManager
 * and two settings flags, it releases the ads manager and plays, shows a ten-second web page
 * before playing, loads rewarded ads, or shows the premium dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.pelnovik.R;

import java.util.List;

import app.ui.DialogHelper;
import helpers.DialogUtils;
import reactive.ItemHandler;
import links.AdCallback;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;

import org.jetbrains.annotations.NotNull;

public final class MovieSelectObserver implements ItemHandler {

    /**
     * Null for observers built from a continue-watching card, so the list-row path must never run
     * for them.
     */
    public final CommentsAdapter.CommentsLoader loader;

    public MovieSelectObserver(CommentsAdapter.CommentsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        MediaItem movie = (MediaItem) o;
        // The card path is checked first because loader is null in that case and every later
        // branch reads it.
        if (record != null) {
            playRecord(movie);
            return;
        }
        List<AdCallback> adsList = movie.getVideos();
        // A null or empty video list ends in the no-stream dialog at the bottom of this method.
        if (adsList != null && !movie.getVideos().isEmpty()) {
            // The first two branches both release the ads manager and play; they differ only in
            // getPremium being 1 or 0, so other premium values never match them.
            if (movie.getPremium() == 1 && androidx.appcompat.widget.d_2.d(loader.owner.authManager) == 1) {
                loader.owner.adsManager.release();
                loader.startPlayback(movie);

            } else if (movie.getPremium() == 0 && androidx.appcompat.widget.d_2.d(loader.owner.authManager) == 1) {
                loader.owner.adsManager.release();
                loader.startPlayback(movie);

            } else if (loader.owner
                    .settingsManager
                    .getSettings()
                    .getEnableWebview() == 1) {

                // With webview enabled in settings, this builds a full-screen, bottom-aligned
                // dialog from the episode_webview layout. The timer is started and stored before
                // the dialog is shown, and the layout attributes are applied after show.
                final Dialog frameDialog2 = new Dialog(loader.owner.context);
                WindowManager.LayoutParams
                        lp1 = android.support.v4.media.b_2.e(0,
                        android.support.v4.media.session.f_2.b(frameDialog2, 1, R.layout.episode_webview, false)
                );
                DialogUtils.copyWindowAttributes(
                        frameDialog2,
                        lp1);
                lp1.gravity =
                        Gravity.BOTTOM;
                lp1.width =
                        WindowManager.LayoutParams.MATCH_PARENT;
                lp1.height =
                        WindowManager.LayoutParams.MATCH_PARENT;
                // Storing the timer in the shared webViewTimer field lets
                // EpisodeWebViewTimer.onFinish cancel and clear it later.
                loader.owner
                        .webViewTimer
                        =
                        (new EpisodeWebViewTimer(
                                this,
                                frameDialog2,
                                movie)).start();
                frameDialog2.show();
                frameDialog2.getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp1);

            } else {
                // Worked cases: with premium 0 and rewarded ads off, the movie plays at the next
                // branch whatever d_2.d returns. With premium 1, rewarded ads on and d_2.d
                // returning 0, none of the three branches match, so the premium dialog shows.
                if (loader.owner
                        .settingsManager
                        .getSettings()
                        .getEnableRewardedAds() == 1 && movie.getPremium() != 1
                        && androidx.appcompat.widget.d_2.d(loader.owner.authManager) == 0) {
                    CommentsAdapter.CommentsLoader.loadRewardAds(
                            (MediaItem) movie,
                            (CommentsAdapter.CommentsLoader) loader,
                            (String) "movie");
                } else if (loader.owner
                        .settingsManager
                        .getSettings()
                        .getEnableRewardedAds() == 0 && movie.getPremium() == 0) {
                    loader.startPlayback(movie);
                } else if (androidx.appcompat.widget.d_2.d(loader.owner.authManager) == 1 && movie.getPremium() == 0) {
                    loader.startPlayback(movie);
                } else {
                    DialogHelper.showPremiumDialog(loader.owner.context);
                }
            }
        } else {
            DialogHelper.showNoStreamDialog(loader.owner.context);
        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // The context comes from the card's adapter when record is set, because loader is null
        // then.
        DialogHelper.showNoStreamDialog(record != null ? record.adapter.context : loader.owner.context);
    }

    /** The continue-watching card whose movie was looked up (null when a list row asked). */
    public EpisodeRecordAdapter.ConstantsHolderK record;

    /** For a continue-watching card: the looked-up movie plays its first link (see {@link #playRecord}). */
    public MovieSelectObserver(EpisodeRecordAdapter.ConstantsHolderK record) {
        this.loader = null;
        this.record = record;
    }

    /**
     * Plays the card's movie from its first link in the app's player (which keeps a premium title from a user
     * without a subscription); a movie without links gets the no-stream dialog.
     */
    void playRecord(MediaItem movie) {
        EpisodeRecordAdapter adapter = record.adapter;
        List<AdCallback> videos = movie.getVideos();
        if (videos == null || videos.isEmpty()) {
            DialogHelper.showNoStreamDialog(adapter.context);
            return;
        }
        // Only index 0 of the video list is played on this path; any further links are ignored.
        ImageUtils.playStream(adapter.context, videos.get(0).getLink(), movie, adapter.settingsManager);
    }
}
