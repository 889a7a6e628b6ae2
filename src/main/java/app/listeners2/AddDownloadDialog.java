package app.listeners2;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.core.exception.FreeSpaceException;
import com.pelnovik.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.pelnovik.ui.downloadmanager.ui.DownloadsActivity;
import com.pelnovik.ui.downloadmanager.ui.customview.ExpansionHeader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.dialogs.PermissionDeniedDialog;
import app.dispatch.DownloadManager;
import app.storage.StorageFileResolver;
import entities.DownloadInfo;
import net.cachapa.expandablelayout.ExpandableLayout;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The add-download dialog: the link (a link on the clipboard is offered for it), the file name (checked for a valid
 * name) and folder (the system's folder picker changes it), and the advanced options (retry, replace a file of the
 * same name, unmetered networks only, pieces), filled from the {@link DownloadParams} it is given. Before Android 10
 * it asks for the storage permission; a refusal is explained once the system allows it.
 * Its start button queues the download with the download manager, keeps the chosen options as the defaults of the
 * next download and opens the downloads screen; an invalid link, no free space or a folder that can't be made is
 * shown and the dialog stays open.
 */
public class AddDownloadDialog extends DialogFragment {

    private static final ExecutorService FETCH = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public Context activity;
    public AddDownloadViewModel viewModel;
    public Binding binding;
    public AlertDialog alert;
    /** The folder picker; its answer becomes the download's folder. */
    public ActivityResultLauncher<Uri> chooseDirLauncher;
    /** Asks for the storage permission; a refusal goes to {@link ResultCallbackDispatcher}. */
    public ActivityResultLauncher<String> storagePermission;
    /** The refusal's explanation, while shown. */
    public PermissionDeniedDialog permDeniedDialog;
    private ClipboardManager clipboard;
    private final ClipboardChangeListener clipListener = new ClipboardChangeListener(this);

