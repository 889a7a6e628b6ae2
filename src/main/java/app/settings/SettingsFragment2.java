package app.settings;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.pelnovik.R;

import app.listeners2.UriResultCallback;
import app.storage.StorageFileResolver;
import settings.DownloadSettings;

/**
 * The download folders' settings: where downloads are saved and where finished ones are moved. Each opens the
 * system's folder picker at the current folder; the picked folder (UriResultCallback, kind 1) is kept with its
 * access and shown as the preference's summary.
 */
public class SettingsFragment2 extends PreferenceFragmentCompat {
    public static final int REQUEST_CODE = 1005;

    /** The key of the preference whose folder the picker is choosing (null: none). */
    public String dirChooserKey;
    /** Opens the folder picker at a folder. */
    public ActivityResultLauncher<Uri> mover;
    public final StorageFileResolver fs = new StorageFileResolver();
    public DownloadSettings settings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mover = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new UriResultCallback(this, 1));
    }

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        settings = new DownloadSettings(requireContext());
        fs.context = requireContext().getApplicationContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        screen.addPreference(folder(R.string.pref_key_save_downloads_in, R.string.storage_settings_save_in,
                settings.getDownloadDir()));
        screen.addPreference(folder(R.string.pref_key_move_after_download_in, R.string.storage_settings_move_in,
                settings.getMoveAfterDownloadIn()));
        setPreferenceScreen(screen);
    }

    private Preference folder(int keyId, int titleId, String current) {
        Preference preference = new Preference(requireContext());
        preference.setKey(getString(keyId));
        preference.setTitle(titleId);
        preference.setPersistent(false);
        Uri uri = Uri.parse(current);
        preference.setSummary(fs.fsResolver.resolveFs(uri).getDirPath(uri));
        preference.setOnPreferenceClickListener(p -> {
            dirChooserKey = p.getKey();
            mover.launch(uri);
            return true;
        });
        return preference;
    }
}
