// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.login.widget;

public class ToolTipPopup {
    public static void a(ToolTipPopup toolTipPopup) {
    }

    public static void c(ToolTipPopup toolTipPopup, android.view.View view) {
    }
}
