// Stand-in for Meta Audience Network (not rebuilt here): no ad is ever served.
package com.facebook.ads;

/** An Audience Network ad. */
public interface Ad {
}
