// Stand-in for Google Mobile Ads (not rebuilt here): loads end in "no ad available".
package com.google.android.gms.ads.rewarded;

/** The reward of a rewarded ad; none is ever earned here. */
public interface RewardItem {
}
