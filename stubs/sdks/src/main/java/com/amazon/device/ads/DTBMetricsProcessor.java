// Stand-in for Amazon APS (not rebuilt here): no bid or metric ever leaves the device.
package com.amazon.device.ads;

import java.util.List;

/** The SDK's metrics reporter. */
public class DTBMetricsProcessor {
    /** Internal static member (shrunk name) the app's dispatcher calls; nothing is reported here. */
    public static void b(DTBMetricsProcessor processor, List metrics) {
    }
}
