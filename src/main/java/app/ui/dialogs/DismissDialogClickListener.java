/*
 * Closes a dialog when a view is clicked. The action code only picks a switch branch, and every
 * branch ends in dismiss(), including default, which takes any code outside 0 to 23. Some branches
 * first read a static field of another class into a local. If that field is not a compile-time
 * constant, the read runs that class's static initialization when it has not run yet. Both fields
 * are final, so a listener stays bound to one dialog and one code.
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
     * Chooses a branch only; no value changes what happens to the dialog.
     */
    public final int action;
    /**
     * The dialog this listener closes; if it is null, every branch throws NullPointerException.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int action = this.action;
        switch (action) {
            case 0:
                int animeDetailsInit = AnimeDetailsActivity.CLASS_INIT;
                // dismiss() removes the dialog window and fires its dismiss listener, unlike the
                // hide() used by the stream-opening listeners.
                dialog.dismiss();
                break;
            case 1:
                // Codes 1, 5, 6, 13, 18 and 21 to 23 dismiss without reading any other class.
                dialog.dismiss();
                break;
            case 2:
                int homeInit = HomeFragment2.CLASS_INIT;
                dialog.dismiss();
                break;
            case 3:
                // Codes 3 and 4 read the same holder field, so they behave identically.
                int itemsInit = ItemAdapter.ConstantsHolderK.CLASS_INIT;
                dialog.dismiss();
                break;
            case 4:
                int itemsInitAgain = ItemAdapter.ConstantsHolderK.CLASS_INIT;
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                int movieDetailsInit = MovieDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            case 8:
                int historyInit = FavoriteHelper.HistoryItemHandler.CLASS_INIT;
                dialog.dismiss();
                break;
            case 9:
                int listsInit = AnimeListAdapter.ListsItemHandler.CLASS_INIT;
                dialog.dismiss();
                break;
            case 10:
                int sectionInit = LibrarySectionAdapter.SectionItemHandler.CLASS_INIT;
                dialog.dismiss();
                break;
            case 11:
                int settingsFragmentInit = PlayerAdsHelper.SettingsFragmentHandler.CLASS_INIT;
                dialog.dismiss();
                break;
            case 12:
                int settingsDialogInit = SettingsDialogFragment.SettingsDialogHandler.CLASS_INIT;
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                // Codes 14, 15 and 16 all read the CastController field and are otherwise the
                // same.
                int castInit = EpisodeStreamHelper.CastController.CLASS_INIT;
                dialog.dismiss();
                break;
            case 15:
                int castInitSecond = EpisodeStreamHelper.CastController.CLASS_INIT;
                dialog.dismiss();
                break;
            case 16:
                int castInitThird = EpisodeStreamHelper.CastController.CLASS_INIT;
                dialog.dismiss();
                break;
            case 17:
                int serieDetailsInit = SerieDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            case 19:
                // Code 19 reads a DEFAULT_VALUE field rather than a CLASS_INIT one; the dismiss
                // that follows is the same.
                int settingsValue = SettingsActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 20:
                int itemActionInit = ItemActionHelper.ItemViewHolder.CLASS_INIT;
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
            // Catches negative codes and codes above 23, so an unexpected code still closes the
            // dialog.
            default:
                dialog.dismiss();
                break;
        }
    }
}
