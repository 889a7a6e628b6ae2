/*
 * Drives a ten-second countdown that shows a web page in a dialog and then starts anime playback.
 * The ItemAdapter's webViewLoaded flag and countDownTimer field are shared state: onTick loads the
 * page only while the flag is false and then sets it, and onFinish clears both so a later click
 * starts fresh. PlayClickListener creates and starts the timer and stores it in the adapter.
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
public final class AdWebViewTimer extends CountDownTimer {
    public final Dialog dialog;
    public final PlayClickListener parent;
    public final MediaItem item;

    public AdWebViewTimer(PlayClickListener parent, Dialog dialog, MediaItem mediaItem) {
        // 10000 ms total with a 1000 ms interval gives about ten onTick calls; only a call that
        // sees the flag false does any loading.
        super(10000, 1000);
        this.parent = parent;
        this.dialog = dialog;
        this.item = mediaItem;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        PlayClickListener listener = this.parent;
        listener.owner.playAnime(this.item);
        ItemAdapter itemAdapter = listener.owner.adapter;
        // Resetting the flag lets the next countdown load the page again; the flag belongs to the
        // whole adapter, not to this dialog.
        itemAdapter.webViewLoaded = false;
        CountDownTimer countDownTimer = itemAdapter.countDownTimer;
        // Cancelling and then nulling clears whatever timer the adapter holds, so no stale
        // reference is left for the next click.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            listener.owner.adapter.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long millisUntilFinished) {
        PlayClickListener listener = this.parent;
        if (!listener.owner.adapter.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            // A plain WebViewClient keeps navigation inside this web view, and the two window
            // settings stop the page from opening new windows.
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the API base URL with "webview"
            // appended.
            if (listener.owner.adapter.config.getSettings().getWebviewUrl() == null || listener.owner.adapter.config.getSettings().getWebviewUrl().isEmpty()) {
                webView.loadUrl(AppConfig.apiBaseUrl + "webview");
            } else {
                webView.loadUrl(listener.owner.adapter.config.getSettings().getWebviewUrl());
            }
            listener.owner.adapter.webViewLoaded = true;
        }
    }
}
