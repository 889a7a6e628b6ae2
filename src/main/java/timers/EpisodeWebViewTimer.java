package timers;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnovik.R;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

import app.ui.AppConfig;
import media.MediaItem;

/**
 * The ad page shown before a movie's download an ad unlocks: ten seconds ticking once a second; the first tick loads
 * the settings' web ad page (or the server's "webview" page) in the dialog, and the end closes the dialog and starts
 * the download.
 */
public final class EpisodeWebViewTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem movie;
    /** Whether the page was loaded in this countdown. */
    public boolean pageLoaded;

    public EpisodeWebViewTimer(MovieDetailsActivity activity, Dialog dialog, MediaItem movie) {
        super(10000L, 1000L);
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (pageLoaded) return;
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        if (webView != null) {
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url = activity.settingsManager.getSettings().getWebviewAdUrl();
            webView.loadUrl(url != null && !url.isEmpty() ? url : AppConfig.apiBaseUrl + "webview");
        }
        pageLoaded = true;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        pageLoaded = false;
        activity.startDownload(movie);
    }
}
