package app.ui.premium;

import android.view.View;

import app.handlers.ActionClickListener;
import app.model.user.AbsResponse;
import app.ui.home.SubscriptionStateObserver;

/**
 * A tap on the drawer's subscribed panel; kind 1 asks to confirm cancelling the subscription of the account answer
 * (the confirmation dialog is the click dispatcher's arm 1, which the observer's answer is handed to).
 */
public final class PremiumHandler implements View.OnClickListener {
    public final int kind;
    public final SubscriptionStateObserver observer;
    public final AbsResponse subscription;

    public PremiumHandler(int kind, SubscriptionStateObserver observer, AbsResponse subscription) {
        this.kind = kind;
        this.observer = observer;
        this.subscription = subscription;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            new ActionClickListener(1, observer, subscription).onClick(view);
        }
    }
}
