/*
 * Builds the download settings view and ties each control directly to the shared preferences from
 * DownloadSettings, so each change is saved as soon as it is made, with no save step. The two
 * check boxes go through bind, which loads the stored flag and writes it back on every toggle. The
 * seek bar stores its progress plus one under the max-active key and keeps the label beside it in
 * step. openScreen swaps in another settings fragment, built by the fragment factory from its
 * class name.
 */
package com.pelnovik.ui.downloadmanager.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelnovik.R;

import settings.DownloadSettings;

/**
 * The download settings, kept in the preferences {@link DownloadSettings} reads: downloads over Wi-Fi only, moving
 * finished files to the move-to folder, and how many downloads run at once (1 to 5; 3 until chosen).
 */
public class SettingsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_settings, container, false);
        SharedPreferences prefs = new DownloadSettings(requireContext()).prefs;
        bind(view.findViewById(R.id.pref_wifi_only), prefs, getString(R.string.pref_key_wifi_only));
        bind(view.findViewById(R.id.pref_move_after_download), prefs, getString(R.string.pref_key_move_after_download));
        String maxKey = getString(R.string.pref_key_max_active_downloads);
        TextView maxLabel = view.findViewById(R.id.pref_max_active_downloads_value);
        SeekBar max = view.findViewById(R.id.pref_max_active_downloads);
        // Progress counts from zero, one below the stored count: a stored 3 puts the thumb at 2.
        max.setProgress(prefs.getInt(maxKey, 3) - 1);
        maxLabel.setText(getString(R.string.download_settings_max_active, prefs.getInt(maxKey, 3)));
        // The listener is attached only after setProgress above, so setting the starting position
        // writes nothing back.
        max.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is saved as 1 and progress 4 as 5; apply writes to disk in the
                // background.
                prefs.edit().putInt(maxKey, progress + 1).apply();
                maxLabel.setText(getString(R.string.download_settings_max_active, progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return view;
    }

    private static void bind(CheckBox box, SharedPreferences prefs, String key) {
        // A key that was never set shows as unchecked.
        box.setChecked(prefs.getBoolean(key, false));
        box.setOnCheckedChangeListener((b, checked) -> prefs.edit().putBoolean(key, checked).apply());
    }

    /** Shows the settings screen a preference names (its fragment class) in this one's place; back returns here. */
    public void openScreen(String fragmentClass) {
        if (fragmentClass == null) return;
        Fragment screen = getParentFragmentManager().getFragmentFactory()
                .instantiate(requireContext().getClassLoader(), fragmentClass);
        // getId() is the container this fragment sits in, so the new screen takes its place there.
        getParentFragmentManager().beginTransaction().replace(getId(), screen).addToBackStack(null).commit();
    }
}
