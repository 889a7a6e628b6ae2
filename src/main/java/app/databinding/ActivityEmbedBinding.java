package app.databinding;

import android.view.View;
import android.webkit.WebView;

import com.pelnovik.R;

/** Views of the embedded player screen (activity_embed): the full-screen web view. */
public final class ActivityEmbedBinding extends PlainBinding {
    public final WebView webView;

    public ActivityEmbedBinding(View root) {
        super(root);
        webView = root.findViewById(R.id.webView);
    }
}
