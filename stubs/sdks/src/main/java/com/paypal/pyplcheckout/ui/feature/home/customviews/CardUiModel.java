// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class CardUiModel {
    public static class AddCardUiModel {
        public static class Native {
        }

        public static class Web {
        }
    }

    public static class OfferCardUiModel {
    }

    public static class PaymentSourceUiModel {
    }
}
