package app.model.user;

/**
 * A Stripe subscriber's subscription session (GET api/subscriptions/stripe): the days left until it ends
 * (zero or less once it has ended), the plan and the end date.
 */
public class SubscriptionInfo {
    private Integer daysLeft;
    private String plan;
    private String expiredAt;

    public Integer getDaysLeft() {
        return daysLeft;
    }

    public String getPlan() {
        return plan;
    }

    public String getExpiredAt() {
        return expiredAt;
    }
}
