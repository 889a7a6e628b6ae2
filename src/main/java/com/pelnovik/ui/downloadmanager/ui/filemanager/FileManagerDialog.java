package com.pelnovik.ui.downloadmanager.ui.filemanager;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import app.dialogs.MessageDialog;
import files.FileManagerConfig;
import files.FileManagerViewModel;

/**
 * Picks a directory or a file (the config in the extra "config" says which, and where to start; by default a
 * directory, starting in the app's files): directories open on a tap, ".." goes up, and in file mode a tapped file
 * is the result (RESULT_OK with its Uri). A directory the app may not read is refused with a message.
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ViewHolder.ClickListener {
    public static final String TAG_CONFIG = "config";

    public FileManagerViewModel viewModel;
    public MessageDialog inputNameDialog;
    private FileManagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FileManagerViewModel.class);
        if (viewModel.config == null) {
            FileManagerConfig config = (FileManagerConfig) getIntent().getSerializableExtra(TAG_CONFIG);
            viewModel.config = config != null ? config
                    : new FileManagerConfig(getFilesDir().getAbsolutePath(), FileManagerConfig.DIR_CHOOSER_MODE);
        }
        inputNameDialog = (MessageDialog) getSupportFragmentManager().findFragmentByTag("input_name_dialog");
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileManagerAdapter(this);
        list.setAdapter(adapter);
        setContentView(list);
        viewModel.children.observe(this, adapter::setItems);
        if (viewModel.currentDir.value == null) {
            try {
                viewModel.jumpToDir(viewModel.config.path);
            } catch (SecurityException e) {
                onPermissionDenied();
            }
        }
    }

    /** Tells the user that the entry may not be read. */
    public void onPermissionDenied() {
        Toast.makeText(this, R.string.permission_denied_message, Toast.LENGTH_SHORT).show();
    }

    /** Tells the user why the entry could not be opened. */
    public void showError(Exception e) {
        Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }

    /** A file was picked: the new-folder prompt, if one is open, is no longer wanted. */
    public void onFileSelected() {
        if (inputNameDialog != null && inputNameDialog.isAdded()) {
            inputNameDialog.dismissAllowingStateLoss();
        }
    }
}
