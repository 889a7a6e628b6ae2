package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnovik.R;
import com.pelnovik.ui.settings.SettingsActivity;

import app.ui.dialogs.AcceptClickListener;
import app.ui.dialogs.DeclineClickListener;
import helpers.DialogUtils;

/**
 * Click listener of several screens; kind fixes the target's type. Kind 4 is the settings
 * screen's privacy policy row: it shows the policy text from the app settings with accept and
 * decline, as the main menu does. Kind 3 (closing the payment success dialog) comes with the
 * payment screens.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            SettingsActivity activity = (SettingsActivity) target;
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_gdpr_basic);
            dialog.setCancelable(true);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            DialogUtils.copyAttributes(dialog, params);
            // Full width, height wrapped to the text.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            ((TextView) dialog.findViewById(R.id.tv_content)).setText(activity.cacheSettings.getSettings().getPrivacyPolicy());
            dialog.findViewById(R.id.bt_accept).setOnClickListener(new AcceptClickListener(dialog, 0));
            dialog.findViewById(R.id.bt_decline).setOnClickListener(new DeclineClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
    }
}
