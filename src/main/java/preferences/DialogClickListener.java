package preferences;

import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.devices.DeviceManager;
import com.pelnovik.ui.profile.EditProfileActivity;
import com.pelnovik.ui.settings.SettingsActivity;

/**
 * Account rows of the settings screen, shown to a signed-in user: kind 0 (edit profile) opens the
 * account editor, kind 1 (manage devices) the list of the account's signed-in devices.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public DialogClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, kind == 0 ? EditProfileActivity.class : DeviceManager.class));
    }
}
