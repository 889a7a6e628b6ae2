/*
 * Receives the end of a Firebase phone sign-in task: on success it opens BaseActivity and finishes
 * the sign-in screen, otherwise it shows a long toast with the failure's message.
 */
package app.users;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.pelnovik.R;
import com.pelnovik.ui.base.BaseActivity;
import com.pelnovik.ui.users.PhoneAuthActivity;

/** The end of a phone sign-in: home on success, the reason on failure. */
public final class PhoneAuthListener implements OnCompleteListener<AuthResult> {
    private final PhoneAuthActivity activity;

    public PhoneAuthListener(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            activity.startActivity(new Intent(activity, BaseActivity.class));
            // Finishing takes the sign-in screen off the back stack, so Back from home does not
            // return to it.
            activity.finish();
        } else {
            // With no exception attached the reason is an empty string, so the toast still shows.
            String reason = task.getException() != null ? task.getException().getMessage() : "";
            Toast.makeText(activity, activity.getString(R.string.account_phone_failed, reason), Toast.LENGTH_LONG).show();
        }
    }
}
