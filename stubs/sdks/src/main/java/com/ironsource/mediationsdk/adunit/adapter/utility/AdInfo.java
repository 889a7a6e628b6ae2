// Stand-in for ironSource / LevelPlay (not rebuilt here): loads end in "no ads to show".
package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Details of the ad an event is about; empty here, as no ad is ever served. */
public class AdInfo {
    public AdInfo() {
    }
}