    public static AddDownloadDialog newInstance(DownloadParams params) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", params);
        dialog.setArguments(args);
        return dialog;
    }

    /** The dialog's views. */
    public static class Binding {
        public final EditText link;
        public final TextInputLayout linkLayout;
        public final EditText name;
        public final TextInputLayout nameLayout;
        public final TextView folder;
        public final CheckBox retry;
        public final CheckBox replaceFile;
        public final CheckBox unmeteredOnly;
        public final EditText countField;
        public final ExpandableLayout advancedLayout;
        public final ExpansionHeader expansionHeader;
        public final View clipboardButton;

        Binding(View root) {
            link = root.findViewById(R.id.add_download_link);
            linkLayout = root.findViewById(R.id.layout_link);
            name = root.findViewById(R.id.add_download_name);
            nameLayout = root.findViewById(R.id.layout_name);
            folder = root.findViewById(R.id.add_download_folder);
            retry = root.findViewById(R.id.add_download_retry);
            replaceFile = root.findViewById(R.id.add_download_replace);
            unmeteredOnly = root.findViewById(R.id.add_download_unmetered);
            countField = root.findViewById(R.id.add_download_pieces);
            advancedLayout = root.findViewById(R.id.add_download_advanced);
            expansionHeader = root.findViewById(R.id.add_download_advanced_header);
            clipboardButton = root.findViewById(R.id.add_download_clipboard);
        }
    }

    /** The download being made: its params, the folder's file names and free space, and the size lookup. */
    public static class AddDownloadViewModel extends ViewModel {
        public DownloadParams params;
        public final StorageFileResolver fs = new StorageFileResolver();
        public Future<?> fetchTask;
        Context context;

        /** Learns the file's size from the link, in the background. */
        public void fetchLink() {
            String url = params.url;
            fetchTask = FETCH.submit(() -> {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        params.totalBytes = response.body().contentLength();
                    }
                } catch (IOException | RuntimeException e) {
                    params.totalBytes = -1;
                }
            });
        }

        /** Queues the download with the download manager. */
        public void addDownload() throws IOException, FreeSpaceException, NormalizeUrlException {
            Uri url = Uri.parse(params.url == null ? "" : params.url.trim());
            if (!"http".equalsIgnoreCase(url.getScheme()) && !"https".equalsIgnoreCase(url.getScheme())
                    || TextUtils.isEmpty(url.getHost())) {
                throw new NormalizeUrlException("Not an http(s) link: " + params.url);
            }
            File dir = new File("file".equals(params.dirPath.getScheme()) ? params.dirPath.getPath()
                    : params.dirPath.toString());
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Can't make " + dir);
            }
            params.storageFreeSpace = fs.getFreeSpace(dir);
            if (params.totalBytes > 0 && params.totalBytes > params.storageFreeSpace) {
                throw new FreeSpaceException("Needs " + params.totalBytes + " bytes");
            }
            DownloadInfo info = new DownloadInfo();
            info.url = url.toString();
            info.title = params.title != null ? params.title : params.fileName;
            info.fileName = Boolean.TRUE.equals(params.replaceFile) ? params.fileName
                    : fs.makeUniqueName(dir, params.fileName);
            if (Boolean.TRUE.equals(params.replaceFile)) {
                new File(dir, info.fileName).delete();
            }
            info.dirPath = Uri.fromFile(dir).toString();
            info.mediaId = params.mediaId;
            info.posterPath = params.posterPath;
            info.userAgent = params.userAgent;
            info.cookie = params.cookie;
            info.referer = params.referer;
            info.retry = !Boolean.FALSE.equals(params.retry);
            info.unmeteredConnectionsOnly = Boolean.TRUE.equals(params.unmeteredConnectionsOnly);
            info.numPieces = params.numPieces == null ? 1 : params.numPieces;
            DownloadManager.getInstance(context).addDownload(info);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseDirLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), this::setDir);
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new ResultCallbackDispatcher(this, 0));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = requireActivity();
        viewModel = new ViewModelProvider(this).get(AddDownloadViewModel.class);
        viewModel.context = activity.getApplicationContext();
        viewModel.fs.context = viewModel.context;
        if (viewModel.params == null) {
            DownloadParams given = requireArguments().getParcelable("init_params");
            viewModel.params = given != null ? given : new DownloadParams();
            if (viewModel.params.url != null) {
                viewModel.fetchLink();
            }
        }
        DownloadParams params = viewModel.params;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_add_download, null);
        binding = new Binding(view);
        binding.link.setText(params.url);
        binding.name.setText(params.fileName);
        binding.folder.setText(params.dirPath == null ? "" : params.dirPath.getPath());
        binding.retry.setChecked(!Boolean.FALSE.equals(params.retry));
        binding.replaceFile.setChecked(Boolean.TRUE.equals(params.replaceFile));
        binding.unmeteredOnly.setChecked(Boolean.TRUE.equals(params.unmeteredConnectionsOnly));
        if (params.numPieces != null) {
            params.count = params.numPieces;
        }
        binding.countField.setText(String.valueOf(params.count));
        binding.countField.setOnFocusChangeListener(new FocusChangeDispatcher(this, 0));
        binding.advancedLayout.a(true);
        binding.expansionHeader.setExpanded(true, false);
        binding.folder.setOnClickListener(v -> chooseDirLauncher.launch(viewModel.params.dirPath));
        binding.clipboardButton.setOnClickListener(new DialogClickListener(this, 0));
        view.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(this));
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        checkClipboard();
        alert = new AlertDialog.Builder(activity)
                .setTitle(R.string.add_download_title)
                .setView(view)
                .setPositiveButton(R.string.add_download_start, null)
                .setNegativeButton(R.string.add_download_cancel, null)
                .create();
        alert.setOnShowListener(d -> {
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> add());
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener(this, 1));
        });
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return alert;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (clipboard != null) {
            clipboard.addPrimaryClipChangedListener(clipListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (clipboard != null) {
            clipboard.removePrimaryClipChangedListener(clipListener);
        }
    }

    /** The links (http or https) on the clipboard, in clip order. */
    public List<String> clipboardLinks() {
        List<String> links = new ArrayList<>();
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            CharSequence text = clip.getItemAt(i).getText();
            if (text == null) {
                continue;
            }
            Uri uri = Uri.parse(text.toString().trim());
            if (("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                    && !TextUtils.isEmpty(uri.getHost()) && !links.contains(uri.toString())) {
                links.add(uri.toString());
            }
        }
        return links;
    }

    /** Offers the clipboard button while the clipboard holds a link other than the one entered. */
    public void checkClipboard() {
        if (binding == null) {
            return;
        }
        List<String> links = clipboardLinks();
        links.remove(binding.link.getText().toString().trim());
        binding.clipboardButton.setVisibility(links.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the dialog of that tag: "url_clipboard_dialog" lists the clipboard's links, and the one picked becomes
     * the download's link (its size is then looked up); a single link is taken without asking.
     */
    public void showDialog(String tag) {
        if (!"url_clipboard_dialog".equals(tag)) {
            return;
        }
        List<String> links = clipboardLinks();
        if (links.size() == 1) {
            binding.link.setText(links.get(0));
            fetchLink();
            checkClipboard();
            return;
        }
        if (links.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.add_download_clipboard)
                .setItems(links.toArray(new CharSequence[0]), (d, which) -> {
                    binding.link.setText(links.get(which));
                    fetchLink();
                    checkClipboard();
                })
                .show();
    }

    /** Takes the entered link and, when there is one, looks up the file's size. */
    public void fetchLink() {
        if (validateUrl()) {
            viewModel.fetchLink();
        }
    }

    /** The folder the picker returned (null: the picker was cancelled, nothing changes). */
    private void setDir(Uri dir) {
        if (dir == null) {
            return;
        }
        viewModel.params.dirPath = dir;
        binding.folder.setText(viewModel.fs.fsResolver.resolveFs(dir).getDirPath(dir));
    }

    /** Checks the link: an empty one is marked on its field. */
    public boolean validateUrl() {
        String url = binding.link.getText().toString().trim();
        if (url.isEmpty()) {
            binding.linkLayout.setErrorEnabled(true);
            binding.linkLayout.setError(getString(R.string.add_download_error_empty_link));
            return false;
        }
        binding.linkLayout.setErrorEnabled(false);
        viewModel.params.url = url;
        return true;
    }

    private void add() {
        DownloadParams params = viewModel.params;
        params.fileName = binding.name.getText().toString().trim();
        params.retry = binding.retry.isChecked();
        params.replaceFile = binding.replaceFile.isChecked();
        params.unmeteredConnectionsOnly = binding.unmeteredOnly.isChecked();
        String count = binding.countField.getText().toString().trim();
        params.count = count.matches("[1-9][0-9]{0,2}") ? Integer.parseInt(count) : params.count;
        params.numPieces = params.count;
        if (!validateUrl()) {
            return;
        }
        String name = params.fileName;
        if (name.isEmpty() || !name.equals(viewModel.fs.buildValidName(name))) {
            binding.nameLayout.setErrorEnabled(true);
            binding.nameLayout.setError(name.isEmpty() ? getString(R.string.download_error_empty_name)
                    : getString(R.string.download_error_name_is_not_correct, viewModel.fs.buildValidName(name)));
            return;
        }
        binding.nameLayout.setErrorEnabled(false);
        try {
            viewModel.addDownload();
        } catch (NormalizeUrlException e) {
            binding.linkLayout.setErrorEnabled(true);
            binding.linkLayout.setError(getString(R.string.add_download_error_invalid_url));
            return;
        } catch (FreeSpaceException e) {
            Toast.makeText(activity, R.string.download_error_no_enough_free_space, Toast.LENGTH_LONG).show();
            return;
        } catch (IOException e) {
            Toast.makeText(activity, R.string.unable_to_create_file, Toast.LENGTH_LONG).show();
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit().putBoolean(getString(R.string.add_download_retry_flag), params.retry)
                .putBoolean(getString(R.string.add_download_replace_file_flag), params.replaceFile)
                .putBoolean(getString(R.string.add_download_unmetered_only_flag), params.unmeteredConnectionsOnly)
                .putInt(getString(R.string.add_download_num_pieces), params.numPieces)
                .apply();
        Toast.makeText(activity, getString(R.string.download_ticker_notify, params.title), Toast.LENGTH_SHORT).show();
        if (viewModel.fetchTask != null) {
            viewModel.fetchTask.cancel(true);
        }
        alert.dismiss();
        activity.startActivity(new Intent(activity, DownloadsActivity.class));
    }
}
