/*
 * Shows a ten-second countdown while a dialog displays a web page, then grants the reward through
 * the owning StreamLauncher. The helper's webLoaded flag is shared across timers: the first tick
 * loads the ad URL from settings into the dialog's WebView and sets the flag, and onFinish clears
 * it so the next dialog loads its page again.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnovik.R;

import models.Episode;

public final class AdSkipTimer extends CountDownTimer {
    public final ItemActionHelper.StreamLauncher owner;
    public final Dialog dialog;
    public final Episode videoInfo;

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.owner.onRewarded(this.videoInfo);
        this.owner.helper.webLoaded = false;
        // Cancels whatever countdown the helper keeps in adTimer, if any, and nulls the field so
        // later code sees no ad timer running.
        final CountDownTimer adTimer = this.owner.helper.adTimer;
        if (adTimer != null) {
            adTimer.cancel();
            this.owner.helper.adTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(final long millisUntilFinished) {
        // The ad page is loaded only once, on the first tick.
        if (!this.owner.helper.webLoaded) {
            final WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            final WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(this.owner.helper.settings.get().getAdUrl());
            this.owner.helper.webLoaded = true;
        }
    }

    public AdSkipTimer(final ItemActionHelper.StreamLauncher owner, final Dialog dialog, final Episode videoInfo) {
        // 10000 ms in total with 1000 ms ticks; CountDownTimer calls onTick right after start(),
        // so the page loads at once rather than after a second.
        super(10000L, 1000L);
        this.owner = owner;
        this.dialog = dialog;
        this.videoInfo = videoInfo;
    }
}
