/*
 * Binds the phone sign-in screen: inflate creates the layout with no parent, and the constructor
 * finds, once, the country code and number fields with their send button, then the code field with
 * its verify button and resend link.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnovik.R;

/** Views of the phone sign-in screen (activity_phone_auth); editPhone takes the code that was sent. */
public final class PhoneAuthBinding extends PlainBinding {
    public final EditText countryCode;
    public final EditText phoneNumber;
    public final Button sendCode;
    public final EditText editPhone;
    public final Button verifyCode;
    /**
     * resendCode is a TextView, not a Button, though both take click listeners.
     */
    public final TextView resendCode;

    public PhoneAuthBinding(View root) {
        super(root);
        countryCode = root.findViewById(R.id.countryCode);
        phoneNumber = root.findViewById(R.id.phoneNumber);
        sendCode = root.findViewById(R.id.sendCode);
        editPhone = root.findViewById(R.id.editPhone);
        verifyCode = root.findViewById(R.id.verifyCode);
        resendCode = root.findViewById(R.id.resendCode);
    }

    public static PhoneAuthBinding inflate(LayoutInflater inflater) {
        return new PhoneAuthBinding(inflater.inflate(R.layout.activity_phone_auth, null, false));
    }
}
