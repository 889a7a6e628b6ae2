package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnovik.ui.settings.SettingsActivity;

/**
 * Contact button of the about dialog opened from settings (kind 2): opens the app's extra link
 * from the app settings, as the main menu's about dialog does; nothing when none is set.
 */
public final class VerifyClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public VerifyClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String link = activity.cacheSettings.getSettings().getExtraLink();
        if (link != null && !link.trim().isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())));
        }
    }
}
