/*
 * Handles a tap in a language list dialog by saving the tapped entry's name in the settings
 * activity's preferences, refreshing that activity's label and closing the dialog.
 */
package ads;

import android.content.DialogInterface;

import com.pelnovik.R;
import com.pelnovik.ui.settings.LanguageListObserver;
import com.pelnovik.ui.settings.SettingsActivity;

import java.util.List;

import languages.ListItem;

/**
 * Language picker of the settings screen (kind 1): stores the tapped language's name under
 * "subs_default_lang" and shows it on the default language row.
 */
public final class LanguageClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LanguageListObserver observer;
    public final List languages;

    public LanguageClickListener(int kind, LanguageListObserver observer, List languages) {
        this.kind = kind;
        this.observer = observer;
        this.languages = languages;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = observer.activity;
        // which indexes languages directly, so the list must be the one the dialog was built from,
        // in the same order; String.valueOf turns a null name into "null".
        String name = String.valueOf(((ListItem) languages.get(which)).getName());
        activity.prefsEditor.putString("subs_default_lang", name).apply();
        activity.binding.defaultLanguageText.setText(String.format(activity.getString(R.string.current_default_lang2), name));
        dialog.dismiss();
    }
}
