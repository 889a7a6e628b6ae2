/*
 * Decides what happens when a media item arrives from an RxJava stream: report missing streams,
 * start playback, offer a watch-ads-to-unlock dialog, or show the premium dialog. The decision
 * uses the item's first stream list, its premium flag, the app setting watchAdsToUnlock and the
 * value d_2.d returns for the owner's settings. Any stream error is shown as the no-streams
 * dialog. Only onNext and onError act.
 */
package ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.pelnovik.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.ui.DialogHelper;
import app.episodes.StreamSource;
import app.ui.dialogs.ClickListener;
import app.ui.home.DialogButtonListener;
import media.MediaItem;
import helpers.DialogUtils;

public final class VideoObserver implements io.reactivex.rxjava3.core.Observer {
    public final PlayerAdsHelper.SettingsFragmentHandler holder;
    public final MediaItem video;

    public VideoObserver(PlayerAdsHelper.SettingsFragmentHandler handler, MediaItem mediaItem) {
        this.holder = handler;
        this.video = mediaItem;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        MediaItem media = (MediaItem) o;
        // Only the first episode of the first season is checked; an empty season or episode list
        // counts as no streams. Null streams skip the no-streams dialog and fall through to the
        // premium checks.
        List<StreamSource> streams = media.getSeasons().isEmpty() || media.getSeasons().get(0).getEpisodes().isEmpty()
                ? java.util.Collections.emptyList() : media.getSeasons().get(0).getEpisodes().get(0).getStreams();
        PlayerAdsHelper.SettingsFragmentHandler handler = this.holder;
        // A non-null empty list, including the empty default, stops here before any premium check.
        if (streams != null && streams.isEmpty()) {
            DialogHelper.showNoStreamsDialog(handler.owner.context);
        }
        else if (media.getPremium() == 1 && androidx.appcompat.widget.d_2.d(handler.owner.settings) == 1) {
            handler.owner.adManager.getSettings();
            handler.startPlayback(media);
        }
        else {
            // This test reads the premium flag of the item given at construction, not the emitted
            // one. Example: watchAdsToUnlock 1, constructed item premium 0 and d_2.d equal to 0
            // open the unlock dialog.
            if (handler.owner.appSettings.getSettings().getWatchAdsToUnlock() == 1 && this.video.getPremium() != 1 && androidx.appcompat.widget.d_2.d(handler.owner.settings) == 0) {
                Dialog dialog = new Dialog(handler.owner.context);
                WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                        android.support.v4.media.session.f_2.b(dialog, 1, R.layout.watch_to_unlock, false));
                DialogUtils.applyLayoutParams(dialog, params);
                // The same params object is later passed to showWithCloseButton.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The watch-ads view passes the handler, the emitted item and the dialog on to
                // DialogButtonListener, and the go-pro text gets a ClickListener with the handler
                // and the dialog.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogButtonListener(7, handler, media, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickListener(12, handler, dialog));
                DialogUtils.showWithCloseButton(dialog, 11, dialog.findViewById(R.id.bt_close), params);
            }
            else if (handler.owner.appSettings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                handler.startPlayback(media);
            }
            else if (androidx.appcompat.widget.d_2.d(handler.owner.settings) == 1 && media.getPremium() == 0) {
                handler.startPlayback(media);
            }
            else {
                // Every other mix, such as premium 1 with d_2.d equal to 0 and watchAdsToUnlock 1,
                // ends here.
                DialogHelper.showPremiumDialog(handler.owner.context);
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        DialogHelper.showNoStreamsDialog(this.holder.owner.context);
    }
}
