package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.pelnovik.EasyPlexApp;
import com.pelnovik.R;
import com.pelnovik.data.local.Favorite;
import com.pelnovik.data.local.FavoriteDao;
import com.pelnovik.ui.animes.AnimeDetailsActivity;

import app.ads.DownloadsAdapter;
import app.comments.CommentAdapter;
import app.dispatch.DownloadManager;
import app.handlers.DownloadItem;
import app.media.HistoryItem;
import favorites.FavoritesAdapter;
import io.reactivex.rxjava3.functions.Action;

/**
 * Two lambda arms by kind. 1: an anime's comments list changed (a comment of it was deleted), so the screen loads
 * the anime's comments again ({@code owner} the AnimeDetailsActivity, {@code item} the anime id). 2: the options
 * menu of a downloads row, whose delete item removes the download with its file ({@code owner} the row,
 * {@code item} its DownloadItem). 3: the action that takes a history card's title off the local watchlist, run off
 * the main thread by the caller ({@code owner} the card, {@code item} its HistoryItem).
 */
public final class CommentsClickListener implements CommentAdapter.ItemClickListener, PopupMenu.OnMenuItemClickListener,
        Action {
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

    @Override
    public void run() {
        FavoritesAdapter.FavoritesClickHandler card = (FavoritesAdapter.FavoritesClickHandler) owner;
        HistoryItem title = (HistoryItem) item;
        FavoriteDao favorites = ((EasyPlexApp) card.itemView.getContext().getApplicationContext()).component()
                .get(FavoriteDao.class);
        // The card does not know the title's kind, so whichever kind it is on the list as goes.
        int id = Integer.parseInt(title.getId());
        for (String type : new String[] {Favorite.MOVIE, Favorite.SERIE, Favorite.ANIME}) {
            favorites.delete(id, type);
        }
    }
}
