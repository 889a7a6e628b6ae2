/*
 * Handles activity results that carry a chosen Uri, by type. Type 0 sets the add-download dialog's
 * target directory. Type 1 stores a chosen folder in the download settings under the preference
 * named by dirChooserKey. Any other type forwards a Google Pay result. In both folder cases a null
 * Uri does nothing, and permissions are taken on the tree before it is stored.
 */
package app.listeners2;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import com.pelnovik.R;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;

import app.dialogs.MessageDialog;
import logging.Logger;
import settings.DownloadSettings;
import app.settings.SettingsFragment2;
import app.storage.StorageFileResolver;

public final class UriResultCallback implements ActivityResultCallback {

    public final int type;
    public final Object target;

    public UriResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;

    }

    @Override
    public final void onActivityResult(Object uri) {

        switch (type){

            case 0 -> {

                Uri treeUri =  (Uri) uri;

                AddDownloadDialog owner = (AddDownloadDialog) target;

                if (treeUri != null) {

                    // Permissions are taken first; if resolving the file system or taking
                    // permissions throws, the params keep their old directory and the error is
                    // logged and shown.
                    try {
                        ((StorageFileResolver) owner.viewModel.fs).fsResolver.resolveFs(treeUri).takePermissions(treeUri);
                        DownloadParams g = owner.viewModel.params;
                        g.dirPath = treeUri;
                        // After the new directory is set, the params notify their property
                        // observers with id 6.
                        g.notifyPropertyChanged(6);
                    } catch (Exception e) {
                        Logger.instance.e("Unable to open directory: " + Log.getStackTraceString(e));

                        // The error dialog needs an attached fragment, and it is skipped when an
                        // open_dir_error_dialog is already present.
                        if (owner.isAdded()) {
                            FragmentManager fm = owner.getChildFragmentManager();
                            if (fm.findFragmentByTag("open_dir_error_dialog") == null) {

                                MessageDialog.newInstance(owner.getString(R.string.error),
                                        owner.getString(R.string.unable_to_open_folder),
                                        0, owner.getString(R.string.ok), null, true)
                                        .show(fm, "open_dir_error_dialog");
                            }
                        }
                    }


                }

            }


            case 1 -> {

                Uri initialDirUri =  (Uri) uri;

                SettingsFragment2 owner = (SettingsFragment2) target;


                if (initialDirUri != null) {

                    // The result is applied only when dirChooserKey is set and names an existing
                    // preference; otherwise it is dropped.
                    if (owner.dirChooserKey !=null) {
                        Preference preference = owner.findPreference(owner.dirChooserKey);
                        if (preference != null) {
                            ((StorageFileResolver) owner.fs).fsResolver.resolveFs(initialDirUri).takePermissions(initialDirUri);

                            // Only the save-downloads and move-after-download keys are written to
                            // preferences; any other key still gets permissions and a summary
                            // update.
                            if (owner.dirChooserKey.equals(owner.getString(R.string.pref_key_save_downloads_in))) {
                                DownloadSettings settings = owner.settings;
                                // apply commits the edit in memory and writes it to disk in the
                                // background, so the call returns without waiting for the write.
                                settings.pref.edit()
                                        .putString(settings.appContext.getString(R.string.pref_key_save_downloads_in),
                                                initialDirUri.toString())
                                        .apply();
                            } else
                            if (owner.dirChooserKey.equals(owner.getString(R.string.pref_key_move_after_download_in))) {
                                DownloadSettings settings = owner.settings;
                                settings.pref.edit()
                                        .putString(settings.appContext.getString(R.string.pref_key_move_after_download_in),
                                                initialDirUri.toString())
                                        .apply();
                            }
                            // The summary shows the directory path resolved from the Uri by the
                            // same file-system resolver.
                            preference.setSummary(((StorageFileResolver) owner.fs).fsResolver.resolveFs(initialDirUri)
                                    .getDirPath(initialDirUri));
                        }
                    }


                }

            }


            default -> {

                // Any type other than 0 or 1 expects a GooglePayLauncher.ResultCallback target and
                // a GooglePayLauncher.Result value.
                GooglePayLauncher.b((GooglePayLauncher.ResultCallback) target, (GooglePayLauncher.Result) uri);

            }

        }



    }



}
