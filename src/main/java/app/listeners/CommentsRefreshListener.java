/*
 * Applies a refetched comment list after a post. The new comments go into the controller's
 * adapter, the list scrolls to its last item, and the adapter is told that all data changed. The
 * controller, context, filter and repository are all reached through the CommentPostListener that
 * created this object.
 */
package app.listeners;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import responses.CommentsResponse;

public final class CommentsRefreshListener implements io.reactivex.rxjava3.core.Observer {
    public final CommentPostListener parent;

    public CommentsRefreshListener(CommentPostListener commentPostListener) {
        this.parent = commentPostListener;
    }

    @Override // ji.j_2
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(Object o) {
        CommentsResponse commentsResponse = (CommentsResponse) o;
        this.parent.adapterHolder.owner.commentAdapter.setData(commentsResponse.getComments(), this.parent.adapterHolder.owner.context, this.parent.adapterHolder.owner.commentFilter, this.parent.adapterHolder.owner.repository);
        RecyclerView commentList = this.parent.commentList;
        RecyclerView.Adapter<?> adapter = commentList.getAdapter();
        // Throws NullPointerException if the list has no adapter attached yet.
        Objects.requireNonNull(adapter);
        // The target is the last index of the attached adapter; for example, 6 items give position
        // 5.
        commentList.scrollToPosition(adapter.getItemCount() - 1);
        // Makes the list rebind every row from the new data.
        this.parent.adapterHolder.owner.commentAdapter.notifyDataSetChanged();
    }

    @Override // ji.j_2
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override // ji.j_2
    public void onComplete() {
    }

    @Override // ji.j_2
    public void onError(Throwable e) {
    }
}
