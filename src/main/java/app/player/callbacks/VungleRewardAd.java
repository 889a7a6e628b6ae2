package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's choice among the subtitles its search found (the holder ExternalPlayerPickListener's download arm
 * reads under this name): the picked subtitle is downloaded into the player's files and shown on it.
 */
public final class VungleRewardAd {
    /** The player the subtitle is for; its external files dir takes the download. */
    public final EasyPlexMainPlayer context;

    public VungleRewardAd(EasyPlexMainPlayer context) {
        this.context = context;
    }
}
