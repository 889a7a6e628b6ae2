package outcomes;

/** What a checkout step ended with, as the payment-flow screen is handed it (the billing stand-ins answer unpaid). */
public class Outcome {
}
