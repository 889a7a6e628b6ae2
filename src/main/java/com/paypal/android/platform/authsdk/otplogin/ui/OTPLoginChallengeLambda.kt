/*
 * Holds the state of a suspended challenge and, when invoked, subscribes a ChallengeResultObserver
 * to the result live data, handing it the flow flag, handler, input, challenge and continuation.
 */
package com.paypal.android.platform.authsdk.otplogin.ui

import androidx.lifecycle.MutableLiveData
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.otplogin.domain.OTPLoginData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

// Coroutine body of handleChallenge: registers an observer that forwards challenge results.
internal class OTPLoginChallengeLambda(
    private val mutableLiveData: MutableLiveData<ChallengeResult>,
    private val endFlow: Ref.BooleanRef,
    private val handler: OTPLoginHandler,
    private val otpLoginInput: OTPLoginData,
    private val challenge: Challenge,
    private val cancellableContinuation: CancellableContinuation<ChallengeResult>
) {
    /**
     * LiveData requires observeForever on the main thread, so call this there; each call registers
     * another observer.
     */
    operator fun invoke() {
        // Having no lifecycle owner, the observer stays registered until it is explicitly removed.
        mutableLiveData.observeForever(ChallengeResultObserver(endFlow, handler, otpLoginInput, challenge, cancellableContinuation))
    }
}
