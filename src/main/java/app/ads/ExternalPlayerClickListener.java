package app.ads;

import android.app.Dialog;
import android.view.View;

import app.player.ExternalPlayer;
import app.search.AdUnitConfig;
import app.search.PlayerChoiceClickListener;
import media.MediaItem;

/**
 * The VLC row ({@code kind} 0) or the MX Player row (any other kind) of a search result's player sheet (see
 * {@link PlayerChoiceClickListener}), or of a title row's server sheet ({@link #row}).
 */
public final class ExternalPlayerClickListener extends PlayerChoiceClickListener {
    public ExternalPlayerClickListener(AdUnitConfig.AdUnitDefaults host, MediaItem item, int index, Dialog dialog, int kind) {
        super(host, item, index, dialog, kind);
    }

    @Override
    protected ExternalPlayer player() {
        return kind == 0 ? ExternalPlayer.VLC : ExternalPlayer.MX;
    }

    /** The title row whose server sheet this is (null for a search result's sheet). */
    public CommentsAdapter.CommentsLoader row;

    /** A title row's sheet: the first episode's video {@code index} of the title's first season opens in the player. */
    public ExternalPlayerClickListener(CommentsAdapter.CommentsLoader row, MediaItem item, int index, Dialog dialog, int kind) {
        super(null, item, index, dialog, kind);
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        if (row == null) {
            super.onClick(view);
        } else {
            player().openChoice(dialog, item, item.getSeasons().get(0).getEpisodes().get(0), index);
        }
    }
}
