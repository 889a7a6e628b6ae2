package handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.splash.SplashActivity;

/**
 * The start-watching button of a payment screen's success dialog (kind 7: the card payment screen): the
 * app starts over at the splash screen, which loads the now subscribed account, and the payment screen
 * leaves the back stack.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final Activity target;
    public final int kind;

    public PaymentClickListener(Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        target.startActivity(new Intent(target, SplashActivity.class));
        target.finish();
    }
}
