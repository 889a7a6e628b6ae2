/*
 * Ten-second countdown run while a dialog shows a web page before a rewarded episode action is
 * granted. The first tick sets up the dialog's WebView and loads the page, then sets a
 * webViewLoaded flag on the handler's cast controller so later ticks skip loading. When time runs
 * out it closes the dialog, grants the reward for the stored item and index, and resets the shared
 * flag and the controller's timer reference so the next countdown starts fresh.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.episodes.EpisodeItem;
import app.ui.AppConfig;

import com.pelnovik.R;

public final class AdWebViewCountdown extends CountDownTimer {

    public final RewardAdsManager.RewardAdsHandler owner;
    public final Dialog dialog;
    public final EpisodeItem item;
    public final int index;

    @Override
    public void onFinish() {
        dialog.dismiss();

        RewardAdsManager.RewardAdsHandler handler = owner;
        handler.rewardEarned(item, index);

        // Reset here so the next dialog's first tick loads its page; left true, that tick would
        // skip the WebView setup.
        handler.castController.webViewLoaded = false;
        if (handler.castController.countDownTimer != null) {
            handler.castController.countDownTimer.cancel();
            handler.castController.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        RewardAdsManager.RewardAdsHandler handler = owner;
        // Ticks come about once a second, so without this flag the page would be reloaded on every
        // tick.
        if (!handler.castController.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A null or empty configured URL falls back to the API base URL with "webview"
            // appended.
            if (handler.castController.preferences.getSettings().getWebViewUrl() == null ||
                    handler.castController.preferences.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(AppConfig.apiBaseUrl + "webview");
            } else {
                webView.loadUrl(handler.castController.preferences.getSettings().getWebViewUrl());
            }

            handler.castController.webViewLoaded = true;
        }
    }

    public AdWebViewCountdown(RewardAdsManager.RewardAdsHandler owner, Dialog dialog, EpisodeItem item, int index) {
        // 10000 ms in total with a 1000 ms tick interval, so roughly ten ticks before onFinish.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
        this.index = index;
    }

}
