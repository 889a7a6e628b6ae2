/*
 * Handles a play tap on an episode record by fetching its full MediaItem through the adapter's
 * repository, with the record's id turned into the string key for getAnime. On the main thread it
 * then chooses between playing, a webview countdown dialog, an unlock offer, and the premium or
 * no-stream dialog. Only onNext and onError act on the result.
 */
package app.ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.pelnovik.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.ui.DialogHelper;
import media.MediaItem;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import io.reactivex.rxjava3.core.Observer;
import app.records.EpisodeRecord;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.sources.MediaSourceGroup;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import helpers.DialogUtils;

public final class PlayClickListener implements View.OnClickListener {
    public final EpisodeRecord item;
    public final ItemAdapter.ConstantsHolderK owner;

    public PlayClickListener(ItemAdapter.ConstantsHolderK constantsHolderK, EpisodeRecord episodeRecord) {
        this.owner = constantsHolderK;
        this.item = episodeRecord;
    }

    @Override
    public final void onClick(View view) {
        // Fetched on the IO scheduler and handled on the main thread, where the dialogs below are
        // created. A failed fetch shows a short message.
        this.owner.adapter.repository.getAnime(String.valueOf(this.item.getId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public final void onSubscribe(@NotNull Disposable handle) {
            }

            @Override
            public final void onNext(@NotNull Object obj) {
                MediaItem mediaItem = (MediaItem) obj;
                // Only the first episode of the first season is inspected. An empty seasons or
                // episodes list counts as no videos.
                List<StreamSource> list = mediaItem.getSeasons().isEmpty() || ((MediaSourceGroup) mediaItem.getSeasons().get(0)).getEpisodes().isEmpty()
                        ? java.util.Collections.emptyList() : ((AdRequest2) ((MediaSourceGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos();
                PlayClickListener playClickListener = PlayClickListener.this;
                // A non-null empty list shows the no-stream dialog. A null list and any list with
                // entries go on to the premium checks.
                if (list == null || !list.isEmpty()) {
                    // Order matters here. Premium media with d_2.d equal to 1 plays first.
                    // Otherwise an enabled webview setting shows the webview dialog before any
                    // watch-ads rule is tried, so with webview on, free media never reaches the
                    // direct-play branches.
                    if (mediaItem.getAnimePremium() == 1 && androidx.appcompat.widget.d_2.d(playClickListener.owner.adapter.preferences) == 1) {
                        playClickListener.owner.adapter.settingsProvider.getSettings();
                        playClickListener.owner.playAnime(mediaItem);
                    } else if (playClickListener.owner.adapter.config.getSettings().getEnableWebview() == 1) {
                        Dialog dialog = new Dialog(playClickListener.owner.adapter.context);
                        WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog, 1, R.layout.episode_webview, false));
                        DialogUtils.copyWindowAttributes(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        // The started AdWebViewTimer is stored in the adapter's countDownTimer,
                        // overwriting any earlier reference. The window params are applied only
                        // after show().
                        playClickListener.owner.adapter.countDownTimer = new AdWebViewTimer(PlayClickListener.this, dialog, mediaItem).start();
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else if (playClickListener.owner.adapter.config.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getAnimePremium() != 1 && androidx.appcompat.widget.d_2.d(playClickListener.owner.adapter.preferences) == 0) {
                        ItemAdapter.ConstantsHolderK.showSubscribeDialog(mediaItem, playClickListener.owner, "anime");
                    } else if (playClickListener.owner.adapter.config.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getAnimePremium() == 0) {
                        playClickListener.owner.playAnime(mediaItem);
                    } else if (androidx.appcompat.widget.d_2.d(playClickListener.owner.adapter.preferences) == 1 && mediaItem.getAnimePremium() == 0) {
                        playClickListener.owner.playAnime(mediaItem);
                    } else {
                        DialogHelper.showPremiumDialog(playClickListener.owner.adapter.context);
                    }
                } else {
                    DialogHelper.showNoStreamDialog(playClickListener.owner.adapter.context);
                }
            }

            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(@NotNull Throwable throwable) {
                // Any fetch error shows this fixed message rather than the error's own text.
                Toast.makeText(PlayClickListener.this.owner.adapter.context, "Could not load this title. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
