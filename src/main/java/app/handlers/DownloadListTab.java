package app.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.DownloadsAdapter;
import app.databinding.DownloadListBinding;
import app.dispatch.DownloadManager;
import app.dispatch.DownloadsListener;
import entities.DownloadInfo;

/**
 * A tab of the downloads screen: the stored downloads of one kind (finished, or still in the queue), read again
 * whenever the download manager tells of a change, or the tab's empty message.
 */
public abstract class DownloadListTab extends Fragment {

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
        adapter = new DownloadsAdapter(manager);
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
}
