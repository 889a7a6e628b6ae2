/*
 * Dismisses a dialog when a view is clicked. The listener stores a dialog and an action number,
 * and every number, including ones outside 0 to 17, leads to the same dismiss call, so the number
 * does not change the outcome.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import ads.AdsAdapter;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import favorites.FavoritesAdapter;
import app.ui.home.HomeFragment2;
import app.search.AdUnitConfig;

/**
 * Tied to the single dialog passed at construction; each click on the attached view dismisses that
 * dialog.
 */
public final class MediaDismissClickListener implements View.OnClickListener {

    /**
     * Selects a switch case in onClick, but cases 0 to 17 and the default all dismiss, so any int
     * is accepted.
     */
    public final int action;
    public final Dialog dialog;

    /**
     * Neither argument is checked; a null dialog fails with a NullPointerException on the first
     * click rather than here.
     */
    public MediaDismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, action 3 and action 99 both reach a dismiss call and return, with nothing
        // else done.
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
