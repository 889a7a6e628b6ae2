/*
 * IronSource LevelPlay rewarded-video listener that, when the user earns the reward, opens the
 * detail screen for a stored media item through the owning holder. The type string picks movie,
 * series, anime or streaming; availability, open, show-failure, click and close events are
 * ignored, so closing the ad without a reward opens nothing.
 */
package app.ads;

import media.MediaItem;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class LevelPlayTypeListener implements LevelPlayRewardedVideoListener {
    public final ItemAdapter.ConstantsHolderK owner;
    public final String type;
    public final MediaItem movie;

    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Example: type "anime" calls openAnime(movie); any other unknown string throws
        // IllegalStateException, and a null type throws NullPointerException.
        switch(this.type){
            case "movie":
                this.owner.openMovie(this.movie);
                break;
            case "serie":
                this.owner.openSerie(this.movie);
                break;
            case "anime":
                this.owner.openAnime(this.movie);
                break;
            case "streaming":
                this.owner.openStreaming(this.movie);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }

    /**
     * Constructor takes the movie first, then owner and type.
     */
    public LevelPlayTypeListener(MediaItem movie, ItemAdapter.ConstantsHolderK owner, String type) {
        this.owner = owner;
        this.type = type;
        this.movie = movie;
    }
}
