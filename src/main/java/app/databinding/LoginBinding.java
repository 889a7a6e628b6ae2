/*
 * Binds the login screen: inflate builds the layout with no parent, and the constructor looks up
 * the form, the progress view, both fields, the sign-in button, the two links and the three other
 * sign-in buttons once, so the screen holds one reference per view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnovik.R;

/** Views of the login screen (activity_login). */
public final class LoginBinding extends PlainBinding {
    public final LinearLayout formView;
    public final ProgressBar progressView;
    public final EditText email;
    public final EditText password;
    public final Button signInButton;
    public final TextView forgotPassword;
    public final TextView registerLink;
    public final Button googleButton;
    public final Button facebookButton;
    public final Button phoneButton;

    public LoginBinding(View root) {
        super(root);
        formView = root.findViewById(R.id.formView);
        progressView = root.findViewById(R.id.progressView);
        email = root.findViewById(R.id.email);
        password = root.findViewById(R.id.password);
        signInButton = root.findViewById(R.id.signInButton);
        forgotPassword = root.findViewById(R.id.forgotPassword);
        registerLink = root.findViewById(R.id.registerLink);
        googleButton = root.findViewById(R.id.googleButton);
        facebookButton = root.findViewById(R.id.facebookButton);
        phoneButton = root.findViewById(R.id.phoneButton);
    }

    /**
     * With a null parent and attach false the layout's top view becomes the root, and its layout_
     * attributes are not applied, since there is no parent to build layout params for.
     */
    public static LoginBinding inflate(LayoutInflater inflater) {
        return new LoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }
}
