// Stand-in for Cardinal 3-D Secure (billing, not rebuilt here): challenges end unpaid.
package com.cardinalcommerce.shared.userinterfaces;

import java.io.Serializable;

/** The challenge screen's look, handed to it as the "UiCustomization" extra; the stand-in screen reads none of it. */
public class UiCustomization implements Serializable {
    private static final long serialVersionUID = 1L;
}
