package com.pelnovik.ui.downloadmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelnovik.R;
import com.pelnovik.ui.base.BaseActivity;
import com.pelnovik.ui.downloadmanager.ui.settings.SettingsActivity;

import app.dispatch.DownloadManager;
import app.handlers.DownloadListFragment;

/**
 * The downloads screen: the main screen opened on pause all, resume all and the download settings above the
 * downloads list (DownloadListFragment: the finished downloads and the queue as two tabs), so that the list's rows
 * have the main screen as their context.
 */
public class DownloadsActivity extends BaseActivity {

    @Override
    protected void showFirstScreen() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new Screen()).commit();
    }

    /** The downloads screen's content, shown in the main screen. */
    public static class Screen extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.activity_downloads, container, false);
            DownloadManager manager = DownloadManager.getInstance(requireContext());
            view.findViewById(R.id.pause_all_menu).setOnClickListener(v -> manager.pauseAll());
            view.findViewById(R.id.resume_all_menu).setOnClickListener(v -> manager.resumeAll(false));
            view.findViewById(R.id.downloads_settings).setOnClickListener(v ->
                    startActivity(new Intent(requireContext(), SettingsActivity.class)));
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.download_list_container, new DownloadListFragment()).commit();
            }
            return view;
        }
    }
}
