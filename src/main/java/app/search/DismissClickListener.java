package app.search;

import android.app.Dialog;

import app.player.ExternalPlayer;
import media.MediaItem;

/**
 * The MX Player row ({@code kind} 1) or the app's own player row (any other kind) of a search result's player
 * sheet (see {@link PlayerChoiceClickListener}).
 */
public final class DismissClickListener extends PlayerChoiceClickListener {
    public DismissClickListener(AdUnitConfig.AdUnitDefaults host, MediaItem item, int index, Dialog dialog, int kind) {
        super(host, item, index, dialog, kind);
    }

    @Override
    protected ExternalPlayer player() {
        return kind == 1 ? ExternalPlayer.MX : null;
    }
}
