/*
 * Plays the configured Vungle placement once an ad has loaded, and when playback ends opens the
 * item on the screen that matches contentType through the row holder. Only the three-argument
 * onAdEnd leads to navigation, and load and play errors are ignored, so the item does not open if
 * the ad fails.
 */
package app.ads;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem;

public final class VungleAdLoadListener implements LoadAdCallback {
    public final ItemAdapter.ConstantsHolderK owner;

    /**
     * Chooses the screen opened after the ad; it is matched exactly and case-sensitively against
     * four fixed strings.
     */
    public final String contentType;
    public final MediaItem item;


    public VungleAdLoadListener(MediaItem item, ItemAdapter.ConstantsHolderK owner, String contentType) {
        this.owner = owner;
        this.contentType = contentType;
        this.item = item;
    }

    @Override
    public void onAdLoad(String id) {
        // Reads the placement id again from settings instead of using the id passed to onAdLoad.
        Vungle.playAd(owner.outer.accountManager.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public void creativeId(String creative) {
            }

            @Override
            public void onAdStart(String s) {

            }

            @Override
            public void onAdEnd(String id, boolean b1, boolean b2) {
                // contentType must be movie, anime, streaming or serie; any other value, such as
                // "tv", throws IllegalStateException inside the SDK callback, and a null value
                // makes the switch throw NullPointerException.
                switch (contentType) {
                    case "movie":
                        owner.openMovie(item);
                        break;
                    case "anime":
                        owner.openAnime(item);

                        break;
                    case "streaming":
                        owner.openStreaming(item);
                        break;
                    case "serie":
                        owner.openSerie(item);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + contentType);
                }
            }

            @Override
            public void onAdEnd(String s) {

                // the placement id and the load callback are created, but no new ad is requested
                owner.outer.accountManager.getSettings().getVunglePlacementId();
                new EmptyVungleLoadCallback();

            }

            @Override
            public void onAdClick(String s) {

            }

            @Override
            public void onAdLeftApplication(String s) {

            }

            @Override
            public void onAdViewed(String s) {

            }

            @Override
            public void onError(String placementId, VungleException e) {

            }

            @Override
            public void onAdRewarded(String s) {


            }
        });
    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
