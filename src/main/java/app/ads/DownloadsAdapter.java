package app.ads;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.ArrayList;
import java.util.List;

import app.comments.ViewClickListener;
import app.dispatch.DownloadManager;
import app.handlers.DownloadItem;
import app.handlers.DownloadMenu;
import app.ui.dialogs.ClickHandler;
import app.ui.dialogs.ClickListener;
import entities.DownloadInfo;

/**
 * The rows of a downloads list: each download's title, its state (queued, downloading with its progress, paused,
 * waiting for Wi-Fi, finished with its size, or failed with the error), a pause or resume button while it is not
 * finished, and a delete button whose options menu removes it with its file. A finished download's row is the
 * {@link #menu}'s row: a tap hands it to the menu's listener (which offers the players), and its options menu's
 * choice goes there too.
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadItemHolder> {

    public final DownloadManager manager;
    public final DownloadMenu menu;
    public final List<DownloadItem> items = new ArrayList<>();

    public DownloadsAdapter(DownloadManager manager, DownloadMenu menu) {
        this.manager = manager;
        this.menu = menu;
    }

    public void setItems(List<DownloadItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DownloadItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_row, parent, false);
        return new DownloadItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /** Describes the download's state as the row shows it. */
    public static String describe(Context context, DownloadInfo info) {
        String done = Formatter.formatShortFileSize(context, info.downloadedBytes);
        switch (info.statusCode) {
            case DownloadInfo.STATUS_SUCCESS:
                return context.getString(R.string.download_finished) + " · " + done;
            case DownloadInfo.STATUS_RUNNING:
                return context.getString(R.string.download_running) + " · " + (info.totalBytes > 0
                        ? context.getString(R.string.download_progress_of, done,
                        Formatter.formatShortFileSize(context, info.totalBytes))
                        : done);
            case DownloadInfo.STATUS_PAUSED:
                return context.getString(R.string.download_paused) + " · " + done;
            case DownloadInfo.STATUS_WAITING_FOR_NETWORK:
                return info.statusMsg;
            default:
                return info.isFailed() ? context.getString(R.string.download_failed) + ": " + info.statusMsg
                        : context.getString(R.string.download_queued);
        }
    }

    /** One download's row. */
    public class DownloadItemHolder extends DownloadMenu.ItemViewHolder {
        final TextView title;
        final TextView status;
        final ProgressBar progress;
        final Button pauseResume;
        final Button delete;

        DownloadItemHolder(View view) {
            menu.super(view);
            title = view.findViewById(R.id.download_title);
            status = view.findViewById(R.id.download_status);
            progress = view.findViewById(R.id.download_progress);
            pauseResume = view.findViewById(R.id.download_pause_resume);
            delete = view.findViewById(R.id.download_delete);
        }

        void bind(DownloadItem item) {
            DownloadInfo info = item.info;
            Context context = itemView.getContext();
            title.setText(info.title);
            status.setText(describe(context, info));
            boolean running = info.statusCode == DownloadInfo.STATUS_RUNNING;
            progress.setVisibility(running ? View.VISIBLE : View.GONE);
            progress.setIndeterminate(info.totalBytes <= 0);
            progress.setProgress(info.totalBytes > 0 ? (int) (100 * info.downloadedBytes / info.totalBytes) : 0);
            boolean active = running || info.statusCode == DownloadInfo.STATUS_PENDING;
            pauseResume.setVisibility(info.isFinished() ? View.GONE : View.VISIBLE);
            pauseResume.setText(active ? R.string.download_pause : R.string.download_resume);
            pauseResume.setOnClickListener(v -> {
                if (active) {
                    manager.pause(item.id);
                } else {
                    manager.resume(item.id);
                }
            });
            // Its options menu, whose delete removes the download with its file: a finished row's (ViewClickListener
            // kind 2) tells the menu's listener, the queue's (ClickListener kind 2) removes it itself.
            delete.setOnClickListener(info.isFinished() ? new ViewClickListener(2, this, item) : new ClickListener(2, this, item));
            // A finished title's row: its tap (ClickHandler kind 3) goes to the menu's listener.
            itemView.setOnClickListener(info.isFinished() && info.mediaId != null ? new ClickHandler(3, menu.listener, item) : null);
        }
    }
}
