/*
 * Binds the PayPal screen: inflate builds the layout with no parent, and the constructor finds the
 * plan summary, the PayPal button and the loader once by id; a missing id leaves that field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnovik.R;

/** Views of the PayPal payment screen (activity_payment_paypal). */
public final class PaymentPaypalBinding extends PlainBinding {
    public final TextView planSummary;
    public final Button paypalButton;
    public final ProgressBar loader;

    public PaymentPaypalBinding(View root) {
        super(root);
        planSummary = root.findViewById(R.id.plan_summary);
        paypalButton = root.findViewById(R.id.paypal_button);
        loader = root.findViewById(R.id.loader);
    }

    public static PaymentPaypalBinding inflate(LayoutInflater inflater) {
        return new PaymentPaypalBinding(inflater.inflate(R.layout.activity_payment_paypal, null, false));
    }
}
