/*
 * Handles the result of posting a comment on the series details screen. On success it shows a
 * confirmation, hides the keyboard and clears the input. It then asks the activity's
 * commentsViewModel to reload comments for the series id parsed from serieIdText. Reloaded
 * comments reach the list through a CommentObserver on commentsLiveData. Errors show the
 * throwable's localized message instead.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ui.ImageUtils;
import app.ui.home.CommentObserver;

public final class CommentPostedListener implements io.reactivex.rxjava3.core.Observer {
    public final SerieDetailsActivity activity;
    public final EditText commentInput;
    public final String serieIdText;
    public final RecyclerView commentList;

    public CommentPostedListener(SerieDetailsActivity serieDetailsActivity, EditText editText, String str, RecyclerView recyclerView) {
        this.activity = serieDetailsActivity;
        this.commentInput = editText;
        this.serieIdText = str;
        this.commentList = recyclerView;
    }

    @Override // ji.j_2
    public void onError(@NotNull Throwable th) {
        // String.valueOf turns a null localized message into the text "null" rather than throwing.
        ImageUtils.showMessage(this.activity.getApplicationContext(), String.valueOf(th.getLocalizedMessage()));
    }

    @Override // ji.j_2
    @SuppressLint({"NotifyDataSetChanged"})
    public void onNext(@NotNull Object o) {
        ImageUtils.showMessage(this.activity.getApplicationContext(), this.activity.getString(R.string.comment_sent));
        // getCurrentFocus returns null when no view holds focus, and then there is no window token
        // to hide the keyboard from.
        View currentFocus = this.activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        this.commentInput.setText("");
        // Integer.parseInt throws NumberFormatException on non-numeric text, for example "12"
        // gives 12 but "abc" throws. In that case the observer below is never registered.
        this.activity.commentsViewModel.loadComments(Integer.parseInt(this.serieIdText));
        // The observer is registered once per comment list, on its first successful post (the
        // list's tag holds it). It is bound to the activity lifecycle.
        if (this.commentList.getTag(R.id.rv_comments) == null) {
            CommentObserver commentsObserver = new CommentObserver(3, this, this.commentList);
            this.commentList.setTag(R.id.rv_comments, commentsObserver);
            this.activity.commentsViewModel.commentsLiveData.observe(this.activity, commentsObserver);
        }
    }

    @Override // ji.j_2
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override // ji.j_2
    public void onComplete() {
    }
}
