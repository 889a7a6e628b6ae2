package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The download settings over the app's "Preferences" file (minimal: AppHelper.getImageLoader makes one per
 * process; the keys come with the preference classes of issue 5).
 */
public class DownloadSettings {

    public final Context context;
    public final SharedPreferences prefs;

    public DownloadSettings(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }
}
