package com.pelnovik.ui.downloadmanager.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.ui.settings.SettingsActivity;

import app.dispatch.DownloadManager;
import app.dispatch.TabConfigurator;
import app.handlers.DownloadPagerAdapter;

/**
 * The downloads screen: the finished downloads and the queue as two tabs (DownloadPagerAdapter), pause all and
 * resume all, and the download settings. It hosts what DownloadListFragment shows, until that fragment's
 * dispatchers (ViewCallback, MovieErrorHandler) and dialogs are in the build.
 */
public class DownloadsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        DownloadManager manager = DownloadManager.getInstance(this);
        ViewPager2 pager = findViewById(R.id.download_list_viewpager);
        pager.setAdapter(new DownloadPagerAdapter(this));
        pager.setOffscreenPageLimit(2);
        new TabLayoutMediator((TabLayout) findViewById(R.id.download_list_tabs), pager,
                new TabConfigurator(TabConfigurator.DOWNLOADS)).attach();
        findViewById(R.id.pause_all_menu).setOnClickListener(v -> manager.pauseAll());
        findViewById(R.id.resume_all_menu).setOnClickListener(v -> manager.resumeAll(false));
        findViewById(R.id.downloads_settings).setOnClickListener(v ->
                startActivity(new Intent(this, SettingsActivity.class)));
        manager.start();
    }
}
