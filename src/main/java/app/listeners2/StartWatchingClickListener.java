package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.payment.Payment;
import com.pelnovik.ui.settings.SettingsActivity;

/**
 * Click listener of several screens; kind fixes the target's type. Kind 5 is the settings
 * screen's subscribe button, which opens the plans. Kind 2 (start watching after a payment) comes
 * with the payment screens.
 */
public final class StartWatchingClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public StartWatchingClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            SettingsActivity activity = (SettingsActivity) target;
            activity.startActivity(new Intent(activity, Payment.class));
        }
    }
}
