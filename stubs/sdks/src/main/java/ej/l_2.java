// Stand-in for a shrunk class of the PayPal checkout SDK (not rebuilt here): the address-search
// state its view observes. Only the type is used, as the value handed back to the SDK's view.
package ej;

public final class l_2 {
}
