package app.playback;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnovik.R;

import app.ui.AppConfig;
import models.Episode;
import session.AppSettings;

/**
 * Ten-second countdown ticking once a second before an episode of the list plays: the first tick shows the configured
 * ad page (else the server's "webview" page) in the dialog; at the end the dialog closes and the episode plays.
 */
public final class EpisodeWebViewCountDown extends CountDownTimer {
    public final ItemActionHelper.ItemViewHolder holder;
    public final Dialog dialog;
    public final Episode episode;
    private boolean pageShown;

    public EpisodeWebViewCountDown(ItemActionHelper.ItemViewHolder holder, Dialog dialog, Episode episode) {
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (pageShown) {
            return;
        }
        pageShown = true;
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        AppSettings settings = holder.helper.settingsManager.getSettings();
        String adUrl = settings.getWebviewAdUrl();
        webView.loadUrl(adUrl != null && !adUrl.isEmpty() ? adUrl : AppConfig.API_BASE_URL + "webview");
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.playEpisode(episode);
        ItemActionHelper helper = holder.helper;
        if (helper.webViewTimer != null) {
            helper.webViewTimer.cancel();
            helper.webViewTimer = null;
        }
    }
}
