package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.app.ActivityCompat;

/** Runtime permission questions asked by the screens (the add-download dialog's storage permission). */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Whether the system still lets the screen explain why it needs the permission (a refusal without "don't ask
     * again"); false when the context is no activity.
     */
    public static boolean shouldShowRationale(Context context, String permission) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity
                && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
    }
}
