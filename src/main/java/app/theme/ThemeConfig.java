package app.theme;

import androidx.appcompat.app.AppCompatDelegate;

/** The app's theme setting: the screens are drawn in the dark theme. */
public final class ThemeConfig {
    /** The night mode the screens use. */
    public static final int MODE = AppCompatDelegate.MODE_NIGHT_YES;

    private ThemeConfig() {
    }
}
