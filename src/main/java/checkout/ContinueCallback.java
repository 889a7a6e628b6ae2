package checkout;

/** Told when the PayPal checkout's continue button moves on to the next step of the payment. */
public interface ContinueCallback {
}
