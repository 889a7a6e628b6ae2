/*
 * Reacts to the outcome of posting a comment, reaching the context, the comment API and the API
 * token through the parent.parentFragment.outer chain. A successful post starts a fresh
 * getComments request. Its results go to a ResultObserver built around this subscriber, so that
 * observer can reach itemId, list and parent through it.
 */
package app.ui.dialogs;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.model.CommentResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a posted comment: confirms it with a toast, clears the input and reloads the comments
 * for itemId. On an error a toast is shown; the input keeps its text and no reload
 * happens.
 */
public final class CommentSubmitSubscriber implements Observer<CommentResponse> {

    public final CommentsLoadSubscriber parent;

    public final EditText input;

    public final Integer itemId;

    public final RecyclerView list;

    /**
     * The Disposable is not stored, so the post request runs until it ends on its own.
     */
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(final CommentResponse value) {
        Toast.makeText(
                this.parent.parentFragment.outer.context,
                "Comment added successfully",
                Toast.LENGTH_SHORT
        ).show();
        // Runs before the reload is issued, so the field is already empty while the refreshed list
        // loads.
        this.input.setText("");
        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the ResultObserver may touch views. It uses this subscriber's itemId and the API token
        // read from settings at this moment.
        this.parent.parentFragment.outer.episodeRepository.api.getComments(
                this.itemId,
                this.parent.parentFragment.outer.appSettings.get().apiToken
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ResultObserver(
                                this
                        )
                );
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(
                this.parent.parentFragment.outer.context,
                "Failed to add comment",
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * Completion needs no work, because the reload is started from onNext.
     */
    @Override
    public void onComplete() {
    }

    public CommentSubmitSubscriber(CommentsLoadSubscriber parent, EditText input, Integer itemId, RecyclerView list) {
        this.parent = parent;
        this.input = input;
        this.itemId = itemId;
        this.list = list;
    }
}
