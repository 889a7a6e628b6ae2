package ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem;

/**
 * The interstitial gate's Vungle listener: when the ad ends (watched or clicked through) the title plays. An error
 * (no ad to play) plays nothing.
 */
public final class VungleAdListener implements PlayAdCallback {
    public final InterstitialAdManager.ViewHolder owner;
    public final MediaItem media;

    public VungleAdListener(InterstitialAdManager.ViewHolder owner, MediaItem media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        if (downloadRow != null) {
            downloadRow.download(source, position, context);
            return;
        }
        owner.owner.startPlayback(media);
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    /** The player's episode row whose download the ad gates (null for the title gate). */
    public SourceSelector.SourceSelectorItemHolder downloadRow;
    /** The episode offered for download, its position and the player screen it is offered on. */
    public app.episodes.AdRequest2 source;
    public int position;
    public android.content.Context context;

    /** The gate of the player's episode rows: once the ad ends, {@code source}'s download is offered. */
    public VungleAdListener(int position, android.content.Context context, app.episodes.AdRequest2 source,
            SourceSelector.SourceSelectorItemHolder downloadRow) {
        this(null, null);
        this.position = position;
        this.context = context;
        this.source = source;
        this.downloadRow = downloadRow;
    }
}
