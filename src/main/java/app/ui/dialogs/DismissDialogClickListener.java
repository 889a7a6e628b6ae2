/*
 * Closes the dialog it was given when the bound view is tapped. The action number is stored, but
 * every branch of the switch, the default included, calls dismiss on the same dialog. The value
 * passed to the constructor therefore has no effect on behavior.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;

import ads.PlayerAdsHelper;
import ads.SettingsDialogFragment;
import app.ads.ItemAdapter;
import app.ads.AnimeListAdapter;
import app.library.FavoriteHelper;
import app.library.LibrarySectionAdapter;
import app.listeners.EpisodeStreamHelper;
import app.playback.ItemActionHelper;
import app.ui.home.HomeFragment2;

public final class DismissDialogClickListener implements View.OnClickListener {

    /**
     * Selects a switch branch; values 0 to 23 and any other value all lead to the same dismiss
     * call.
     */
    public final int action;
    /**
     * Held for the life of the listener; a null dialog would make any click throw
     * NullPointerException.
     */
    public final Dialog dialog;

    /**
     * Arguments come as dialog then action, the reverse of the field order.
     */
    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int action = this.action;
        // A new action value needs no new case, because the default branch already dismisses.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            case 19:
                dialog.dismiss();
                break;
            case 20:
                dialog.dismiss();
                break;
            case 21:
                dialog.dismiss();
                break;
            case 22:
                dialog.dismiss();
                break;
            case 23:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
