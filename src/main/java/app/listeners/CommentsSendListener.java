/*
 * Reloads the comment adapter from a fresh CommentsResponse. The list goes into the controller's
 * adapter with its context, filter and repository, and every row is then rebound. Unlike the other
 * comment observers it touches no views and no scroll position.
 */
package app.listeners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import responses.CommentsResponse;

public final class CommentsSendListener implements io.reactivex.rxjava3.core.Observer {
    public final CommentsController bridgeReceiver;

    public CommentsSendListener(CommentsController commentsController) {
        this.bridgeReceiver = commentsController;
    }

    @Override // ji.j_2
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(Object o) {
        CommentsResponse commentsResponse = (CommentsResponse) o;
        this.bridgeReceiver.commentAdapter.setData(commentsResponse.getComments(), this.bridgeReceiver.context, this.bridgeReceiver.commentFilter, this.bridgeReceiver.repository);
        // A full-change notice is used because rows may have been added, removed or reordered.
        this.bridgeReceiver.commentAdapter.notifyDataSetChanged();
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
