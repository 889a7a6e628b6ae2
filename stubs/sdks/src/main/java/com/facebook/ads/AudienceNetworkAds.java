// Stand-in for Meta Audience Network (not rebuilt here): no ad is ever served.
package com.facebook.ads;

/** Audience Network set-up types. */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** The outcome of initialisation. */
    public interface InitResult {
    }

    /** Told when initialisation has finished. */
    public interface InitListener {
        void onInitialized(InitResult result);
    }
}
