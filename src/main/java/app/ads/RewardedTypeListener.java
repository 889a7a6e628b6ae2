/*
 * AppLovin MAX rewarded-ad listener that, when the video completes, opens the detail screen for a
 * stored media item through the owning holder, chosen by a type string. Apart from a read of the
 * adapter's rewarded ad when the ad is displayed, every other callback is empty.
 */
package app.ads;

import media.MediaItem;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public final class RewardedTypeListener implements MaxRewardedAdListener {
    public final ItemAdapter.ConstantsHolderK owner;
    public final String type;
    public final MediaItem movie;
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

        // Only copies the adapter's current rewarded ad into a local; no state changes on display.
        MaxRewardedAd itemAdapter = this.owner.itemAdapter.rewardedAd;

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Example: type "streaming" calls openStreaming(movie); unknown strings throw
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
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    /**
     * Arguments arrive as movie, owner, type.
     */
    public RewardedTypeListener(MediaItem movie, ItemAdapter.ConstantsHolderK owner, String type) {
        this.owner = owner;
        this.type = type;
        this.movie = movie;
    }
}
