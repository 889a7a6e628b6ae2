package app.handlers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import data.ApiRepository;

/**
 * A downloads list's row actions: the listener told of a row's click and of its popup menu's choice
 * (menu download_item_popup), and the repository whose watch history a finished download is opened with, so that
 * it can resume where it was left; the players it is opened in send {@link #userAgent}.
 */
public class DownloadMenu {
    public final ApiRepository repository;
    public final OnItemClickListener listener;
    /** The user agent the downloads are fetched with, which the external players send too. */
    public final String userAgent;

    public DownloadMenu(ApiRepository repository, String userAgent, OnItemClickListener listener) {
        this.repository = repository;
        this.userAgent = userAgent;
        this.listener = listener;
    }

    /** Told of a row's click, and of the popup menu entry (its item id) chosen for a row. */
    public interface OnItemClickListener {
        void onItemClick(DownloadItem item);

        void onItemClick(int menuItemId, DownloadItem item);
    }

    /** Told of an entry picked in a download's options. */
    public interface ItemCallback {
        void onItemSelected(Object entry);
    }

    /** Starts the download a row offers. */
    public interface DownloadItemHolder {
        void onDownloadClicked(DownloadItem item);
    }

    /** A download row of the list, inflated from item_download_row. */
    public abstract static class ItemHolder extends RecyclerView.ViewHolder {
        public static final int layoutId = R.layout.item_download_row;

        protected ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /** A row of this menu's list: its clicks and its popup menu's choices go to the menu's listener. */
    public class ItemViewHolder extends ItemHolder implements OnItemClickListener {
        public static final int VIEW_TYPE = 0;
        public final DownloadMenu owner = DownloadMenu.this;
        public final DownloadMenu parent = DownloadMenu.this;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onItemClick(DownloadItem item) {
            if (listener != null) {
                listener.onItemClick(item);
            }
        }

        @Override
        public void onItemClick(int menuItemId, DownloadItem item) {
            if (listener != null) {
                listener.onItemClick(menuItemId, item);
            }
        }
    }
}
