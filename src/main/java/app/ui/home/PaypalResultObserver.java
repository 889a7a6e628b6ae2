package app.ui.home;

import androidx.lifecycle.Observer;

import app.model.tracking.SubscriptionStatus;

/**
 * Watches the PayPal subscription's status for the home screen, chosen by kind: 1 is the account whose
 * subscription was paid with PayPal. An "expired" status loads the account again and ends the subscription
 * there (as the home screen's other PayPal checks do).
 */
public final class PaypalResultObserver implements Observer<Object> {
    public final HomeFragment2 fragment;
    public final int kind;

    public PaypalResultObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            SubscriptionStatus status = (SubscriptionStatus) value;
            if ("expired".equals(status.getStatus())) {
                fragment.subscriptionModel.loadExpiry();
                fragment.subscriptionModel.expiredResult.observe(fragment.getViewLifecycleOwner(), new HomeDataObserver(fragment, 4));
            }
        }
    }
}
