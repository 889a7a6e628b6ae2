// Stand-in for Firebase Auth (sign-in, not rebuilt here): phone verification fails.
package com.google.firebase.auth;

/** A verification id paired with the code the user typed. */
public class PhoneAuthCredential {
    private final String verificationId;
    private final String smsCode;

    private PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public static PhoneAuthCredential Q(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public String getSmsCode() {
        return smsCode;
    }
}
