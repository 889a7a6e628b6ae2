package observers;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelnovik.R;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

import app.ads.ActionClickListener4;
import app.comments.CommentAdapter;
import responses.CommentsResponse;

/**
 * Fills the movie comments dialog on every update (the list, its count or the empty note) and hands its send
 * button to ActionClickListener4 kind 3 for that movie: an empty comment is refused, a sent one is answered by
 * CommentCallback, which clears the field and reloads the comments.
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
        int count = comments.getItemCount();
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        countView.setText(count + " " + activity.getString(R.string.comments_size));
        sendButton.setOnClickListener(new ActionClickListener4(activity, input, movieId, commentsList, 3));
    }
}
