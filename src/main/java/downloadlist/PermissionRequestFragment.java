package downloadlist;

import androidx.fragment.app.Fragment;

import app.dialogs.PermissionDeniedDialog;

/**
 * A screen that needs storage access to save downloads: when the user refuses it and the system says to explain
 * why, the refusal dialog is added under the tag "perm_denied_dialog" and kept here.
 */
public class PermissionRequestFragment extends Fragment {
    public PermissionDeniedDialog permDeniedDialog;
}
