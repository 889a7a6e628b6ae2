/*
 * Dispatches a click by the kind fixed at construction, casting the stored target to the type that
 * kind expects. Kinds 0, 1 and 4 forward the tap to a button on the target's binding through
 * performClick. Kinds 2 and 3 act on payment screens and kind 5 confirms a dialog. The rest pass
 * the clicked view to static methods on login fragments and an information-zone view.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.payment.Payment;
import com.pelnovik.ui.payment.PaymentStripe;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.splash.SplashActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import alerts.ConfirmDialog;
import app.ads.ItemAdapter.ConstantsHolderK.ObserverHolder;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((ItemAdapter.ConstantsHolderK) target).binding.playButton.performClick();
                return;
            case 1:
                ((ObserverHolder) target).binding.actionButton.performClick();
                return;
            case 2:
                // Starts SplashActivity and then finishes the Payment screen, so Back does not
                // return to it.
                Payment payment = (Payment) target;
                Intent intent = new Intent(payment, SplashActivity.class);
                payment.startActivity(intent);
                payment.finish();
                return;
            case 3:
                PaymentStripe paymentStripe = (PaymentStripe) target;
                // The pay button hides and the loader shows before
                // the payment method is requested.
                paymentStripe.binding.payButton.setVisibility(View.GONE);
                paymentStripe.binding.loader.setVisibility(View.VISIBLE);
                PaymentMethodCreateParams paymentMethodCreateParams = paymentStripe.binding.cardWidget.getPaymentMethodCreateParams();
                paymentStripe.binding.cardWidget.setCardHint("12121");
                // A non-null result goes to stripe.createPaymentMethod with a
                // PaymentMethodCallback bound to this screen, which receives the outcome.
                if (paymentMethodCreateParams != null) {
                    paymentStripe.stripe.createPaymentMethod(paymentMethodCreateParams, new PaymentStripe.PaymentMethodCallback(paymentStripe));
                    return;
                }
                return;
            case 4:
                ((EasyPlexMainPlayer) target).binding.actionButton.performClick();
                return;
            case 5:
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                // -1 is DialogInterface.BUTTON_POSITIVE, so the listener sees a positive-button
                // press. It runs before dismiss().
                confirmDialog.listener.onClick(confirmDialog.getDialog(), -1);
                confirmDialog.dismiss();
                return;
            case 6:
                OtpLoginFragment.p((OtpLoginFragment) target, view);
                return;
            case 7:
                SplitLoginFragment.m((SplitLoginFragment) target, view);
                return;
            // Any kind above 7 lands here, so the target must then be an InformationZoneView.
            default:
                InformationZoneView.c((InformationZoneView) target, view);
                return;
        }
    }
}
