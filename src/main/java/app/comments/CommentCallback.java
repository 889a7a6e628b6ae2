package app.comments;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

import app.comment.model.CommentResponse;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The answer to a comment posted from the movie screen's comments dialog: once posted the user is told so, the
 * field is cleared, the movie's comments load again and the list goes to its last row; a failed post is the error
 * notice, and the typed text stays.
 */
public final class CommentCallback implements Observer<CommentResponse> {
    public final MovieDetailsActivity activity;
    public final EditText input;
    public final String mediaId;
    public final RecyclerView commentList;

    public CommentCallback(MovieDetailsActivity activity, EditText input, String mediaId, RecyclerView commentList) {
        this.activity = activity;
        this.input = input;
        this.mediaId = mediaId;
        this.commentList = commentList;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.viewModel.disposables.add(d);
    }

    @Override
    public void onNext(CommentResponse posted) {
        ImageUtils.showToast(activity, activity.getString(R.string.comment_sent));
        input.setText("");
        activity.commentsViewModel.loadComments(Integer.parseInt(mediaId));
        RecyclerView.Adapter<?> adapter = commentList.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            commentList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showErrorDialog(activity);
    }

    @Override
    public void onComplete() {
    }
}
