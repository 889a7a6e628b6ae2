package app.search;

import android.app.Dialog;

import app.player.ExternalPlayer;
import media.MediaItem;

/** The VLC row of a search result's player sheet (see {@link PlayerChoiceClickListener}). */
public final class StreamChoiceClickListener extends PlayerChoiceClickListener {
    public StreamChoiceClickListener(AdUnitConfig.AdUnitDefaults host, MediaItem item, int index, Dialog dialog, int kind) {
        super(host, item, index, dialog, kind);
    }

    @Override
    protected ExternalPlayer player() {
        return ExternalPlayer.VLC;
    }
}
