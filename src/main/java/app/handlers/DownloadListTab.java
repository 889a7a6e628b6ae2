package app.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.EasyPlexApp;
import com.pelnovik.R;
import com.pelnovik.di.AppComponent;

import java.util.ArrayList;
import java.util.List;

import app.ads.DownloadsAdapter;
import app.databinding.DownloadListBinding;
import app.dispatch.DownloadManager;
import app.dispatch.DownloadsListener;
import app.settings.SettingsManager;
import data.ApiRepository;
import entities.DownloadInfo;

/**
 * A tab of the downloads screen: the stored downloads of one kind (finished, or still in the queue), read again
 * whenever the download manager tells of a change, or the tab's empty message. It is the listener of its finished
 * rows: a tap offers the players for the downloaded file, the options menu's delete removes the download.
 */
public abstract class DownloadListTab extends Fragment implements DownloadMenu.OnItemClickListener {

    public DownloadListBinding binding;
    public DownloadsAdapter adapter;
    private DownloadsListener listener;

    /** Whether the tab lists finished downloads (else the queue: waiting, running, paused and failed ones). */
    protected abstract boolean completed();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_list, container, false);
        DownloadManager manager = DownloadManager.getInstance(requireContext());
        AppComponent component = ((EasyPlexApp) requireContext().getApplicationContext()).component();
        adapter = new DownloadsAdapter(manager, new DownloadMenu(component.get(ApiRepository.class),
                component.get(SettingsManager.class).getSettings().getUserAgent(), this));
        boolean completed = completed();
        binding.fragmentTitleDownloadCompleted.setVisibility(completed ? View.VISIBLE : View.GONE);
        binding.messageCompletedDownloadsEmpty.setVisibility(completed ? View.VISIBLE : View.GONE);
        binding.fragmentTitleDownloadQueue.setVisibility(completed ? View.GONE : View.VISIBLE);
        binding.messageQueueDownloadsEmpty.setVisibility(completed ? View.GONE : View.VISIBLE);
        binding.downloadList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.downloadList.setEmptyView(binding.emptyViewDownloadList);
        binding.downloadList.setAdapter(adapter);
        // The manager's consumers may tell of a change on a background thread: the list is read and shown on the
        // main thread.
        listener = () -> binding.getRoot().post(() -> {
            List<DownloadItem> items = new ArrayList<>();
            for (DownloadInfo info : manager.repository.getAllInfo()) {
                if (info.isFinished() == completed) {
                    items.add(new DownloadItem(info));
                }
            }
            adapter.setItems(items);
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        DownloadManager manager = DownloadManager.getInstance(requireContext());
        manager.addListener(listener);
        listener.onDownloadsChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        DownloadManager.getInstance(requireContext()).removeListener(listener);
    }

    /** A finished row's tap: its row offers the players (ClickDispatcher kind 0), the main screen owning the look-up. */
    @Override
    public void onItemClick(DownloadItem item) {
        RecyclerView.ViewHolder row = binding.downloadList.findViewHolderForAdapterPosition(adapter.items.indexOf(item));
        Context mainScreen = requireActivity();
        new ClickDispatcher(row, item, mainScreen, 0).onClick(binding.downloadList);
    }

    /** A finished row's options menu: delete removes the download with its file. */
    @Override
    public void onItemClick(int menuItemId, DownloadItem item) {
        if (menuItemId == R.id.delete_menu) {
            DownloadManager.getInstance(requireContext()).removeDownloads(new String[]{item.id.toString()}, true);
        }
    }
}
