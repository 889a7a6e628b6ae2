// The app's own outlined helper (shrinker-renamed); no library has this class.
package androidx.datastore.preferences.protobuf;

import android.app.Dialog;
import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    /**
     * Creates a dialog for context, requests the window feature (callers pass 1,
     * Window.FEATURE_NO_TITLE), sets the layout and cancelability, and returns the dialog, not yet
     * shown.
     */
    public static Dialog b(Context context, int feature, int layoutResId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
