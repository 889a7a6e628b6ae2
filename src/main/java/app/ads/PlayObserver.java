/*
 * Routes a loaded MediaItem for an ItemAdapter.ConstantsHolderK to streaming playback, the
 * subscribe dialog, or a blocking dialog. The streaming setting only chooses which list must be
 * non-empty: getStreamingVideos when the setting is 1, getVideos otherwise. Both paths then apply
 * the same premium ladder, call playStreaming, and pass "streaming" to the subscribe dialog.
 */
package app.ads;

import app.ui.DialogHelper;
import media.MediaItem;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Decides what happens once a MediaItem arrives. Subscribe and complete do nothing; a failed load
 * shows the no-stream dialog.
 */
public final class PlayObserver implements Observer {
    public final ItemAdapter.ConstantsHolderK owner;

    public PlayObserver(ItemAdapter.ConstantsHolderK constantsHolderK) {
        this.owner = constantsHolderK;
    }

    @Override
    public final void onSubscribe(Disposable handle) {
    }

    @Override
    public final void onNext(Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
        ItemAdapter.ConstantsHolderK constantsHolderK = this.owner;
        // A streaming setting of 1 checks getStreamingVideos, and any other value checks
        // getVideos. A null or empty list gives the no-stream dialog.
        if (constantsHolderK.adapter.config.getSettings().getStreamingVideosEnabled() == 1) {
            if (mediaItem.getStreamingVideos() == null || mediaItem.getStreamingVideos().isEmpty()) {
                DialogHelper.showNoStreamDialog(constantsHolderK.adapter.context);
            } else if (mediaItem.getPremium() == 1 && androidx.appcompat.widget.d_2.d(constantsHolderK.adapter.preferences) == 1) {
                constantsHolderK.adapter.settingsProvider.getSettings();
                constantsHolderK.playStreaming(mediaItem);
            } else if (constantsHolderK.adapter.config.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && androidx.appcompat.widget.d_2.d(constantsHolderK.adapter.preferences) == 0) {
                ItemAdapter.ConstantsHolderK.showSubscribeDialog(mediaItem, constantsHolderK, "streaming");
            } else if (constantsHolderK.adapter.config.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
                constantsHolderK.playStreaming(mediaItem);
            } else if (androidx.appcompat.widget.d_2.d(constantsHolderK.adapter.preferences) == 1 && mediaItem.getPremium() == 0) {
                constantsHolderK.playStreaming(mediaItem);
            } else {
                DialogHelper.showPremiumDialog(constantsHolderK.adapter.context);
            }
        } else if (mediaItem.getVideos() == null || mediaItem.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(constantsHolderK.adapter.context);
        } else if (mediaItem.getPremium() == 1 && androidx.appcompat.widget.d_2.d(constantsHolderK.adapter.preferences) == 1) {
            constantsHolderK.adapter.settingsProvider.getSettings();
            constantsHolderK.playStreaming(mediaItem);
        } else if (constantsHolderK.adapter.config.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && androidx.appcompat.widget.d_2.d(constantsHolderK.adapter.preferences) == 0) {
            ItemAdapter.ConstantsHolderK.showSubscribeDialog(mediaItem, constantsHolderK, "streaming");
        } else if (constantsHolderK.adapter.config.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
            constantsHolderK.playStreaming(mediaItem);
        } else if (androidx.appcompat.widget.d_2.d(constantsHolderK.adapter.preferences) == 1 && mediaItem.getPremium() == 0) {
            constantsHolderK.playStreaming(mediaItem);
        } else {
            DialogHelper.showPremiumDialog(constantsHolderK.adapter.context);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        DialogHelper.showNoStreamDialog(this.owner.adapter.context);
    }
}
