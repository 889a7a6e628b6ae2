/*
 * Dismisses a dialog when a view is clicked. The listener holds the dialog it was built with and
 * an action number. Every number, including ones outside 0 to 19, ends in the same dismiss call,
 * so the number does not change the result.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import ads.InterstitialAdManager;
import app.ui.category.CategoryAdapter;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import app.download.DownloadAdapter;
import adapters.ItemsAdapter;
import app.ads.MovieListAdapter;
import app.ui.home.HomeFragment2;
import app.playback.ItemActionHelper;
import app.search.DiscoverAdapter;

/**
 * Attached to a view, typically a close button, and tied to the one dialog passed at construction;
 * each click dismisses that same dialog.
 */
public final class DismissDialogClickListener2 implements View.OnClickListener {

    /**
     * Selects a switch case in onClick. Every case, including the default, dismisses the dialog,
     * so any int is accepted.
     */
    public final int action;
    /**
     * Dialog closed on each click. It is not checked for null, so a null here fails with a
     * NullPointerException at click time rather than at construction.
     */
    public final Dialog dialog;

    public DismissDialogClickListener2(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 through 19 and the default branch each dismiss and return. For example, action 5
        // and action 42 behave alike.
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
            case 18:
                this.dialog.dismiss();
                return;
            case 19:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
