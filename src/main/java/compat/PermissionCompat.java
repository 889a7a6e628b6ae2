package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** The support library's permission checks under the name the download screens call them by. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    /** Whether the app should explain why it asks for the permission (the user refused it before). */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
