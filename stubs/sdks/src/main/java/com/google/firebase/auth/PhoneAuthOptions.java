// Stand-in for Firebase Auth (sign-in, not rebuilt here): phone verification fails.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

/** What to verify and whom to tell. */
public class PhoneAuthOptions {
    public final FirebaseAuth auth;
    public final String phoneNumber;
    public final Long timeoutSeconds;
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    public final Activity activity;
    public final PhoneAuthProvider.ForceResendingToken resendToken;

    PhoneAuthOptions(Builder builder) {
        this.auth = builder.a;
        this.phoneNumber = builder.b;
        this.timeoutSeconds = builder.c;
        this.callbacks = builder.d;
        this.activity = builder.f;
        this.resendToken = builder.g;
    }

    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder(auth);
    }

    public static class Builder {
        public final FirebaseAuth a;
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        public Activity f;
        public PhoneAuthProvider.ForceResendingToken g;

        public Builder(FirebaseAuth auth) {
            this.a = auth;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.b = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            this.c = timeout == null ? null : TimeUnit.SECONDS.convert(timeout, unit);
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.f = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.d = callbacks;
            return this;
        }

        /**
         * This stub builds the options without checking any field, unlike Firebase, whose build
         * throws when the callbacks or the timeout were never set.
         */
        public PhoneAuthOptions build() {
            return new PhoneAuthOptions(this);
        }

        /** Same as {@link #build()}. */
        public PhoneAuthOptions a() {
            return build();
        }
    }
}
