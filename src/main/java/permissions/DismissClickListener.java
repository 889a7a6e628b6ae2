package permissions;

import android.Manifest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for storage access on behalf of a screen. It must be built in the screen's onCreate (it
 * registers an activity-result launcher); the answer goes to the callback, with showDeniedDialog
 * set when the user refused and the system will no longer show its own request.
 */
public final class DismissClickListener {

    /** What the screen does with the outcome. */
    public interface PermissionCallback {
        void onPermissionResult(boolean granted, boolean showDeniedDialog);

        void onPermissionChecked(boolean granted);
    }

    public static final String PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public final FragmentActivity activity;
    public final PermissionCallback callback;
    public final ActivityResultLauncher<String> launcher;

    public DismissClickListener(FragmentActivity activity, PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> callback.onPermissionResult(granted,
                        !granted && !ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSION)));
    }

    /** Shows the system request when ask is true; false does nothing. */
    public void request(boolean ask) {
        if (ask) {
            launcher.launch(PERMISSION);
        }
    }
}
