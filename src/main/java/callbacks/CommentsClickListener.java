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
 * Three small callbacks, told apart by {@code kind}: 1, the anime comments dialog's row listener, told when a
 * comment was deleted (the anime's comments, id {@code second}, are loaded again); 2, a download row's popup menu
 * (its delete entry removes the download {@code second} with its file); 3, the action that takes the history card's
 * title {@code second} off the local watchlist (run off the main thread by the caller).
 */
public final class CommentsClickListener implements CommentAdapter.ItemClickListener,
        PopupMenu.OnMenuItemClickListener, Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public CommentsClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onItemClick() {
        // kind 1
        AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
        activity.viewModel.loadComments(Integer.parseInt(String.valueOf(second)));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // kind 2
        DownloadsAdapter.DownloadItemHolder holder = (DownloadsAdapter.DownloadItemHolder) first;
        DownloadItem item = (DownloadItem) second;
        if (menuItem.getItemId() == R.id.delete_menu) {
            DownloadManager.getInstance(holder.itemView.getContext())
                    .removeDownloads(new String[] {item.id.toString()}, true);
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        // kind 3
        FavoritesAdapter.FavoritesClickHandler handler = (FavoritesAdapter.FavoritesClickHandler) first;
        HistoryItem item = (HistoryItem) second;
        FavoriteDao favorites = ((EasyPlexApp) handler.itemView.getContext().getApplicationContext()).component()
                .get(FavoriteDao.class);
        // The card does not know the title's kind, so whichever kind it is on the list as goes.
        int id = Integer.parseInt(item.getId());
        for (String type : new String[] {Favorite.MOVIE, Favorite.SERIE, Favorite.ANIME}) {
            favorites.delete(id, type);
        }
    }
}
