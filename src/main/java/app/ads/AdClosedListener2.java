/*
 * Appnext ad-closed callback that, once the ad is dismissed, opens the detail screen for one media
 * item through the owning holder, choosing the screen from a type string.
 */
package app.ads;

import media.MediaItem;

import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener2 implements OnAdClosed {
    public final ItemAdapter.ConstantsHolderK owner;
    public final String type;
    public final MediaItem movie;

    @Override
    public void onAdClosed() {
        // Matching is exact and case-sensitive, so "Movie" throws IllegalStateException; a null
        // type throws NullPointerException from the String switch.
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

    /**
     * Arguments arrive as movie, owner, type, which is not the field order.
     */
    public AdClosedListener2(MediaItem movie, ItemAdapter.ConstantsHolderK owner, String type) {
        this.owner = owner;
        this.type = type;
        this.movie = movie;
    }
}
