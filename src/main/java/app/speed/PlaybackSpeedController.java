package app.speed;

import com.google.android.exoplayer2.Player;

import app.player.callbacks.PlayerBaseActivity;

/**
 * The playback speed choice of a player screen: the player whose speed changes (its pitch kept) and the screen
 * whose controls show the chosen speed.
 */
public final class PlaybackSpeedController {
    public final Player player;
    public final PlayerBaseActivity activity;

    public PlaybackSpeedController(PlayerBaseActivity activity) {
        this.activity = activity;
        this.player = activity.player;
    }
}
