/*
 * Reacts to the result of a comment-delete request. For each emitted value it shows a success
 * toast through the owning adapter's context, then notifies the adapter's item-click listener so
 * the owner can react; an error shows a failure toast instead.
 */
package app.comments;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.pelnovik.R;

import results.OperationResult;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class DeleteCommentObserver implements Observer {
    public final CommentAdapter owner;

    public DeleteCommentObserver(CommentAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.owner.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object value) {
        final OperationResult response = (OperationResult) value;
        Toast.makeText(this.owner.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
        CommentAdapter.ItemClickListener listener = this.owner.listener;
        // The listener is optional; when it is null, only the toast appears and nothing else is
        // notified.
        if (listener != null) {
            listener.onItemClick();
        }
    }

    @Override
    public final void onComplete() {
    }
}
