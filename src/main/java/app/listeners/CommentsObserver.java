/*
 * Refreshes the comments section of a SerieDetailsActivity each time an observed comments value
 * arrives. The constructor captures the views and media id once. Each onChanged call then loads
 * the new comments into the activity's shared adapter, reattaches that adapter to the list,
 * toggles the empty placeholder, writes the count label and installs a fresh send-button listener
 * bound to the same input and media id.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.comments.CommentAdapter;
import app.ui.dialogs.ActionClickListener6;
import responses.CommentsResponse;

public final class CommentsObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String mediaId;

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView list, LinearLayout emptyView, TextView countText, FloatingActionButton sendButton, EditText input, String mediaId) {
        this.activity = activity;
        this.list = list;
        this.emptyView = emptyView;
        this.countText = countText;
        this.sendButton = sendButton;
        this.input = input;
        this.mediaId = mediaId;
    }

    @Override
    public final void onChanged(Object value) {
        EditText input = this.input;
        String mediaId = this.mediaId;
        // The emitted value is cast without a check, so anything other than a CommentsResponse
        // fails here with a ClassCastException.
        CommentsResponse response = (CommentsResponse) value;
        SerieDetailsActivity activity = this.activity;
        activity.commentsAdapter.setData(response.getComments(), activity, activity.imageLoader, activity.database);
        CommentAdapter adapter = activity.commentsAdapter;
        RecyclerView list = this.list;
        list.setAdapter(adapter);
        int itemCount = activity.commentsAdapter.getItemCount();
        View emptyView = this.emptyView;
        // The placeholder follows the adapter's count after setData has run, not the raw response.
        if (itemCount == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The count comes from the response list size, so three comments give "3 " followed by the
        // resource text.
        String countLabel = response.getComments().size() + " " + activity.getString(R.string.comments_size);
        this.countText.setText(countLabel);
        // A new listener replaces the previous one on every emission, so the send button always
        // uses the latest list and input.
        ActionClickListener6 sendListener = new ActionClickListener6(activity, input, mediaId, list, 6);
        this.sendButton.setOnClickListener(sendListener);
    }
}
