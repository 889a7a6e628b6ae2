package app.model.tracking;

/**
 * A PayPal subscriber's subscription as the server tracks it (GET api/subscriptions/paypal): its status,
 * "active" or "expired", the plan and the end date.
 */
public class SubscriptionStatus {
    private String status;
    private String plan;
    private String expiredAt;

    public String getStatus() {
        return status;
    }

    public String getPlan() {
        return plan;
    }

    public String getExpiredAt() {
        return expiredAt;
    }
}
