/*
 * Click listener that closes the dialog it was built with. Every action value, matched by a case
 * or not, leads to the same dismiss call, so the action number never changes the outcome of a
 * click.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads.EpisodeDownloader;
import app.listeners.CastListener;
import app.ui.home.HomeFragment2;
import app.search.AdUnitConfig;
import ads.SourceSelector;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;

import app.favorites.FavoritesListAdapter;

// Every action dismisses the dialog.
public final class DismissDialogListener implements View.OnClickListener {

 /**
  * Dialog to close; it must be non-null, because onClick calls dismiss on it without a check.
  */
 public final Dialog dialog;
 /**
  * Stored and switched on, but each branch does the same thing, so any int is accepted.
  */
 public final int action;

 public DismissDialogListener(Dialog dialog, int action) {
  this.action = action;
  this.dialog = dialog;
 }
 @Override public final void onClick(View v) {
  switch (this.action) {

   case 0:   dialog.dismiss();           break;

   case 1: {
    dialog.dismiss();
   }   break;

   case 2: {
    dialog.dismiss();
   }   break;

   case 3: {
    dialog.dismiss();
   }   break;

   case 4:   dialog.dismiss();           break;

   case 5:   dialog.dismiss();           break;

   case 6:   dialog.dismiss();           break;

   case 7: {
    dialog.dismiss();
   }   break;

   case 8: {
    dialog.dismiss();
   }   break;


   case 9: {
    dialog.dismiss();
   }   break;

   case 10:   dialog.dismiss();           break;

   case 11:   dialog.dismiss();           break;

   case 12: {
    dialog.dismiss();
   }   break;

   case 13: {
    dialog.dismiss();
   }   break;

   case 14:   dialog.dismiss();           break;

   case 15: {
    dialog.dismiss();
   }   break;

   case 16:   dialog.dismiss();           break;

   case 17:   dialog.dismiss();           break;

   default:
    dialog.dismiss();

  }

 }
}
