// Stand-in for AppLovin MAX (not rebuilt here): no ad is ever ready.
package com.applovin.mediation;

/** A MAX error. */
public interface MaxError {
    /** MAX's code for "no ad to serve". */
    int NO_FILL = 204;

    int getCode();

    String getMessage();

    /** The error of a load that found no ad for {@code adUnitId}. */
    static MaxError noFill(String adUnitId) {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No ad available for " + adUnitId;
            }
        };
    }
}
