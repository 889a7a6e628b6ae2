// The app's own outlined helper (shrinker-renamed); no library has this class.
package android.support.v4.media;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public final class b_2 {
    private b_2() {
    }

    /**
     * Gives the window a plain background of the given colour (callers pass 0, transparent) and
     * returns fresh default layout parameters, not the window's current ones. Callers copy the
     * window attributes into them, adjust gravity and size, and set them back after show().
     * Same behaviour as UiHelper.createBackgroundParams.
     */
    public static WindowManager.LayoutParams e(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
