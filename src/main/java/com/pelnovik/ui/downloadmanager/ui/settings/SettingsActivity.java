/*
 * Puts a SettingsFragment into the window's content view on first creation and leaves later
 * recreations to the fragment manager.
 */
package com.pelnovik.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.PermissionDeniedDialog;

/** The download settings screen: hosts {@link SettingsFragment}. */
public class SettingsActivity extends AppCompatActivity {

    public PermissionDeniedDialog permissionDeniedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, where the restored fragment is already attached and replacing it
        // would lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment()).commitNow();
        }
    }
}
