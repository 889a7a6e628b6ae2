// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.appevents.internal;

public class FileDownloadTask {
    public interface Callback {
        void onComplete(java.io.File file);
    }
}
