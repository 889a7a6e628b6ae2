package com.pelnovik.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.pelnovik.R;

import app.databinding.PhoneAuthBinding;
import app.handlers.ActionClickListener;
import app.listeners2.ClickDispatcher;
import app.ui.dialogs.ClickHandler;
import app.users.PhoneAuthListener;

/**
 * Phone sign-in: the number (country code first) gets a code by SMS (kind 8 of app.listeners2.ClickDispatcher),
 * and the code signs in (kind 15 of app.handlers.ActionClickListener). A code can be asked for again once the
 * minute's countdown is over (kind 14 of app.ui.dialogs.ClickHandler).
 */
public class PhoneAuthActivity extends AppCompatActivity {
    public PhoneAuthBinding binding;
    public FirebaseAuth firebaseAuth;
    public VerificationCallbacks callbacks;
    public CountDownTimer countDownTimer;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public String verificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAuth = FirebaseAuth.getInstance();
        binding.sendCode.setOnClickListener(new ClickDispatcher(this, 8));
        // The resend and verify arms take the number and the code as they stand when tapped.
        binding.resendCode.setOnClickListener(v -> new ClickHandler(14, this, phoneNumber()).onClick(v));
        binding.verifyCode.setOnClickListener(v ->
                new ActionClickListener(15, this, binding.editPhone.getText().toString()).onClick(v));
    }

    private String phoneNumber() {
        return binding.countryCode.getText().toString() + binding.phoneNumber.getText().toString();
    }

    /** What phone verification reports: a code sent, an instant verification, or a failure. */
    public static class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        private final PhoneAuthActivity activity;

        public VerificationCallbacks(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            activity.verificationId = verificationId;
            activity.resendToken = token;
            activity.countDownTimer = new CountDownTimer(60_000, 1_000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    activity.countDownTimer = null;
                }
            }.start();
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            activity.firebaseAuth.d(credential).addOnCompleteListener(new PhoneAuthListener(activity));
        }

        @Override
        public void onVerificationFailed(FirebaseException exception) {
            Toast.makeText(activity, activity.getString(R.string.account_phone_failed, exception.getMessage()),
                    Toast.LENGTH_LONG).show();
        }
    }
}
