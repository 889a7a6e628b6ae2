/*
 * Receives each emitted media item and sends it down an ordered chain of checks. Missing sources
 * show the no-stream dialog. Some combinations of the item's premium flag, the watch-ads setting
 * and d_2.d on authManager call startPlayback on the outer controller. One combination opens a
 * watch-to-unlock dialog, and everything else gets the premium dialog.
 */
package ads;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelnovik.R;

import org.jetbrains.annotations.NotNull;

import app.handlers.ClickDispatcher;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui.dialogs.ClickHandler;
import app.ui.dialogs.DismissDialogClickListener2;
import helpers.DialogUtils;
import media.MediaItem;
import io.reactivex.rxjava3.core.Observer;
import app.ui.DialogHelper;

/** Decides whether the emitted media plays right away, needs an ad view first, or is refused. */
public final class PlayGateObserver implements Observer {
    public final WatchFlowController.WatchFlowCallback owner;

    public PlayGateObserver(WatchFlowController.WatchFlowCallback owner) { this.owner = owner; }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Object value) {
        // The cast throws ClassCastException if the stream emits anything other than a MediaItem.
        MediaItem modelMovie = (MediaItem) value;
        // Only the first episode of the first season is checked. An empty season or episode list
        // counts as having no sources.
        boolean noSources = modelMovie.getSeasons().isEmpty()
                || modelMovie.getSeasons().get(0).getEpisodes().isEmpty()
                || modelMovie.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty();
        // Every branch below reads its context and managers from this controller, reached through
        // owner.
        WatchFlowController outer = owner.this$0;
        if (noSources) {
            DialogHelper.showNoStreamDialog(outer.context);
        } else if (modelMovie.getPremium() == 1 && androidx.appcompat.widget.d_2.d(outer.authManager) == 1) {
            outer.sessionManager.getSettings();
            // A premium item plays at once when d_2.d returns 1 for authManager.
            outer.startPlayback(modelMovie);
        } else if (outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && modelMovie.getPremium() != 1 && androidx.appcompat.widget.d_2.d(outer.authManager) == 0) {
            // Ask the user to watch an ad before playing.
            Dialog watchAdsToPlay = new Dialog(outer.context);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.b_2.e(0,
                    android.support.v4.media.session.f_2.b(watchAdsToPlay, 1, R.layout.watch_to_unlock, false));
            DialogUtils.applyWindowLayout(watchAdsToPlay, layoutParams);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Each button gets its own listener: the watch view passes owner, the item and the
            // dialog with code 3, go-pro uses code 10, and close dismisses with code 12.
            watchAdsToPlay.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ClickDispatcher(owner, modelMovie, watchAdsToPlay, 3));
            watchAdsToPlay.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickHandler(10, owner, watchAdsToPlay));
            watchAdsToPlay.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(watchAdsToPlay, 12));
            watchAdsToPlay.show();
            // The wrap-content width and height set above reach the window only here, after
            // show().
            watchAdsToPlay.getWindow().setAttributes(layoutParams);
        } else if (outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && modelMovie.getPremium() == 0) {
            // A free item plays directly when the watch-ads setting is off.
            outer.startPlayback(modelMovie);
        } else if (androidx.appcompat.widget.d_2.d(outer.authManager) == 1 && modelMovie.getPremium() == 0) {
            // Example: watch-ads 1, premium 0 and d_2.d 1 skip both earlier branches and play
            // here.
            outer.startPlayback(modelMovie);
        } else {
            // Example: premium 1 with d_2.d 0, or premium 2 with watch-ads 0, lands here.
            DialogHelper.showPremiumDialog(outer.context);
        }
    }

    /**
     * A failed stream shows the no-stream dialog.
     */
    @Override public void onError(@NotNull Throwable e) { DialogHelper.showNoStreamDialog(owner.this$0.context); }
    @Override public void onComplete() { }
}
