package handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.DownloadRequest;
import app.ui.dialogs.PlayerLaunchListener2;
import session.UserSession;

/**
 * Opens a downloaded item's link in MX Player from the player sheet, sending the session's
 * User-Agent header with it.
 */
public final class PlayerLauncher {
    public final UserSession headers;
    public final Holder holder = new Holder();

    public PlayerLauncher(UserSession headers) {
        this.headers = headers;
    }

    /** Makes {@code button} open {@code url} of {@code request} in MX Player and hide {@code dialog}. */
    public void bind(View button, Context context, String url, DownloadRequest request, Dialog dialog) {
        button.setOnClickListener(new PlayerLaunchListener2(this, url, request, context, dialog));
    }

    /** The sheet's row, whose outer launcher holds the headers. */
    public final class Holder {
        public final PlayerLauncher outer = PlayerLauncher.this;
    }
}
