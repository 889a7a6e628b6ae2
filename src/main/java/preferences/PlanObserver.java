package preferences;

import androidx.lifecycle.Observer;

import com.pelnovik.ui.settings.SettingsActivity;

import account.PlanResponse;

/**
 * Plans answer for a Stripe subscriber (kind 0): with no plan left to bill, the membership has
 * ended.
 */
public final class PlanObserver implements Observer<PlanResponse> {
    public final SettingsActivity activity;
    public final int kind;

    public PlanObserver(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(PlanResponse response) {
        if (response == null || response.getPlans() == null || response.getPlans().isEmpty()) {
            SubscriptionCheck.end(activity);
        }
    }
}
