// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.utils;

public class DialogMaker {
    public static void n(DialogMaker dialogMaker, android.widget.RadioButton radioButton, android.widget.RadioButton radioButton2, android.widget.RadioButton radioButton3, int value, android.view.View view) {
    }

    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialogMaker);
    }
}
