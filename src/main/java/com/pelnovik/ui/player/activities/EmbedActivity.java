/*
 * Shows a web page full screen in a WebView. It loads the "link" intent extra after turning on
 * cookies, third-party cookies, JavaScript, automatic window opening and content access, and it
 * takes the user agent from the session config.
 */
package com.pelnovik.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityEmbedBinding;
import app.ui.ImageUtils;
import app.utils.AppHelper;
import session.UserSession;

import com.pelnovik.R;

public class EmbedActivity extends AppCompatActivity {

    public ActivityEmbedBinding binding;
    /**
     * Nothing in this class assigns this field, so it must be set from outside before onCreate
     * reads the user agent; if it is not, getConfig() throws NullPointerException.
     */
    public UserSession settings;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate and before the layout is set, so whatever it prepares is in
        // place before any view or setting below uses it.
        AppHelper.injectActivity(this);
        super.onCreate(bundle);
        binding = (ActivityEmbedBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_embed);
        ImageUtils.setupWindow(this);
        ImageUtils.setFullscreen(this, true, 0);
        // If the extra is absent, videoLink is null and reaches loadUrl unchanged.
        String videoLink = getIntent().getStringExtra("link");
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are set per WebView, so this must come after setContentView has
        // created binding.webView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUserAgentString(settings.getConfig().getUserAgent());
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.loadUrl(videoLink);
    }
}
