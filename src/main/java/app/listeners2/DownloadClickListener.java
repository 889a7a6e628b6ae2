/*
 * Handles the two action buttons of the add-download dialog, chosen by the type given at
 * construction. Type 0 opens the directory picker at the current target directory. Any other type
 * validates the URL and then the file name, and queues the download through the owner's view
 * model. Name problems are reported on the name field. Failures from addDownload are reported as a
 * message dialog or a toast and leave the dialog open. Only a successful add cancels the pending
 * fetch task and closes the dialog.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.core.exception.FreeSpaceException;
import com.pelnovik.ui.downloadmanager.core.exception.NormalizeUrlException;

import java.io.IOException;

import app.dialogs.DialogResult;
import app.dialogs.MessageDialog;
import app.storage.StorageFileResolver;

public final class DownloadClickListener implements View.OnClickListener  {

    public final int type;
    public final AddDownloadDialog owner;

    public DownloadClickListener(AddDownloadDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {

        switch (type){

            case 0 ->{
                // Passes the currently selected directory as the launch input of the owner's
                // directory picker.
                Uri newUri = owner.viewModel.params.dirPath;
                owner.chooseDirLauncher.launch(newUri);
            }



            default ->{
                // When validateUrl fails, correct stays false, so the name checks are skipped and
                // the download is never added.
                boolean correct = false;
                if (owner.validateUrl()) {
                    correct = true;
                    String name = owner.viewModel.params.fileName;
                    // A null or empty name is rejected here before buildValidName is ever called
                    // on it.
                    if (TextUtils.isEmpty(name)) {
                        correct = false;
                        owner.binding.nameLayout.setErrorEnabled(true);
                        owner.binding.nameLayout.setError(owner.getString(R.string.download_error_empty_name));
                        owner.binding.nameLayout.requestFocus();
                    } else if (name.equals(((StorageFileResolver) owner.viewModel.fs).buildValidName(name))) {
                        // the name is accepted only when it is already in its valid form
                        correct = true;
                        owner.binding.nameLayout.setErrorEnabled(false);
                        owner.binding.nameLayout.setError(null);
                    } else {
                        // Rejects any name that buildValidName would change; the error text
                        // carries the corrected form so the user can see what would be accepted.
                        correct = false;
                        owner.binding.nameLayout.setErrorEnabled(true);
                        owner.binding.nameLayout.setError(owner.getString(R.string.download_error_name_is_not_correct,
                                        ((StorageFileResolver) owner.viewModel.fs).buildValidName(name) ));
                        owner.binding.nameLayout.requestFocus();
                    }
                }
                // Only a URL and name that both passed reach addDownload; each failure branch
                // below returns early, so the dialog stays open for correction.
                if (correct) {
                    try {
                        owner.viewModel.addDownload();
                    } catch (IOException e) {
                        // getString and the child fragment manager need the fragment to be
                        // attached, so a detached dialog drops the error without showing anything.
                        if (!owner.isAdded()) {
                            return;
                        }

                        FragmentManager fm = owner.getChildFragmentManager();
                        // The tag lookup keeps repeated clicks from stacking several copies of the
                        // same error dialog.
                        if (fm.findFragmentByTag("create_file_error_dialog") == null) {

                            MessageDialog dialog = MessageDialog.newInstance(owner.getString(R.string.error),
                                    owner.getString(R.string.unable_to_create_file),
                                    0, owner.getString(R.string.ok), null, true);
                            dialog.show(fm, "create_file_error_dialog");
                        }

                        return;
                    } catch (FreeSpaceException e) {
                        // Both byte counts from params are formatted for display and passed to the
                        // message as available first, then needed.
                        final String needed = Formatter.formatFileSize(owner.activity, owner.viewModel.params.totalBytes);
                        final String available = Formatter.formatFileSize(owner.activity, owner.viewModel.params.storageFreeSpace);


                        // The application context is used for the toast, and unlike the other
                        // failure branches this path makes no isAdded check.
                        Toast.makeText(owner.activity.getApplicationContext(),
                                owner.activity.getString(R.string.download_error_no_enough_free_space, available, needed),
                                Toast.LENGTH_LONG).show();

                        return;

                    }  catch (NormalizeUrlException e) {
                        // Invalid URLs reuse the file-error tag, so while either error dialog is
                        // showing, no second one is added.
                        if (!owner.isAdded()) {
                            return;
                        }

                        FragmentManager fm = owner.getChildFragmentManager();
                        if (fm.findFragmentByTag("create_file_error_dialog") == null) {

                            MessageDialog dialog = MessageDialog.newInstance(owner.getString(R.string.error),
                                    owner.getString(R.string.add_download_error_invalid_url),
                                    0, owner.getString(R.string.ok), null, true);
                            dialog.show(fm, "create_file_error_dialog");
                        }

                        return;
                    }

                    // On success a short toast names the new download by its title from params.
                    Toast.makeText(owner.activity.getApplicationContext(),
                            owner.getString(R.string.download_ticker_notify, owner.viewModel.params.title),
                            Toast.LENGTH_SHORT).show();


                    Intent data = new Intent();



                    // The fetch task is cancelled with interruption only after the download was
                    // added, and the dialog is dismissed as the last step.
                    if (owner.viewModel.fetchTask != null) {
                        owner.viewModel.fetchTask.cancel(true);
                    }
                    owner.alert.dismiss();


                }
            }

        }



    }

}
