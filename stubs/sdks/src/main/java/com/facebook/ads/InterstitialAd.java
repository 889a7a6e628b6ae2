// Stand-in for Meta Audience Network (not rebuilt here): no ad is ever served.
package com.facebook.ads;

import android.content.Context;

/**
 * An Audience Network interstitial. The app only builds a load configuration and never hands it
 * to a load call, so no listener call follows; show() does nothing, as nothing is ever loaded.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Nothing is loaded, so nothing is shown; returns false. */
    public boolean show() {
        return false;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** The settings of one load. */
    public static final class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    /** Builds an {@link InterstitialLoadAdConfig}. */
    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        InterstitialAdLoadConfigBuilder() {
        }

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }

        /** Same as {@link #build()}; one app call site uses this name. */
        public InterstitialLoadAdConfig build_2() {
            return build();
        }
    }
}
