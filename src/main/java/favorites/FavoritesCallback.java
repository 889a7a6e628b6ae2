/*
 * Finishes a watchlist row's removal. Its subscription joins the adapter's disposables, a finished
 * delete drops the row from the adapter's list and tells the user, and a failed delete shows the
 * error's message.
 */
package favorites;

import android.widget.Toast;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** The removal of a watchlist row's title: once deleted, the row leaves the list and the user is told; a failed delete is told. */
public final class FavoritesCallback implements CompletableObserver {
    public final FavoritesAdapter.FavoritesClickHandler holder;

    public FavoritesCallback(FavoritesAdapter.FavoritesClickHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Clearing the adapter's CompositeDisposable disposes this one too, cancelling a pending
        // delete.
        holder.adapter.disposables.add(d);
    }

    @Override
    public void onComplete() {
        FavoritesAdapter adapter = holder.adapter;
        // Read at completion rather than at the click, because rows may have moved since; it is -1
        // once the holder is no longer bound, and then only the toast runs.
        int position = holder.getBindingAdapterPosition();
        if (adapter.items != null && position >= 0 && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
        Toast.makeText(holder.itemView.getContext(), com.pelnovik.R.string.remove_watch_list, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(holder.itemView.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
