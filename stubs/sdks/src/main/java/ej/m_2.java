// Stand-in for a shrunk class of the Stripe SDK (not rebuilt here): the add-payment-method result
// its activity observes. Only the type is used, as the value handed back to the SDK's activity.
package ej;

public final class m_2 {
}
