// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.internal;

public class PlatformServiceClient {
    public interface CompletedListener {
        void completed(android.os.Bundle result);
    }
}
