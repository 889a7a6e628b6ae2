package app.ads;

import android.app.Dialog;

import app.player.ExternalPlayer;
import app.search.AdUnitConfig;
import app.search.PlayerChoiceClickListener;
import media.MediaItem;

/**
 * The VLC row ({@code kind} 0) or the MX Player row (any other kind) of a search result's player sheet (see
 * {@link PlayerChoiceClickListener}).
 */
public final class ExternalPlayerClickListener extends PlayerChoiceClickListener {
    public ExternalPlayerClickListener(AdUnitConfig.AdUnitDefaults host, MediaItem item, int index, Dialog dialog, int kind) {
        super(host, item, index, dialog, kind);
    }

    @Override
    protected ExternalPlayer player() {
        return kind == 0 ? ExternalPlayer.VLC : ExternalPlayer.MX;
    }
}
