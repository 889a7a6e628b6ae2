/*
 * Fills the anime details comment list from each comments response, toggles the empty view, writes
 * the count label and rebinds the send button. Every field is set at construction and read again
 * on each emission.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import responses.CommentsResponse;

public final class CommentsObserver implements Observer<CommentsResponse> {

    public final AnimeDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String animeId;

    public CommentsObserver(
            AnimeDetailsActivity activity,
            RecyclerView commentsList,
            LinearLayout emptyView,
            TextView countView,
            FloatingActionButton sendButton,
            EditText input,
            String animeId
    ) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.input = input;
        this.animeId = animeId;
    }

    @Override
    public void onChanged(CommentsResponse result) {
        CommentsResponse response = result;

        // The adapter belongs to the activity and is refilled in place with the response's
        // comments, the activity's image loader and its repository.
        activity.commentsAdapter.setData(
            response.getComments(),
            activity,
            activity.imageLoader,
            activity.repository
        );

        commentsList.setAdapter(activity.commentsAdapter);

        // The empty view follows the adapter's count after setData, while the label below counts
        // the response list.
        if (activity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Example: three comments give "3 " followed by the comments_size string.
        String size = (
            response.getComments().size() +
            " " +
            activity.getString(R.string.comments_size)
        );

        countView.setText(size);

        // A new send listener is built on every emission and replaces the previous one on the
        // button, using the same input, anime id and list with mode 0.
        CommentSendListener listener = new CommentSendListener(
            activity,
            input,
            animeId,
            commentsList,
            0
        );

        sendButton.setOnClickListener(listener);
    }
}
