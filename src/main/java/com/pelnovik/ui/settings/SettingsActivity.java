/*
 * Builds the settings screen from stored preferences and the session. Each switch and each summary
 * line for subtitles, background and aspect ratio is restored from SharedPreferences. Each row
 * gets a listener object that receives this activity and an integer argument, and the account,
 * login and watch rows are shown or hidden by whether the session has a token. onCreate also
 * starts two background requests: user info through ApiClient and the language list through the
 * SettingsViewModel repository. It then writes the combined cache size into the clear-cache row.
 * observeUserState chooses the account check to run from the payment method, and deleteRecursive
 * walks a file tree.
 */
package com.pelnovik.ui.settings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SettingsBaseBinding;
import app.listeners2.DialogCloseClickListener;
import app.listeners2.StartWatchingClickListener;
import listeners.SubtitleClickListener;
import app.ui.ImageUtils;
import app.ui.dialogs.ClickListener;
import app.ui.dialogs.DispatchingObserver;
import app.ui.dialogs.MultiActionClickListener;
import app.utils.AppHelper;

import session.AdsManager;
import session.CommentFilter;
import settings.DownloadSettings;
import session.UserSession;

import scroll.ScrollListener;

import com.pelnovik.R;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import com.pelnovik.ui.viewmodels.MoviesListViewModel;
import com.pelnovik.ui.viewmodels.SettingsViewModel;

import preferences.ActionClickListener;
import preferences.ChangeClickListener;
import preferences.DialogClickListener;
import preferences.ExpiryObserver;
import preferences.ExtensionsListener;
import preferences.AutoplayListener;
import preferences.LogoutClickListener;
import preferences.PlanObserver;
import preferences.PushNotificationListener;
import preferences.SettingsClickListener;
import preferences.SettingsItem;
import preferences.SettingsObserver;
import preferences.SoftwareExtensionsListener;
import preferences.SubscriptionObserver;
import preferences.WifiCheckListener;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import consumers.ListConsumer;
import consumers.ListErrorConsumer;

import permissions.DismissClickListener;
import app.dialogs.PermissionDeniedDialog;

import data.ApiClient;
import data.SettingsRepository;

import accounts.ListResponse;

import state.PlayerSettings;

