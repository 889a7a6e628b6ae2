package app.listeners;

import android.app.Dialog;

import com.pelnovik.R;

import app.ui.ImageUtils;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import app.results.CommentResult;

/** The answer to a reply posted from an episode's comments dialog: a short message, and the dialog closes once sent. */
public final class LiveDataSource implements SingleObserver<CommentResult> {
    public final CommentsController.CastController holder;
    public final Dialog dialog;

    public LiveDataSource(CommentsController.CastController holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(CommentResult result) {
        ImageUtils.showMessage(holder.controller.context, holder.controller.context.getString(R.string.comment_sent));
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        ImageUtils.showMessage(holder.controller.context, "" + e.getMessage());
    }
}
