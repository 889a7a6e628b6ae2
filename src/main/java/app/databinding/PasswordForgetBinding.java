/*
 * Binds the password reset screen: inflate builds it without a parent, and the constructor finds
 * the email field, the form, the success and loading panels, the loader and three actions once;
 * formContainer is no extra view, only a second name for formLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelnovik.R;

/** Views of the password reset screen (activity_password_forget). */
public final class PasswordForgetBinding extends PlainBinding {
    /**
     * email is the TextInputLayout wrapper, not the field; its text is read through getEditText(),
     * which returns null if no EditText is inside.
     */
    public final TextInputLayout email;
    public final LinearLayout formLayout;
    public final LinearLayout formContainer;
    public final LinearLayout successLayout;
    public final LinearLayout loadingLayout;
    /**
     * loader is looked up on its own, apart from loadingLayout.
     */
    public final ProgressBar loader;
    public final Button sendButton;
    public final TextView backToLogin;
    public final Button successLogin;

    public PasswordForgetBinding(View root) {
        super(root);
        email = root.findViewById(R.id.email);
        formLayout = root.findViewById(R.id.formLayout);
        // The form as a whole: the screen hides it while its request runs and shows it again on a refusal.
        formContainer = formLayout;
        successLayout = root.findViewById(R.id.successLayout);
        loadingLayout = root.findViewById(R.id.loadingLayout);
        loader = root.findViewById(R.id.loader);
        sendButton = root.findViewById(R.id.sendButton);
        backToLogin = root.findViewById(R.id.backToLogin);
        successLogin = root.findViewById(R.id.successLogin);
    }

    public static PasswordForgetBinding inflate(LayoutInflater inflater) {
        return new PasswordForgetBinding(inflater.inflate(R.layout.activity_password_forget, null, false));
    }
}
