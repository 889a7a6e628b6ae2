/*
 * Binds the plans screen: inflate creates the layout with no parent, and the constructor looks up
 * each of its ten views once by id, keeping the plan list, the three pay buttons, the title and
 * texts, and the methods, failure and loading panels.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

/** Views of the plans screen (activity_payment): the plans, the ways to pay for a chosen one, and its states. */
public final class PaymentBinding extends PlainBinding {
    public final TextView paymentTitle;
    public final TextView premiumText;
    /**
     * The three panels are typed as plain View, so any widget may sit at those ids, but only View
     * methods such as setVisibility are available without a cast.
     */
    public final View methodsLayout;
    public final TextView planSummary;
    public final Button payPaypal;
    public final Button payCard;
    public final Button payGoogle;
    public final RecyclerView plansList;
    public final View failedLayout;
    public final View loadingLayout;

    public PaymentBinding(View root) {
        super(root);
        paymentTitle = root.findViewById(R.id.payment_title);
        premiumText = root.findViewById(R.id.premium_text);
        methodsLayout = root.findViewById(R.id.methods_layout);
        planSummary = root.findViewById(R.id.plan_summary);
        payPaypal = root.findViewById(R.id.pay_paypal);
        payCard = root.findViewById(R.id.pay_card);
        payGoogle = root.findViewById(R.id.pay_google);
        plansList = root.findViewById(R.id.plans_list);
        failedLayout = root.findViewById(R.id.failed_layout);
        loadingLayout = root.findViewById(R.id.loading_layout);
    }

    public static PaymentBinding inflate(LayoutInflater inflater) {
        return new PaymentBinding(inflater.inflate(R.layout.activity_payment, null, false));
    }
}
