/*
 * Shows a web page in a dialog for ten seconds before an episode starts. The first tick that finds
 * the shared webViewLaunched flag on owner.owner false loads the page and sets the flag, so later
 * ticks skip the setup. When the countdown ends, the dialog is dismissed and the episode starts
 * through the owner. The flag and the shared webViewTimer field are then cleared, so the next
 * launch starts fresh. The caller must show a dialog whose layout holds the webViewVideoBeforeAds
 * view, because each tick looks that view up in it.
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
import app.episodes.EpisodeItem;

public final class AdWebViewTimer2 extends CountDownTimer {
    public final EpisodeDownloader.EpisodeDownloadHandler owner;

    public final Dialog dialog;

    public final EpisodeItem episode;

    public AdWebViewTimer2(
            EpisodeDownloader.EpisodeDownloadHandler owner,
            Dialog dialog,
            EpisodeItem episode) {
        // Runs 10000 ms in total with a tick every 1000 ms; only the first tick that sees the flag
        // false does any work.
        super(10000L, 1000L);
        this.owner = owner;
        this.dialog = dialog;
        this.episode = episode;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner
                .startEpisode(this.episode);
        // Resetting the flag lets the next pre-roll load its page again; while it stays true,
        // onTick skips loading.
        owner
                .owner
                .webViewLaunched = false;
        // Cancel runs only when a timer is stored, and the field is then set to null so no old
        // timer stays referenced.
        if (owner
                .owner
                .webViewTimer
                != null) {
            owner
                    .owner
                    .webViewTimer
                    .cancel();
            owner
                    .owner
                    .webViewTimer =
                    null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        if (!owner.owner.webViewLaunched) {
            WebView
                    webView =
                    this.dialog.findViewById(
                            R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings
                    webSettings =
                    webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured webview ad URL is used when it is non-null and non-empty; otherwise the
            // page is API_BASE_URL followed by "webview".
            if (owner
                    .owner
                    .settingsManager
                    .getSettings()
                    .getWebviewAdUrl() != null
                    && !owner.owner
                    .settingsManager
                    .getSettings()
                    .getWebviewAdUrl()
                    .isEmpty()) {
                webView.loadUrl(this.owner
                        .owner
                        .settingsManager
                        .getSettings()
                        .getWebviewAdUrl());
            } else {
                webView.loadUrl(AppConfig.API_BASE_URL + "webview");
            }

            // Set after loadUrl, so the remaining ticks of this countdown leave the loaded page
            // alone.
            owner
                    .owner
                    .webViewLaunched = true;
        }
    }
}
