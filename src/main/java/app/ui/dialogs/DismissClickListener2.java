/*
 * Closes its dialog when the attached view is tapped. The action value only selects a switch case,
 * and every case makes the same dismiss call, including the default for values outside 0 to 21.
 * The number therefore never changes the outcome.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
   public final int action;
   public final Dialog dialog;

   /**
    * Any int is accepted; negative values and values above 21 reach the default case.
    */
   public DismissClickListener2(Dialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Dialog dialog = this.dialog;
      // Every variant only closes the dialog.
      switch (action) {
         case 0:
            // This uses dismiss, not hide, so the dialog is removed and its dismiss listeners run,
            // unlike the hide used by the picker listener in this package.
            dialog.dismiss();
            return;
         case 1:
            dialog.dismiss();
            return;
         case 2:
            dialog.dismiss();
            return;
         case 3:
            dialog.dismiss();
            return;
         case 4:
            dialog.dismiss();
            return;
         case 5:
            dialog.dismiss();
            return;
         case 6:
            dialog.dismiss();
            return;
         case 7:
            dialog.dismiss();
            return;
         case 8:
            dialog.dismiss();
            return;
         case 9:
            dialog.dismiss();
            return;
         case 10:
            dialog.dismiss();
            return;
         case 11:
            dialog.dismiss();
            return;
         case 12:
            dialog.dismiss();
            return;
         case 13:
            dialog.dismiss();
            return;
         case 14:
            dialog.dismiss();
            return;
         case 15:
            dialog.dismiss();
            return;
         case 16:
            dialog.dismiss();
            return;
         case 17:
            dialog.dismiss();
            return;
         case 18:
            dialog.dismiss();
            return;
         case 19:
            dialog.dismiss();
            return;
         case 20:
            dialog.dismiss();
            return;
         case 21:
            dialog.dismiss();
            return;
         default:
            dialog.dismiss();
      }
   }
}