public class SettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;


    public ViewModelProvider.Factory viewModelFactory;
    public SettingsBaseBinding binding;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public ApiClient repository;
    public PlayerSettings settingsState;

    public LoginViewModel loginViewModel;
    public MoviesListViewModel moviesViewModel;
    /**
     * Assigned the same MoviesListViewModel instance as moviesViewModel in onCreate, so both
     * fields always point at one object.
     */
    public MoviesListViewModel historyRepository;
    public CommentFilter subtitleSettings;
    /**
     * Its settings supply the feature status that decides settingsState.featureEnabled.
     */
    public UserSession cacheSettings;
    public DownloadSettings downloadSettings;
    /**
     * Its session token decides which account-related rows are visible.
     */
    public AdsManager userSession;

    public FragmentManager fragmentManager;
    /**
     * Recovered by tag in onCreate, so a dialog restored by the fragment manager after recreation
     * is picked up instead of being replaced.
     */
    public PermissionDeniedDialog permissionDeniedDialog;
    public DismissClickListener permissionManager;

    public SettingsRepository settingsRepository;

    /**
     * Set through doOnSubscribe when the user-info request starts, and disposed in onDestroy so
     * the result is not delivered to a destroyed screen.
     */
    private io.reactivex.rxjava3.disposables.Disposable userInfoDisposable;


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Fields such as prefs, repository, settingsState and viewModelFactory are read below but
        // never assigned in this class, so injection has to run before anything else.
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        this.binding = (SettingsBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_setting);
        this.binding.setState(this.settingsState);
        // The feature is enabled only when the status equals 1; any other value, including 0,
        // disables it.
        this.settingsState.featureEnabled.set(this.cacheSettings.getSettings().getFeatureStatus() == 1);
        this.fragmentManager = getSupportFragmentManager();
        this.permissionDeniedDialog = (PermissionDeniedDialog) this.fragmentManager.findFragmentByTag("perm_denied_dialog");
        this.permissionManager = new DismissClickListener(this, new DismissClickListener.PermissionCallback() {
            @Override
            public final void onPermissionResult(boolean granted, boolean showDeniedDialog) {
                // The tag lookup keeps a second denied-permission dialog from being added on top
                // of one that is already showing.
                if (!granted && showDeniedDialog && SettingsActivity.this.fragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                    SettingsActivity.this.permissionDeniedDialog = PermissionDeniedDialog.newInstance();
                    FragmentManager fragmentManager = SettingsActivity.this.fragmentManager;
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(SettingsActivity.this.permissionDeniedDialog, "perm_denied_dialog");
                    transaction.commit();
                }
            }

            @Override
            public final void onPermissionChecked(boolean granted) {
                // Forwards the negated check result to request, so a permission that is not
                // granted leads to request(true).
                SettingsActivity.this.permissionManager.request(!granted);
            }
        });
        this.loginViewModel = new ViewModelProvider(this, this.viewModelFactory).get(LoginViewModel.class);
        SettingsViewModel settingsViewModel = new ViewModelProvider(this, this.viewModelFactory).get(SettingsViewModel.class);
        this.historyRepository = this.moviesViewModel = new ViewModelProvider(this, this.viewModelFactory).get(MoviesListViewModel.class);
        ImageUtils.setupWindow(this);
        ImageUtils.setupStatusBar(this, true, 0);
        ImageUtils.applyToolbarInsets(this, this.binding.toolbarLayout.appBar);
        // Each switch is unchecked before its listener is attached, so restoring the saved state
        // does not fire the listener. Missing keys count as enabled for Wi-Fi, push and autoplay.
        if (!this.prefs.getBoolean("wifi_check", true)) {
            this.binding.wifiSwitch.setChecked(false);
        }
        this.binding.wifiSwitch.setOnCheckedChangeListener(new WifiCheckListener(this));
        if (!this.prefs.getBoolean("switch_push_notification", true)) {
            this.binding.pushNotificationSwitch.setChecked(false);
        }
        this.binding.pushNotificationSwitch.setOnCheckedChangeListener(new PushNotificationListener(this));
        if (!this.prefs.getBoolean("autoplay_check", true)) {
            this.binding.autoplaySwitch.setChecked(false);
        }
        this.binding.autoplaySwitch.setOnCheckedChangeListener(new AutoplayListener(this));
        // Unlike the switches above, missing keys here count as disabled.
        if (!this.prefs.getBoolean("enable_extentions", false)) {
            this.binding.extensionsSwitch.setChecked(false);
        }
        this.binding.extensionsSwitch.setOnCheckedChangeListener(new ExtensionsListener(this));
        if (!this.prefs.getBoolean("enable_software_extentions", false)) {
            this.binding.softwareExtensionsSwitch.setChecked(false);
        }
        this.binding.softwareExtensionsSwitch.setOnCheckedChangeListener(new SoftwareExtensionsListener(this));
        // Each summary fills a format string with the stored value, or with the literal default
        // when the key is absent, such as "16f" for subtitle size.
        this.binding.subtitleSizeText.setText(String.format(getString(R.string.current_subtitle), this.prefs.getString("subs_size", "16f")));
        this.binding.defaultLanguageText.setText(String.format(getString(R.string.current_default_lang2), this.prefs.getString("subs_default_lang", "Arabic")));
        this.binding.subtitleRow.setOnClickListener(new SubtitleClickListener(this, 10));
        this.binding.subtitleBackgroundText.setText(String.format(getString(R.string.current_color), this.prefs.getString("subs_background", "شفاف")));
        this.binding.subtitleBackgroundRow.setOnClickListener(new SettingsClickListener(this, 1));
        this.binding.aspectRatioText.setText(String.format(getString(R.string.current_aspect_ratio), this.prefs.getString("player_aspect_ratio", "تلقائي")));
        this.binding.aspectRatioRow.setOnClickListener(new ChangeClickListener(this, 1));
        View view = this.binding.scrollView;
        Toolbar toolbar = this.binding.toolbarLayout.toolbar;
        // The scroll listener is given the scroll view and the toolbar so the toolbar can react to
        // scrolling of this screen.
        view.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(view, toolbar, 1));
        // The request runs on a new thread and delivers its result to SettingsItem on the main
        // thread. The captured disposable is what onDestroy cancels.
        this.repository.fetchUserInfo().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(d -> this.userInfoDisposable = d).subscribe(new SettingsItem(this));
        this.binding.startWatchingRow.setOnClickListener(new StartWatchingClickListener(this, 5));
        this.binding.actionsRow.setOnClickListener(new MultiActionClickListener(this, 7));
        // A token means a logged-in user, so the account and start-watching rows are shown.
        // Without a token the language row is hidden too.
        if (this.userSession.getSession().getToken() != null) {
            this.binding.accountRow.setVisibility(View.VISIBLE);
            this.binding.startWatchingRow.setVisibility(View.VISIBLE);
        } else {
            this.binding.accountRow.setVisibility(View.GONE);
            this.binding.startWatchingRow.setVisibility(View.GONE);
            this.binding.languageRow.setVisibility(View.GONE);
        }
        this.binding.dialogRow.setOnClickListener(new DialogCloseClickListener(this, 4));
        this.binding.actionRow.setOnClickListener(new ActionClickListener(this, 1));
        this.binding.accountRow.setOnClickListener(new DialogClickListener(this, 0));
        this.binding.accountDetailsRow.setOnClickListener(new DialogClickListener(this, 1));
        this.binding.logoutRow.setOnClickListener(new LogoutClickListener(this, 0));
        // Loads the view model's settings and user before the language request below reads the
        // repository's settings manager.
        settingsViewModel.loadSettings();
        settingsViewModel.loadUser();
        SettingsRepository settingsRepository = settingsViewModel.repository;
        // The language list id comes from the stored settings, and the request is subscribed on
        // the io scheduler.
        io.reactivex.rxjava3.core.Single languagesRequest = android.support.v4.media.d_2.g(settingsRepository.api.getLanguages(settingsRepository.settingsManager.getSettings().getLanguageListId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        ListConsumer onSuccess = new ListConsumer(settingsViewModel.languages, 7);
        ListErrorConsumer onFailure = new ListErrorConsumer(settingsViewModel, 1);
        // Success writes the list into settingsViewModel.languages, and failures go to the view
        // model through ListErrorConsumer.
        io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(onSuccess, onFailure);
        languagesRequest.subscribe(observer);
        // Adding the observer to the view model's disposables ties this request to the view
        // model's lifetime rather than to the activity's onDestroy.
        settingsViewModel.disposables.add(observer);
        this.binding.languageRow.setOnClickListener(new ClickListener(15, this, settingsViewModel));
        this.binding.loginRow.setOnClickListener(new SettingsClickListener(this, 0));
        this.binding.changeRow.setOnClickListener(new ChangeClickListener(this, 0));
        // The login row is the inverse of the account row: visible only when there is no session
        // token.
        if (this.userSession.getSession().getToken() == null) {
            this.binding.loginRow.setVisibility(View.VISIBLE);
        } else {
            this.binding.loginRow.setVisibility(View.GONE);
        }
        TextView textView = this.binding.clearCacheText;
        StringBuilder builder = new StringBuilder().append(getString(R.string.sub_setting_clear_cache_start)).append(" ");
        // Code to get Size in a reasonable manner
        long cacheSize = ImageUtils.getDirectorySize(getCacheDir());
        // Internal and external cache directories are summed into one figure for the clear-cache
        // text.
        long totalSize = ImageUtils.getDirectorySize(getExternalCacheDir()) + cacheSize;
        String str;
        // Zero or a negative total short-circuits here, which also keeps zero out of the log10
        // call below.
        if (totalSize <= 0) {
            str = "0 Bytes";
        } else {
            String[] units = {"Bytes", "KB", "MB", "GB", "TB"};
            // The unit is the base-1024 logarithm truncated to an int. For 1536 bytes,
            // log10(1536)/log10(1024) is about 1.06, giving index 1, and 1536/1024 formats as "1.5
            // KB".
            int unitIndex = (int) (Math.log10((double) totalSize) / Math.log10(1024.0d));
            // The pattern groups thousands and keeps at most one fractional digit, so 1.25
            // displays as 1.2 under the default half-even rounding.
            NumberFormat format = new DecimalFormat("#,##0.#");
            str = format.format(((double) totalSize) / Math.pow(1024.0d, (double) unitIndex)) + " " + units[unitIndex];
        }
        textView.setText(builder.append(str).append(" ").append(getString(R.string.sub_setting_clear_cache_end)).toString());
        this.binding.clearCacheRow.setOnClickListener(new ActionClickListener(this, 0));
    }

    /**
     * With reloadAccount true, the account is reloaded and listResponse is not read. Otherwise the
     * payment method picks the path: "stripe" loads settings and a plan, while "paypal", a null or
     * empty method and any other value each run checkExpired with a different observer.
     */
    public static void observeUserState(SettingsActivity settingsActivity, ListResponse listResponse, boolean reloadAccount) {
        if (reloadAccount) {
            settingsActivity.loginViewModel.loadAccount();
            settingsActivity.loginViewModel.accountResult.observe(settingsActivity, new DispatchingObserver(settingsActivity, 9));
        } else if (listResponse.getPaymentMethod() == null || listResponse.getPaymentMethod().isEmpty()) {
            settingsActivity.loginViewModel.checkExpired();
            settingsActivity.loginViewModel.expiryResult.observe(settingsActivity, new ExpiryObserver(settingsActivity, 0));
        } else if ("paypal".equals(listResponse.getPaymentMethod())) {
            settingsActivity.loginViewModel.checkExpired();
            settingsActivity.loginViewModel.expiryResult.observe(settingsActivity, new SettingsObserver(settingsActivity, 1));
        } else if ("stripe".equals(listResponse.getPaymentMethod())) {
            settingsActivity.loginViewModel.loadSettings();
            settingsActivity.loginViewModel.loadPlan();
            settingsActivity.loginViewModel.planResult.observe(settingsActivity, new PlanObserver(settingsActivity, 0));
        } else {
            settingsActivity.loginViewModel.checkExpired();
            settingsActivity.loginViewModel.expiryResult.observe(settingsActivity, new SubscriptionObserver(settingsActivity, 0));
        }
    }

    public static boolean deleteRecursive(File file) {
        boolean deleted = true;
        if (file != null) {
            if (file.isDirectory()) {
                for (String child : file.list()) {
                    // The recursive call is evaluated before the accumulated flag, so every child
                    // is visited even after an earlier child reports false.
                    deleted = (deleteRecursive(new File(file, child)) && deleted) ? true : false;
                }
            } else if (!file.delete()) {
                // A file that cannot be deleted is only logged; the loop over its siblings
                // continues.
                timber.log.Timber.i("File Is not Deleted", new Object[0]);
            } else {
                timber.log.Timber.i("File Deleted", new Object[0]);
            }
        }
        return deleted;
    }

    @Override
    public final void onDestroy() {
        // The disposable is null if the user-info request never subscribed, hence the check.
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        super.onDestroy();
        // Clearing the binding drops its references to this activity's views after destruction.
        binding = null;
    }
}
