package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;

import app.ads.DownloadsAdapter;
import app.comments.CommentAdapter;
import app.dispatch.DownloadManager;
import app.handlers.DownloadItem;

/**
 * Two lambda arms by kind. 1: an anime's comments list changed (a comment of it was deleted), so the screen loads
 * the anime's comments again ({@code owner} the AnimeDetailsActivity, {@code item} the anime id). 2: the options
 * menu of a downloads row, whose delete item removes the download with its file ({@code owner} the row,
 * {@code item} its DownloadItem).
 */
public final class CommentsClickListener implements CommentAdapter.ItemClickListener, PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public CommentsClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onItemClick() {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        activity.viewModel.loadComments(Integer.parseInt((String) item));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.delete_menu) return false;
        DownloadsAdapter.DownloadItemHolder row = (DownloadsAdapter.DownloadItemHolder) owner;
        DownloadItem download = (DownloadItem) item;
        DownloadManager.getInstance(row.itemView.getContext())
                .removeDownloads(new String[]{download.id.toString()}, true);
        return true;
    }
}
