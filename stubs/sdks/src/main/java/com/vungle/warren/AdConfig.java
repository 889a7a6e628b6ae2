// Stand-in for Vungle (not rebuilt here): no ad is ever playable, so play ends in onError.
package com.vungle.warren;

/** Settings of one playback; it carries nothing here. */
public class AdConfig {
    public AdConfig() {
    }
}
