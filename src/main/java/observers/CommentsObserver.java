/*
 * A LiveData observer: each update replaces the data in the activity's shared comment adapter,
 * attaches the adapter to the list again, and sets the count and empty note from what the adapter
 * holds. Sending runs the request on an IO thread, handles the reply on the main thread, and adds
 * the subscription to the view model's disposables.
 */
package observers;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelnovik.R;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

import app.comments.CommentAdapter;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import responses.CommentsResponse;

/**
 * Fills the movie comments dialog on every update (the list, its count or the empty note) and wires its send
 * button for that movie: an empty comment is refused, a sent one clears the field and reloads the comments.
 */
public final class CommentsObserver implements Observer<CommentsResponse> {
    public final MovieDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String movieId;

    public CommentsObserver(MovieDetailsActivity activity, RecyclerView commentsList, LinearLayout emptyView,
            TextView countView, FloatingActionButton sendButton, EditText input, String movieId) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.input = input;
        this.movieId = movieId;
    }

    @Override
    public void onChanged(CommentsResponse response) {
        CommentAdapter comments = activity.commentAdapter;
        comments.setData(response.getComments(), activity, activity.tokenManager, activity.mediaRepository);
        commentsList.setAdapter(comments);
        // The count comes from the adapter after setData, so the screen shows what the adapter
        // actually holds; for example, 0 shows the empty note and the text "0" followed by the
        // count label.
        int count = comments.getItemCount();
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        countView.setText(count + " " + activity.getString(R.string.comments_size));
        // A new listener replaces the old one on every update, so the button keeps only one click
        // handler.
        sendButton.setOnClickListener(v -> send());
    }

    private void send() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ImageUtils.showToast(activity, activity.getString(R.string.type_comment));
            return;
        }
        // The posted result is not read; success alone triggers the toast, clears the field and
        // reloads the comments.
        activity.viewModel.disposables.add(activity.mediaRepository.api.addComment(text, movieId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(posted -> {
                    ImageUtils.showToast(activity, activity.getString(R.string.comment_sent));
                    input.setText("");
                    // The reload needs movieId to be numeric text, because it is parsed as an int
                    // here.
                    activity.commentsViewModel.loadComments(Integer.parseInt(movieId));
                }, error -> DialogHelper.showErrorDialog(activity)));
    }
}
