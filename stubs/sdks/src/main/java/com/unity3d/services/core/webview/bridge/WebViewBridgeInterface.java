// Stand-in for Unity Ads (not rebuilt here): a type of its internal web-view bridge.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

/**
 * Handles a message posted from the SDK's web view. The message and reply objects are typed
 * Object here, since the app passes its own message types.
 */
public interface WebViewBridgeInterface {
    void onHandleCallback(WebView webView, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy);
}
