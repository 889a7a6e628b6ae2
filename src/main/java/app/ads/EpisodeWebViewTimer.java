/*
 * Runs a ten-second countdown that shows a web ad in a dialog before a movie plays. On any tick
 * while the shared flag on the loader's owner is false, it loads the ad URL from settings, or a
 * fallback under the API base URL, into the dialog's WebView. It then sets the flag so later ticks
 * skip the load. When the countdown ends, it closes the dialog and starts the movie through the
 * owner's loader. It also clears the flag and cancels and drops the timer stored on the loader's
 * owner.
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

public final class EpisodeWebViewTimer extends CountDownTimer {
    public final MovieSelectObserver owner;

    public final Dialog dialog;

    public final MediaItem movie;

    public EpisodeWebViewTimer(MovieSelectObserver movieSelectObserver, Dialog dialog, MediaItem movie) {
        // A 10000 ms total with 1000 ms intervals gives about ten ticks before onFinish.
        super(10000L, 1000L);
        this.owner = movieSelectObserver;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner
                .loader
                .startPlayback(
                        movie);
        // Resetting the flag lets the next timer load its page again on its first tick.
        owner
                .loader
                .owner
                .webViewLaunched =
                false;
        if (owner
                .loader
                .owner
                .webViewTimer
                != null) {
            owner
                    .loader
                    .owner
                    .webViewTimer
                    .cancel();
            owner
                    .loader
                    .owner
                    .webViewTimer =
                    null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        if (!owner
                .loader
                .owner
                .webViewLaunched) {
            WebView
                    webView =
                    dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings
                    webSettings =
                    webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A null or empty setting falls back to the endpoint built from the base URL.
            if (owner
                    .loader
                    .owner
                    .settingsManager
                    .getSettings()
                    .getWebviewAdUrl() != null && !owner
                    .loader
                    .owner
                    .settingsManager
                    .getSettings()
                    .getWebviewAdUrl()
                    .isEmpty()) {
                webView.loadUrl(this.owner
                        .loader
                        .owner
                        .settingsManager
                        .getSettings()
                        .getWebviewAdUrl());
            } else {
                webView.loadUrl(AppConfig.API_BASE_URL + "webview");
            }

            owner
                    .loader
                    .owner
                    .webViewLaunched = true;
        }
    }
}
