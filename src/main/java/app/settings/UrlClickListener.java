package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnovik.ui.settings.SettingsActivity;

/**
 * Site link of the about dialog opened from settings (kind 1): opens the app's address from the
 * app settings; nothing when none is set.
 */
public final class UrlClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public UrlClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String link = activity.cacheSettings.getSettings().getAppUrl();
        if (link != null && !link.trim().isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())));
        }
    }
}
