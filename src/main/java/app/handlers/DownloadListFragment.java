/*
 * Shows the download list as tabs over a ViewPager2. When the view is built, it asks for storage
 * write permission if that is missing and starts the shared DownloadManager. onCreateView also
 * applies a dark translucent theme, full-screen window flags and the toolbar as action bar.
 * onStart subscribes to about-dialog events and to a latest-only Flowable built from the download
 * settings, and collects both in one CompositeDisposable that onStop and onDetach clear. Pause all
 * and resume all menu items go to the manager.
 */
package app.handlers;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnovik.R;
import com.pelnovik.di.Injectable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.dialogs.MessageDialog;
import app.dialogs.PermissionDeniedDialog;
import app.dispatch.DownloadManager;
import app.dispatch.TabConfigurator;
import app.dispatch.ViewCallback;
import settings.DownloadSettings;
import app.theme.ThemeConfig;
import app.ui.ImageUtils;
import app.ui.dialogs.MovieErrorHandler;
import app.utils.AppHelper;
import modes.SelectionActionMode;
import selection.ItemSelection;

public class DownloadListFragment extends downloadlist.PermissionRequestFragment implements Injectable {
    /**
     * Assigned once in the static initializer, to 0.
     */
    public static final int DEFAULT_TAB;
    /**
     * Subscriptions made in onStart are collected here and disposed together in onStop.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public DownloadManager downloadManager;
    public DownloadSettings downloadRepository;
    public MessageDialog aboutDialog;
    public MessageDialog.AboutViewModel aboutDialogViewModel;

    public PermissionDeniedDialog permissionDeniedDialog;
    public DialogFragment deleteDialog;
    public SelectionActionMode actionMode;
    public SelectionTracker<ItemSelection> selectionTracker;
    public DownloadViewModel viewModel;
    /**
     * Registered during field initialization, because the activity result API needs registration
     * before the fragment is created. ViewCallback receives the grant result.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ViewCallback(this, 0));

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ImageView logoImage;

    static {
        DEFAULT_TAB = 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireActivity();
        requireActivity();
        // The theme is set on the activity before inflation, so the inflated views use it.
        context.setTheme(R.style.AppTheme_Translucent_Dark);
        View view =  inflater.inflate(R.layout.activity_main_download, container, false);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageUtils.setupWindow(requireActivity());

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        final ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        // Both view models are scoped to this fragment and survive configuration changes with it.
        viewModel = viewModelProvider.get(DownloadViewModel.class);
        aboutDialogViewModel = viewModelProvider.get(MessageDialog.AboutViewModel.class);

        final FragmentManager fragmentManager = getChildFragmentManager();
        // The tag lookup picks up dialogs restored by the child fragment manager; each field is
        // null when no such dialog exists.
        aboutDialog = (MessageDialog) fragmentManager.findFragmentByTag("about_dialog");
        permissionDeniedDialog = (PermissionDeniedDialog) fragmentManager.findFragmentByTag("perm_denied_dialog");

        // Ask for storage access unless it is granted or the denial dialog is already shown
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 && permissionDeniedDialog == null)
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        downloadRepository = AppHelper.getImageLoader(requireActivity());
        // The manager comes from getInstance with the activity, and start is called at the end of
        // this method.
        downloadManager = DownloadManager.getInstance(requireActivity());

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        tabLayout = (TabLayout) view.findViewById(R.id.download_list_tabs);
        viewPager = (ViewPager2) view.findViewById(R.id.download_list_viewpager);
        logoImage = (ImageView) view.findViewById(R.id.logo_image_top);

        toolbar.setTitle(null);
        // Toolbar elevation drops to zero only on single-pane layouts.
        if (!requireActivity().getResources().getBoolean(R.bool.isTwoPane)) {
            toolbar.setElevation(0);
        }
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Clears any item left from an earlier view and marks the list visible again.
        viewModel.currentItem = null;
        viewModel.visibilityState.set(true);

        DownloadPagerAdapter adapter = new DownloadPagerAdapter(requireActivity());
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so neighbouring tabs are not
        // rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(2);

        // attach needs the pager's adapter to be set first, which the lines above do;
        // TabConfigurator configures each tab.
        new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(1)).attach();
        ImageUtils.loadLogo(requireActivity(), logoImage);
        downloadManager.start();
        return view;
    }

    @Override
    public void onStop() {
        // clear disposes the subscriptions but leaves the container usable, so the next onStart
        // can add to it again.
        disposables.clear();
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A second clear does nothing harmful when onStop already emptied the container.
        disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so the click counts as handled even when it is neither
        // pause nor resume.
        int itemId = item.getItemId();
        if (itemId == R.id.pause_all_menu) {
            downloadManager.pauseAll();
        } else if (itemId == R.id.resume_all_menu) {
            downloadManager.resumeAll(false);
        }

        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriptions taken here pair with the clear in onStop; without that clear, each restart
        // would add a duplicate.
        disposables.add(aboutDialogViewModel.events.subscribe(new c1_2(this, 7)));
        // Asks the activity to rebuild its menu, which runs onPrepareOptionsMenu below.
        requireActivity().invalidateOptionsMenu();
        // Flowable built from the download settings, keeping only the latest item
        ViewCallback observer = new ViewCallback(downloadRepository, 1);
        // LATEST keeps only the newest item when the subscriber falls behind and drops the older
        // ones.
        io.reactivex.rxjava3.core.BackpressureStrategy mode = io.reactivex.rxjava3.core.BackpressureStrategy.LATEST;
        int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
        if (mode == null) {
            throw new NullPointerException("mode is null");
        }
        // MovieErrorHandler, built with this fragment, receives each emitted item.
        disposables.add(io.reactivex.rxjava3.core.Flowable.create(observer, mode).subscribe(new MovieErrorHandler(this, 7)));
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Every item is removed from the menu before it is shown.
        menu.clear();
    }

}
