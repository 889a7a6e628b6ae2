package app.plans;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.payment.Payment;
import com.pelnovik.ui.payment.PaymentPaypal;
import com.pelnovik.ui.payment.PaymentStripe;

import java.util.ArrayList;
import java.util.List;

import app.billing.PaymentOption;
import app.databinding.PlanCardBinding;
import session.UserSession;

/**
 * The server's plans as cards (item_plan). A tap on a plan opens the payment screen that the app
 * settings' default payment names. That is case 1 of app.ads.MultiActionClickListener, which stands here
 * until that dispatcher is in the build.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {
    public UserSession settingsManager;
    public Context context;
    public List<PaymentOption> items = new ArrayList<>();

    public PlansAdapter(Context context, UserSession settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    public void setItems(List<PaymentOption> plans) {
        items = plans != null ? plans : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlanCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan,
                parent, false);
        return new PlanViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        PaymentOption plan = items.get(position);
        // PlanCardBinding hands planName over as subtitleView, plan_price as detailView and
        // plan_description as titleView.
        holder.binding.subtitleView.setText(plan.getName());
        holder.binding.detailView.setText(plan.getPrice() + " " + plan.getCurrency());
        holder.binding.titleView.setText(plan.getDescription());
        holder.binding.getRoot().setOnClickListener(v -> choose(v.getContext(), plan));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The default payment setting is compared case-sensitively with "All", "Paypal" and "Stripe"; any
     * other value opens nothing. PayPal without a client id shows a warning instead.
     */
    void choose(Context context, PaymentOption plan) {
        String method = settingsManager.getSettings().getDefaultPayment();
        Class<?> screen = null;
        if ("All".equals(method)) {
            screen = Payment.class;
        } else if ("Paypal".equals(method)) {
            if (settingsManager.getSettings().getPaypalClientId() == null) {
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_paypal_warning);
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(v -> dialog.dismiss());
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                return;
            }
            screen = PaymentPaypal.class;
        } else if ("Stripe".equals(method)) {
            screen = PaymentStripe.class;
        }
        if (screen != null) {
            context.startActivity(new Intent(context, screen).putExtra("payment", plan));
        }
    }

    /** One plan card. */
    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        public final PlansAdapter this$0;
        public final PlanCardBinding binding;

        public PlanViewHolder(PlansAdapter adapter, PlanCardBinding binding) {
            super(binding.getRoot());
            this$0 = adapter;
            this.binding = binding;
        }
    }
}
