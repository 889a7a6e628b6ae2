package handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.DownloadRequest;
import app.ui.dialogs.ExternalPlayerListener;
import session.UserSession;

/**
 * Opens a downloaded item's link in VLC from the player sheet, sending the session's User-Agent
 * header with it.
 */
public final class MediaHandler {
    public final UserSession settingsManager;
    public final Holder holder = new Holder();

    public MediaHandler(UserSession settingsManager) {
        this.settingsManager = settingsManager;
    }

    /** Makes {@code button} open {@code url} of {@code request} in VLC and hide {@code dialog}. */
    public void bind(View button, Context context, String url, DownloadRequest request, Dialog dialog) {
        button.setOnClickListener(new ExternalPlayerListener(this, url, request, context, dialog, 1));
    }

    /** The sheet's row, whose outer handler holds the session. */
    public final class Holder {
        public final MediaHandler outer = MediaHandler.this;
    }
}
