/*
 * Binds a loaded CommentsResponse for one series into the comments UI. It fills owner's
 * commentAdapter, attaches it to the list, toggles the empty layout and writes the comment count.
 * It also hooks the send button to a DialogActionListener2 holding this listener, the input, the
 * series id and the list. owner supplies the context, filter and repository passed to setData, and
 * CommentPostListener reads it again through adapterHolder.owner.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import responses.CommentsResponse;
import app.ui.dialogs.DialogActionListener2;

public final class CommentsLoadListener implements io.reactivex.rxjava3.core.Observer {
    public final RecyclerView commentList;
    public final EditText commentInput;
    public final TextView countLabel;
    public final LinearLayout emptyLayout;
    public final CommentsController owner;
    /** The same list, as the send button's arm names it. */
    public final CommentsController host;
    public final Integer serieId;
    public final FloatingActionButton sendButton;

    public CommentsLoadListener(CommentsController commentsController, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, Integer num) {
        this.owner = commentsController;
        this.host = commentsController;
        this.commentList = recyclerView;
        this.emptyLayout = linearLayout;
        this.countLabel = textView;
        this.sendButton = floatingActionButton;
        this.commentInput = editText;
        this.serieId = num;
    }

    @Override // ji.j_2
    public void onNext(Object o) {
        CommentsResponse commentsResponse = (CommentsResponse) o;
        // The adapter is filled before it is attached and before its item count is checked below.
        this.owner.commentAdapter.setData(commentsResponse.getComments(), this.owner.context, this.owner.commentFilter, this.owner.repository);
        this.commentList.setAdapter(this.owner.commentAdapter);
        // The empty layout shows only when there are no comments.
        if (this.owner.commentAdapter.getItemCount() == 0) {
            this.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.emptyLayout.setVisibility(View.GONE);
        }
        // The label uses the response list's size rather than the adapter count, so 4 comments
        // give "4 | " followed by the fixed label text.
        this.countLabel.setText(commentsResponse.getComments().size() + " | التعليقات");
        // setOnClickListener replaces any earlier listener, so each load leaves exactly one send
        // handler, bound to this listener instance.
        this.sendButton.setOnClickListener(new DialogActionListener2(this, this.commentInput, this.serieId, this.commentList, 3));
    }

    @Override // ji.j_2
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override // ji.j_2
    public void onComplete() {
    }

    @Override // ji.j_2
    public void onError(Throwable e) {
        // A failed load attaches the empty list, shows the empty state and still wires the send button.
        this.commentList.setAdapter(this.owner.commentAdapter);
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.sendButton.setOnClickListener(new DialogActionListener2(this, this.commentInput, this.serieId, this.commentList, 3));
    }
}
