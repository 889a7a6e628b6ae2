package com.pelnovik.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.pelnovik.R;

import java.util.concurrent.TimeUnit;

import app.databinding.PhoneAuthBinding;
import app.listeners2.ClickDispatcher;
import app.users.PhoneAuthListener;

/**
 * Phone sign-in: the number (country code first) gets a code by SMS, and the code signs in. A code can be
 * asked for again once the minute's countdown is over.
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
        binding.resendCode.setOnClickListener(v -> resendCode(phoneNumber()));
        binding.verifyCode.setOnClickListener(v -> verify(binding.editPhone.getText().toString()));
    }

    private String phoneNumber() {
        return binding.countryCode.getText().toString() + binding.phoneNumber.getText().toString();
    }

    /** Asks for a new code, refused while the countdown of the last one runs. */
    private void resendCode(String number) {
        if (countDownTimer != null) {
            Toast.makeText(this, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
            return;
        }
        if (callbacks == null) {
            callbacks = new VerificationCallbacks(this);
        }
        PhoneAuthOptions.Builder builder = PhoneAuthOptions.newBuilder(firebaseAuth).setPhoneNumber(number)
                .setTimeout(60L, TimeUnit.SECONDS).setActivity(this).setCallbacks(callbacks);
        builder.g = resendToken;
        PhoneAuthProvider.verifyPhoneNumber(builder.build());
    }

    /** Signs in with the code typed; the outcome goes to {@link PhoneAuthListener}. */
    private void verify(String code) {
        if (code.isEmpty()) {
            Toast.makeText(this, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        firebaseAuth.d(PhoneAuthCredential.Q(verificationId, code)).addOnCompleteListener(new PhoneAuthListener(this));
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
