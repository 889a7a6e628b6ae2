// Stand-in for AppLovin MAX (not rebuilt here): no ad is ever ready.
package com.applovin.mediation;

/** The reward of a MAX rewarded ad. */
public interface MaxReward {
}
