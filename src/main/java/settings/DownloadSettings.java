package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.pelnovik.R;

import java.io.File;

/**
 * The download settings: where downloads are saved and where finished ones are moved, kept in the app's default
 * preferences under the download settings screen's keys (R.string.pref_key_*). context and appContext are the
 * application context, prefs and pref the preferences, under the names the download code reads.
 */
public class DownloadSettings {
    public final Context context;
    public final Context appContext;
    public final SharedPreferences prefs;
    public final SharedPreferences pref;

    public DownloadSettings(Context context) {
        this.context = context.getApplicationContext();
        this.appContext = this.context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        this.pref = prefs;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    /** The folder downloads are saved in, as a URI: the chosen one, else the app's downloads folder. */
    public String getDownloadDir() {
        return prefs.getString(context.getString(R.string.pref_key_save_downloads_in), defaultDir());
    }

    /** Same as {@link #getDownloadDir()}: the base the download dialogs resolve their folder against. */
    public String getBaseUrl() {
        return getDownloadDir();
    }

    /** The folder finished downloads are moved to, as a URI; the save folder until one is chosen. */
    public String getMoveAfterDownloadIn() {
        return prefs.getString(context.getString(R.string.pref_key_move_after_download_in), getDownloadDir());
    }

    /** Whether downloads run only on a Wi-Fi connection (off until chosen). */
    public boolean isWifiOnly() {
        return prefs.getBoolean(context.getString(R.string.pref_key_wifi_only), false);
    }

    /** The save folder as a file (downloads are written to the app's own storage). */
    public File getDownloadFolder() {
        Uri uri = Uri.parse(getDownloadDir());
        return new File("file".equals(uri.getScheme()) ? uri.getPath() : defaultDirFile().getPath());
    }

    private String defaultDir() {
        return Uri.fromFile(defaultDirFile()).toString();
    }

    private File defaultDirFile() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir;
    }
}
