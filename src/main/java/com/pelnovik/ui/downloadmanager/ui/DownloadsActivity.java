package com.pelnovik.ui.downloadmanager.ui;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.core.storage.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import repository.DataRepository;

/**
 * The downloads screen: the stored downloads, newest first, each as its title, its state and its size (or its
 * error once failed), read again whenever a download is added or changes.
 */
public class DownloadsActivity extends AppCompatActivity {

    private DataRepository repository;
    private ArrayAdapter<String> adapter;
    private View empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        repository = new DataRepository(this, AppDatabase.getInstance(this));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.downloads_list)).setAdapter(adapter);
        empty = findViewById(R.id.downloads_empty);
        show();
        repository.changes().observe(this, id -> show());
    }

    private void show() {
        List<String> rows = new ArrayList<>();
        for (DataRepository.Download d : repository.getDownloads()) {
            rows.add(d.title + " · " + describe(d));
        }
        adapter.clear();
        adapter.addAll(rows);
        empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private String describe(DataRepository.Download d) {
        switch (d.status) {
            case DataRepository.STATUS_FINISHED:
                return getString(R.string.download_finished) + " · " + Formatter.formatShortFileSize(this, d.size);
            case DataRepository.STATUS_FAILED:
                return getString(R.string.download_failed) + ": " + d.error;
            case DataRepository.STATUS_RUNNING:
                return getString(R.string.download_running) + " · " + Formatter.formatShortFileSize(this, d.size);
            default:
                return getString(R.string.download_queued);
        }
    }
}
