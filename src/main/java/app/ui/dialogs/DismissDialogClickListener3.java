/*
 * Dismisses its bound dialog when tapped; every caseId, whether 0 to 18 or any other value through
 * the default branch, runs the same dismiss() call, so caseId does not change the outcome.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;

import app.ui.home.HomeFragment2;
import app.ads.ItemAdapter;
import app.lists.WatchListAdapter;

public final class DismissDialogClickListener3 implements View.OnClickListener {

    // Selects which of the bound actions this listener performs.
    public final int caseId;
    /**
     * The dialog every click closes, fixed at construction.
     */
    public final Dialog dialog;

    /**
     * Takes the dialog first and the case number second; neither is checked, so a null dialog
     * makes onClick throw NullPointerException.
     */
    public DismissDialogClickListener3(Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int opt = caseId;
        final Dialog dia = dialog;

        switch (opt){
            case 0:

                // dismiss() removes the dialog, unlike the hide() calls in the other listeners
                // here, which keep it so it can be shown again.
                dia.dismiss();
                break;
            case 1:

                dia.dismiss();
                break;
            case 2:

                dia.dismiss();
                break;
            case 3:

                dia.dismiss();
                break;
            case 4:

                dia.dismiss();
                break;
            case 5:

                dia.dismiss();
                break;
            case 6:

                dia.dismiss();
                break;
            case 7:

                dia.dismiss();
                break;
            case 8:

                dia.dismiss();
                break;
            case 9:

                dia.dismiss();
                break;
            case 10:

                dia.dismiss();
                break;
            case 11:

                dia.dismiss();
                break;
            case 12:

                dia.dismiss();
                break;
            case 13:

                dia.dismiss();
                break;
            case 14:

                dia.dismiss();
                break;
            case 15:

                dia.dismiss();
                break;
            case 16:

                dia.dismiss();
                break;
            case 17:

                dia.dismiss();
                break;
            case 18:

                dia.dismiss();
                break;
            // Values above 18 or below 0 land here and behave exactly like the numbered cases.
            default:

                dia.dismiss();
                break;
        }

    }
}
