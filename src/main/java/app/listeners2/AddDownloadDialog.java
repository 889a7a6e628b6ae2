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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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

    public Context activity;
    public SettingsModel viewModel;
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

    /**
     * Offers a link's download: the dialog filled for the title (its letters, digits, '_' and '-' with the link's
     * extension as the file name, its poster, the download folder, the stored option defaults and the server's user
     * agent and cookie, when it has them). Nothing is shown while the dialog already is, or outside an activity.
     */
    public static void offer(Context context, String url, String mediaId, String title, String posterPath,
            links.AdCallback server) {
        while (context instanceof android.content.ContextWrapper
                && !(context instanceof androidx.fragment.app.FragmentActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof androidx.fragment.app.FragmentActivity)) {
            return;
        }
        androidx.fragment.app.FragmentManager fm =
                ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager();
        if (fm.findFragmentByTag("add_download_dialog") != null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        DownloadParams params = new DownloadParams();
        params.url = url;
        if (server != null && server.getUserAgent() != null && !server.getUserAgent().isEmpty()) {
            params.userAgent = server.getUserAgent();
        }
        if (server != null && server.getCookie() != null && !server.getCookie().isEmpty()) {
            params.cookie = server.getCookie();
        }
        params.mediaId = mediaId;
        params.title = title;
        String name = Uri.parse(url == null ? "" : url).getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String extension = dot > 0 && name.length() - dot <= 5 ? name.substring(dot) : "";
        params.fileName = (title == null ? "" : title).replaceAll("[^a-zA-Z0-9_-]", "") + extension;
        params.posterPath = posterPath;
        params.dirPath = Uri.parse(new settings.DownloadSettings(context).getDownloadDir());
        params.retry = prefs.getBoolean(context.getString(R.string.add_download_retry_flag), true);
        params.replaceFile = prefs.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
        params.unmeteredConnectionsOnly = prefs.getBoolean(
                context.getString(R.string.add_download_unmetered_only_flag), false);
        params.numPieces = prefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
        newInstance(params).show(fm, "add_download_dialog");
    }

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
        /** The folder choices ({@link AddDownloadDialog#tracks}), when the layout has them. */
        public final android.widget.Spinner trackList;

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
            trackList = root.findViewById(R.id.add_download_folder_list);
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
        viewModel = new ViewModelProvider(this).get(SettingsModel.class);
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
        binding.expansionHeader.setOnClickListener(new ClickDispatcher(this, 0));
        binding.folder.setOnClickListener(new DownloadClickListener(this, 0));
        followFields();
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
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DownloadClickListener(this, 1));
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

    /** A download was queued: the downloads screen opens as the dialog closes. */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (viewModel != null && viewModel.added && activity != null) {
            viewModel.added = false;
            activity.startActivity(new Intent(activity, DownloadsActivity.class));
        }
    }

    /** Keeps params in step with what the user enters (the start button reads params). */
    private void followFields() {
        DownloadParams params = viewModel.params;
        binding.name.addTextChangedListener(new TextChanged(text -> params.fileName = text.trim()));
        binding.countField.addTextChangedListener(new TextChanged(text -> {
            if (text.trim().matches("[1-9][0-9]{0,2}")) {
                params.count = Integer.parseInt(text.trim());
                params.numPieces = params.count;
            }
        }));
        binding.retry.setOnCheckedChangeListener((b, checked) -> params.retry = checked);
        binding.replaceFile.setOnCheckedChangeListener((b, checked) -> params.replaceFile = checked);
        binding.unmeteredOnly.setOnCheckedChangeListener((b, checked) -> params.unmeteredConnectionsOnly = checked);
    }

    /** A text watcher that hands on the new text. */
    private static final class TextChanged implements TextWatcher {
        private final java.util.function.Consumer<String> onText;

        TextChanged(java.util.function.Consumer<String> onText) {
            this.onText = onText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onText.accept(s.toString());
        }
    }

    /** The folders offered for the download; the one the dialog was configured with is selected. */
    public final List<tracks.TrackItem> tracks = new ArrayList<>();
    /** What the dialog was opened with: {@code controller.config.title} is its configured folder's name. */
    public final FolderChoice controller = new FolderChoice();

    /** The configured choice of a download dialog. */
    public static final class FolderChoice {
        public final Config config = new Config();

        /** The configured folder ({@code title}: its name; null when none). */
        public static final class Config {
            public String title;
        }
    }
}
