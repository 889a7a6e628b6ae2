/*
 * Shows the plans as data-bound cards in a RecyclerView. setItems swaps in a new list and redraws
 * every card. Each bind fills the card's three text views from one PaymentOption and gives the
 * card a click listener that carries that plan, its holder and the adapter's context. The
 * UserSession is kept for that payment path.
 */
package app.plans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.MultiActionClickListener;
import app.billing.PaymentOption;
import app.databinding.PlanCardBinding;
import session.UserSession;

/**
 * The server's plans as cards (item_plan). A tap on a plan opens the payment screen that the app
 * settings' default payment names (case 1 of app.ads.MultiActionClickListener).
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
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never read null.
        // A non-null list is kept itself, not copied.
        items = plans != null ? plans : new ArrayList<>();
        // Every card is redrawn, since no per-item change is known.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching to the RecyclerView, which adds the card view itself.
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
        // Price and currency are joined with one space, so a price 9.99 with currency USD reads
        // "9.99 USD".
        holder.binding.detailView.setText(plan.getPrice() + " " + plan.getCurrency());
        holder.binding.titleView.setText(plan.getDescription());
        // A new listener is set on each bind because holders are reused for other plans. A kept
        // listener would pay for the plan shown before.
        holder.binding.getRoot().setOnClickListener(new MultiActionClickListener(1, holder, context, plan));
    }

    @Override
    public int getItemCount() {
        return items.size();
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
