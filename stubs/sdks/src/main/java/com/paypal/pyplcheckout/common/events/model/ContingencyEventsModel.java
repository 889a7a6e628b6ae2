// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.common.events.model;

public class ContingencyEventsModel {
}
