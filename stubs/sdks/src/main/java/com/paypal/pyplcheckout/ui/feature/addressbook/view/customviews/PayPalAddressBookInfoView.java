// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

/**
 * Each method has an empty body, so no list, address or shipping methods reach the view.
 */
public class PayPalAddressBookInfoView {
    public static void d(PayPalAddressBookInfoView payPalAddressBookInfoView, java.util.List list) {
    }

    public static void f(PayPalAddressBookInfoView payPalAddressBookInfoView, com.paypal.pyplcheckout.data.model.pojo.ShippingAddress shippingAddress) {
    }

    public static void h(PayPalAddressBookInfoView payPalAddressBookInfoView, com.paypal.pyplcheckout.data.model.pojo.ShippingMethods shippingMethods) {
    }
}
