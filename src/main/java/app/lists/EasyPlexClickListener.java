/*
 * Handles a tap on the player-sheet row for the app's own player. The link for quality which is
 * looked up in qualities. If there is no link, a toast is shown and the sheet stays open.
 * Otherwise the stream plays in the app's player with the title's media and the sheet is hidden.
 */
package app.lists;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.pelnovik.R;

import java.util.List;

import app.player.ExternalPlayer;
import app.ui.ImageUtils;

/** The row of the player sheet that plays quality {@code which} of a title's link in the app's own player. */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final int which;
    public final int position;
    public final int mode;
    public final Dialog dialog;
    public final Object media;
    public final Object owner;
    public final List<?> qualities;

    public EasyPlexClickListener(int which, int position, int mode, Dialog dialog, Object media, Object owner, List<?> qualities) {
        this.which = which;
        this.position = position;
        this.mode = mode;
        this.dialog = dialog;
        this.media = media;
        this.owner = owner;
        this.qualities = qualities;
    }

    @Override
    public void onClick(View view) {
        String url = ExternalPlayer.linkOf(qualities, which);
        // TextUtils.isEmpty treats null and "" alike, so a missing quality and a blank link both
        // show the toast.
        if (TextUtils.isEmpty(url)) {
            ImageUtils.showToast(dialog.getContext(), dialog.getContext().getString(R.string.player_no_stream));
            return;
        }
        // No user session is passed, unlike the card adapter's openStream.
        ImageUtils.playStream(dialog.getContext(), url, media, null);
        dialog.hide();
    }
}
