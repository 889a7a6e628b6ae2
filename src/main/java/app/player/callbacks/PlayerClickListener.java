package app.player.callbacks;

import android.view.View;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

/**
 * A click on one of the player's panel buttons. Kind 0 is the close button of the episodes overlay: the overlay
 * hides and the video shows again.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) player.binding.overlayLayout.setVisibility(View.GONE);
    }
}
