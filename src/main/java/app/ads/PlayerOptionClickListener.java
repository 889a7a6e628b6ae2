package app.ads;

import android.app.Dialog;

import app.player.ExternalPlayer;
import app.search.AdUnitConfig;
import app.search.PlayerChoiceClickListener;
import media.MediaItem;

/** The app's own player row of a search result's player sheet (see {@link PlayerChoiceClickListener}). */
public final class PlayerOptionClickListener extends PlayerChoiceClickListener {
    public PlayerOptionClickListener(AdUnitConfig.AdUnitDefaults host, MediaItem item, int index, Dialog dialog, int kind) {
        super(host, item, index, dialog, kind);
    }

    @Override
    protected ExternalPlayer player() {
        return null;
    }
}
