// Stand-in for PayPal auth (sign-in, not rebuilt here): sign-in ends cancelled.
package com.paypal.android.platform.authsdk.otplogin.ui;

import androidx.lifecycle.Observer;

import com.paypal.android.platform.authsdk.authcommon.Challenge;
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult;
import com.paypal.android.platform.authsdk.otplogin.domain.OTPLoginData;

import kotlin.jvm.internal.Ref;

/** Watches challenge results. None arrive in this build, so it ignores what it gets. */
public class ChallengeResultObserver implements Observer<ChallengeResult> {
    public final Ref.BooleanRef endFlow;
    public final OTPLoginHandler handler;
    public final OTPLoginData input;
    public final Challenge challenge;
    public final Object continuation;

    public ChallengeResultObserver(Ref.BooleanRef endFlow, OTPLoginHandler handler, OTPLoginData input,
            Challenge challenge, Object continuation) {
        this.endFlow = endFlow;
        this.handler = handler;
        this.input = input;
        this.challenge = challenge;
        this.continuation = continuation;
    }

    @Override
    public void onChanged(ChallengeResult result) {
    }
}
