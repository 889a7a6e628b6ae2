// Stand-in for AppLovin MAX (not rebuilt here): no ad is ever ready.
package com.applovin.mediation;

/** A MAX error. */
public interface MaxError {
    /** MAX's code for "no ad to serve". */
    int NO_FILL = 204;

    int getCode();

    String getMessage();
}
