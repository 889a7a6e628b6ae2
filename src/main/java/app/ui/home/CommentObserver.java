package app.ui.home;

import android.annotation.SuppressLint;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import responses.CommentsResponse;

/**
 * The comments of a details screen as they load again after the user posted one (kind 3, the serie screen's
 * {@code CommentPostedListener}): the comments list redraws and goes to its last row, the newest comment. The
 * kind and the owner are kept as the caller passes them.
 */
public final class CommentObserver implements Observer<CommentsResponse> {
    public final int kind;
    public final Object owner;
    public final RecyclerView commentList;

    public CommentObserver(int kind, Object owner, RecyclerView commentList) {
        this.kind = kind;
        this.owner = owner;
        this.commentList = commentList;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onChanged(CommentsResponse response) {
        RecyclerView.Adapter<?> adapter = commentList.getAdapter();
        if (response == null || adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() > 0) {
            commentList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
