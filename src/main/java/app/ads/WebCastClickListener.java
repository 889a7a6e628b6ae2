package app.ads;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.player.ExternalPlayer;

/**
 * A row of the player sheet that hands a link to Web Video Caster (to VLC in mode 2, the series sheet's VLC row);
 * an app not installed opens its store page. The link is {@code links}' entry {@code index}: a title's or an
 * episode list's link, or one of the qualities (the first, when the sheet passes no index).
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object links;
    public final Object item;
    public final int index;
    public final Dialog dialog;
    public final int mode;

    /** The sheets' form: mode 0 with a title and its link's position, 1 with the qualities and the link, 2 with an episode list and the link's position. */
    public WebCastClickListener(Object owner, Object links, Object extra, Dialog dialog, int mode) {
        this.owner = owner;
        this.links = links;
        this.item = extra instanceof Integer ? links : extra;
        this.index = extra instanceof Integer ? (Integer) extra : 0;
        this.dialog = dialog;
        this.mode = mode;
    }

    /** The quality list's form: quality {@code which} of {@code qualities}, a link of {@code media}. */
    public WebCastClickListener(Object owner, List<?> qualities, int which, Object media, int position, Dialog dialog) {
        this.owner = owner;
        this.links = qualities;
        this.item = media;
        this.index = which;
        this.dialog = dialog;
        this.mode = 0;
    }

    @Override
    public void onClick(View view) {
        ExternalPlayer app = mode == 2 ? ExternalPlayer.VLC : ExternalPlayer.WEB_CASTER;
        app.openChoice(dialog, item, links, index);
    }
}
