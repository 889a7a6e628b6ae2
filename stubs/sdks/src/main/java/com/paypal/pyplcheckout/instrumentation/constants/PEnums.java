// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.instrumentation.constants;

public class PEnums {
    public static class EventCode {
    }

    public static class TransitionName {
    }
}
