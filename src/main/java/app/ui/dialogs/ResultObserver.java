/*
 * Handles the result of a comments request. On success it passes the received list to the shared
 * CommentAdapter together with the owning adapter's context and helpers, scrolls the list to its
 * last row, and notifies the adapter; on error it shows a toast. Everything is reached through the
 * holder's parent chain, so holder.parent.parentFragment.outer must be set before a result
 * arrives.
 */
package app.ui.dialogs;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.comment.model.CommentResponse;
import app.comments.CommentAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentsResponse;

/**
 * Refreshes the comments list with the received comments and scrolls to the
 * last one.
 */
public final class ResultObserver implements Observer {

    public final CommentSubmitSubscriber holder;

    public ResultObserver(final CommentSubmitSubscriber holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull final Disposable d) {
        // Not implemented.
    }

    @Override
    public void onNext(final Object value) {
        CommentsResponse response = (CommentsResponse) value;
        // This is the same adapter that is notified at the end of onNext, reached through the same
        // chain.
        CommentAdapter adapter = holder.parent.parentFragment.outer.settingsHelper;
        List<CommentResponse> commentNames = response.getComments();
        CommentsLoadSubscriber fm = holder.parent;
        EpisodeAdapter outer = fm.parentFragment.outer;
        adapter.setData(commentNames, outer.context, outer.settingsHolder, outer.episodeRepository);

        RecyclerView comments_recyclerview = holder.list;
        // The scroll uses the item count of the adapter currently attached to the RecyclerView;
        // when that count is zero, the target position is -1.
        comments_recyclerview.scrollToPosition(comments_recyclerview.getAdapter().getItemCount() - 1);
        fm.parentFragment.outer.settingsHelper.notifyDataSetChanged();
    }

    @Override
    public void onError(final Throwable e) {
        // Tells the user that the comments could not be reloaded.
        Toast.makeText(holder.list.getContext(), "Could not load comments", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        // Not implemented.
    }
}
