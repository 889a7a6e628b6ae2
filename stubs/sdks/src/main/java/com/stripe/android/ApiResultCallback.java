// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android;

/** The answer of a Stripe request. */
public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
