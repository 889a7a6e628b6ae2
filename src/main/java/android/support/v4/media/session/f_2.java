// The app's own outlined helper (shrinker-renamed); no library has this class.
package android.support.v4.media.session;

import android.app.Dialog;
import android.view.Window;

public final class f_2 {
    private f_2() {
    }

    /**
     * Prepares a freshly created dialog: requests the window feature (callers pass 1,
     * Window.FEATURE_NO_TITLE) before the content is set, sets the layout and cancelability, and
     * returns the dialog's window for the caller's layout-parameter setup.
     */
    public static Window b(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /**
     * Starts an episode label: for example ("S0", 1, "E") gives a builder holding "S01E"; callers
     * append the episode number and name. The value is appended as text (int or String).
     */
    public static StringBuilder e(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
