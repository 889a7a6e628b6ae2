// Stand-in for AppLovin MAX (not rebuilt here): no ad is ever ready.
package com.applovin.mediation;

/** A MAX error. */
public interface MaxError {
}
