/*
 * Keeps the "add to my list" control of a comments-adapter row in step with each UserSession it
 * receives. A status of 1 sets the adapter's favourite flag and shows the added label and icon.
 * Any other status clears the flag and restores the add label and icon. Subscription, completion
 * and errors change nothing, so the row keeps its last state.
 */
package app.ads;

import com.pelnovik.R;

import org.jetbrains.annotations.NotNull;

import reactive.ItemHandler;
import app.databinding.ListItemBinding;
import io.reactivex.rxjava3.disposables.Disposable;
import session.UserSession;

public final class PlayerFavoriteObserver implements ItemHandler {
    public final CommentsAdapter.CommentsLoader holder;


    public PlayerFavoriteObserver(CommentsAdapter.CommentsLoader commentsLoader) {
        this.holder = commentsLoader;
    }

    @Override
    public void onSubscribe(@NotNull final Disposable handle) {
    }

    @Override
    public void onNext(@NotNull final Object o) {
        final UserSession userSession = (UserSession)o;

        // isFavorite is stored on the shared adapter, not on the row, so the flag and the row's
        // label and icon are updated together in each branch.
        if (userSession.getStatus() == 1) {
            final CommentsAdapter adapter = this.holder.adapter;
            adapter.isFavorite = true;
            final ListItemBinding binding = this.holder.binding;
            binding.addToListText.setText(adapter.context.getText(R.string.added_mylist));

            binding.addToListIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            this.holder.adapter.isFavorite = false;
            final ListItemBinding binding = this.holder.binding;
            binding.addToListIcon.setImageResource(R.drawable.add_from_queue);

            binding.addToListText.setText(this.holder.adapter.context.getText(R.string.add_to_my_list_player));
        }

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull final Throwable t) {
    }

}
