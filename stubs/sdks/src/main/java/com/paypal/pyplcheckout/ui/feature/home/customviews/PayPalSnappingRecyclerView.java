// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Each method is empty, and r also ignores its transition name, string and dialog maker.
 */
public class PayPalSnappingRecyclerView {
    public static void f(PayPalSnappingRecyclerView payPalSnappingRecyclerView, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }

    public static void g(PayPalSnappingRecyclerView payPalSnappingRecyclerView, Boolean booleanValue) {
    }

    public static void n(PayPalSnappingRecyclerView payPalSnappingRecyclerView, Boolean booleanValue) {
    }

    public static void r(com.paypal.pyplcheckout.instrumentation.constants.PEnums.TransitionName transitionName, String string, com.paypal.pyplcheckout.ui.utils.DialogMaker dialogMaker) {
    }
}
