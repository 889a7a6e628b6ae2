// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.payments;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Small task made from a captured object and a kind number, used as an Rx {@code Action} or
 * {@code Consumer}. As an action it does nothing. As a consumer it posts the value when the
 * captured object is a {@code MutableLiveData}; any other value (errors included) is dropped.
 */
public final class c_2 implements Action, Consumer<Object> {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (target instanceof MutableLiveData) {
            ((MutableLiveData<Object>) target).postValue(value);
        }
    }
}
