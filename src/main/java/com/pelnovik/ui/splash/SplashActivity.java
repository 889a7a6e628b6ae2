package com.pelnovik.ui.splash;

import android.content.pm.ApplicationInfo;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelnovik.R;
import com.pelnovik.ui.base.BaseActivity;

import javax.inject.Inject;

import app.databinding.SplashBinding;
import app.network.MovieApi;
import app.utils.AppHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import session.AppSettings;
import session.UserSession;

/**
 * The launcher, and the screen the app restarts at: runs the app's own check (no network capture, proxy or
 * ad-blocking tool may be installed), loads the app's settings from the API into the session, where every screen
 * reads them, then opens the main screen. A failed load offers a retry.
 */
public class SplashActivity extends AppCompatActivity {
    public SplashBinding binding;
    @Inject
    public UserSession userSession;
    @Inject
    public MovieApi api;
    /** An installed network tool (capture, proxy or ad blocker), or null when none is found. */
    public ApplicationInfo networkTool;

    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.injectActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        if (networkTool != null) {
            // the app's own check: it does not run beside a tool that reads or rewrites its traffic
            new AlertDialog.Builder(this)
                    .setTitle(R.string.network_tool_title)
                    .setMessage(R.string.network_tool_message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> finishAffinity())
                    .show();
            return;
        }
        loadSettings();
    }

    private void loadSettings() {
        findViewById(R.id.loader).setVisibility(View.VISIBLE);
        loading = api.getAppSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSettings, error -> onSettingsFailed());
    }

    private void onSettings(AppSettings settings) {
        userSession.saveSettings(settings);
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    private void onSettingsFailed() {
        findViewById(R.id.loader).setVisibility(View.GONE);
        new AlertDialog.Builder(this)
                .setMessage(R.string.settings_failed)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, (dialog, which) -> loadSettings())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                .show();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) loading.dispose();
        super.onDestroy();
    }
}
