// Stand-in for a shrunk class of the PayPal checkout SDK (not rebuilt here): what a funding-option row is handed
// with its payment source when it is clicked. Only the type is used, as the value handed back to the SDK's row.
package qj;

public final class a_2 {
}
