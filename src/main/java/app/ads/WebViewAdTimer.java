/*
 * Runs a ten-second countdown that loads a web page into a dialog once and then starts media
 * playback through the ShareCallback's adapter. It shares the ItemAdapter's webViewLoaded flag and
 * countDownTimer field: onTick loads only while the flag is false and then sets it, and onFinish
 * resets the flag and clears the stored timer. Unlike AdWebViewTimer, it turns on JavaScript in
 * the web view.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnovik.R;

import app.ui.AppConfig;
import media.MediaItem;

// Shows the web view ad once, then plays the item when the countdown ends.
public final class WebViewAdTimer extends CountDownTimer {
    public final Dialog dialog;
    public final ShareCallback parent;
    public final MediaItem item;

    public WebViewAdTimer(ShareCallback shareCallback, Dialog dialog, MediaItem mediaItem) {
        // 10000 ms with 1000 ms ticks gives about ten onTick calls, and only a call that sees the
        // flag false loads the page.
        super(10000, 1000);
        this.parent = shareCallback;
        this.dialog = dialog;
        this.item = mediaItem;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        ShareCallback shareCallback = this.parent;
        // Playback starts after the dialog is dismissed, through playMedia on the callback's
        // adapter instead of playAnime.
        shareCallback.adapter.playMedia(this.item);
        ItemAdapter itemAdapter = shareCallback.adapter.adapter;
        // The flag is reset so the next countdown from any caller sharing this ItemAdapter loads
        // the page again.
        itemAdapter.webViewLoaded = false;
        CountDownTimer countDownTimer = itemAdapter.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            shareCallback.adapter.adapter.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        ShareCallback shareCallback = this.parent;
        if (!shareCallback.adapter.adapter.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            // JavaScript is enabled before the client is set and again on the same settings object
            // below; new windows stay blocked by the two window settings.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the API base URL followed by "webview".
            if (shareCallback.adapter.adapter.config.getSettings().getWebviewUrl() == null || shareCallback.adapter.adapter.config.getSettings().getWebviewUrl().isEmpty()) {
                webView.loadUrl(AppConfig.apiBaseUrl + "webview");
            } else {
                webView.loadUrl(shareCallback.adapter.adapter.config.getSettings().getWebviewUrl());
            }
            shareCallback.adapter.adapter.webViewLoaded = true;
        }
    }
}
