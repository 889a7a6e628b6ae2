package account;

import java.util.List;

import app.billing.PaymentOption;

/** The server's subscription plans (GET api/plans). */
public class PlanResponse {
    private List<PaymentOption> plans;

    public List<PaymentOption> getPlans() {
        return plans;
    }
}
