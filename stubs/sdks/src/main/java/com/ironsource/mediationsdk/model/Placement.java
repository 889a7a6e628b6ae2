// Stand-in for ironSource / LevelPlay (not rebuilt here): loads end in "no ads to show".
package com.ironsource.mediationsdk.model;

/** A rewarded placement; none is ever rewarded here. */
public class Placement {
    private Placement() {
    }
}
