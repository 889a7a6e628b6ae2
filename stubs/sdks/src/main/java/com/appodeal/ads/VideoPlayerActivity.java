// Stand-in for Appodeal (not rebuilt here): nothing ever loads, so show returns false.
package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

/** The SDK's own video player screen. */
public class VideoPlayerActivity extends Activity {
    /** Internal static member (shrunk name) the app's click dispatcher calls; it does nothing here. */
    public static void b(VideoPlayerActivity activity, View view) {
    }
}
