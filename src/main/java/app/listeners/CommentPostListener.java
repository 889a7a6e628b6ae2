/*
 * Handles the result of posting a comment. On the first emitted item it confirms with a toast,
 * clears the input and refetches the series' comments. That refetch result goes to a
 * CommentsRefreshListener built around this listener. The context, repository, api and auth
 * manager all come through adapterHolder.owner.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class CommentPostListener implements io.reactivex.rxjava3.core.Observer {
    public final CommentsLoadListener adapterHolder;
    public final EditText commentInput;
    public final Integer serieId;
    public final RecyclerView commentList;

    public CommentPostListener(CommentsLoadListener commentsLoadListener, EditText editText, Integer num, RecyclerView recyclerView) {
        this.adapterHolder = commentsLoadListener;
        this.commentInput = editText;
        this.serieId = num;
        this.commentList = recyclerView;
    }

    @Override // ji.j_2
    public void onNext(Object o) {
        // Each emitted item repeats the toast, the clearing of the input and the refetch.
        Toast.makeText(this.adapterHolder.owner.context, "تم إضافة التعليق بنجاح", Toast.LENGTH_SHORT).show();
        this.commentInput.setText("");
        // The refetch runs on the io scheduler and delivers on the main thread, so the refresh
        // listener can touch views. The token is read from authManager at this moment rather than
        // stored.
        this.adapterHolder.owner.repository.api.fetchComments(this.serieId.intValue(), this.adapterHolder.owner.authManager.getUserInfo().token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentsRefreshListener(this));
    }

    @Override // ji.j_2
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override // ji.j_2
    public void onComplete() {
    }

    /**
     * Errors are reported to the user, and the input keeps its text when posting fails.
     */
    @Override // ji.j_2
    public void onError(Throwable e) {
        Toast.makeText(this.adapterHolder.owner.context, "فشل إضافة التعليق", Toast.LENGTH_SHORT).show();
    }
}
