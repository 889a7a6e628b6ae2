package com.pelnovik.ui.downloadmanager.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.ui.settings.SettingsActivity;

import app.dispatch.DownloadManager;
import app.handlers.DownloadListFragment;

/**
 * The downloads screen: pause all, resume all and the download settings above the downloads list
 * (DownloadListFragment: the finished downloads and the queue as two tabs).
 */
public class DownloadsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        DownloadManager manager = DownloadManager.getInstance(this);
        findViewById(R.id.pause_all_menu).setOnClickListener(v -> manager.pauseAll());
        findViewById(R.id.resume_all_menu).setOnClickListener(v -> manager.resumeAll(false));
        findViewById(R.id.downloads_settings).setOnClickListener(v ->
                startActivity(new Intent(this, SettingsActivity.class)));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.download_list_container, new DownloadListFragment()).commit();
        }
    }
}
