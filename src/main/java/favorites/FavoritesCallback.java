/*
 * Ties a history card's delete to its adapter: the subscription joins the adapter's disposables,
 * and on completion the card's current position is removed from both the list and the view.
 */
package favorites;

import android.widget.Toast;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** The removal of a history card's entry: once deleted, the card leaves the list; a failed delete is told. */
public final class FavoritesCallback implements CompletableObserver {
    public final FavoritesAdapter.FavoritesClickHandler holder;

    public FavoritesCallback(FavoritesAdapter.FavoritesClickHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        holder.adapter.disposables.add(d);
    }

    @Override
    public void onComplete() {
        FavoritesAdapter adapter = holder.adapter;
        // Read at completion, since earlier removals may have shifted the card; it is -1 once the
        // card is unbound, and the bounds check then skips it.
        int position = holder.getBindingAdapterPosition();
        if (adapter.items != null && position >= 0 && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(holder.itemView.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
