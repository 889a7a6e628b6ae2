// Stand-in for AppLovin MAX (not rebuilt here): no ad is ever ready.
package com.applovin.mediation;

/** A MAX ad. */
public interface MaxAd {
}
