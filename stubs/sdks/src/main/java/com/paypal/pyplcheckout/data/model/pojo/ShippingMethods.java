// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.data.model.pojo;

public class ShippingMethods {
}
