package app.billing;

import java.io.Serializable;

/**
 * A subscription plan as the server lists it (GET api/plans): what the user picks and pays for. It
 * travels to the payment screens as the intent extra "payment".
 */
public class PaymentOption implements Serializable {
    private Integer id;
    private String name;
    private String description;
    private String price;
    private String currency;
    private String duration;
    private String packId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    /** The plan's length in days. */
    public String getDuration() {
        return duration;
    }

    public String getPackId() {
        return packId;
    }
}
