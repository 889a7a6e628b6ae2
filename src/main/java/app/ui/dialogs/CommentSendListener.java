/*
 * Text is posted through the activity's repository service on an IO thread, with the answer
 * handled on the main thread. Success clears the input and asks the view model for the comments
 * again. A failed post shows the error's localized message, or its toString when that message is
 * null, as a long toast.
 */
package app.ui.dialogs;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The send button of an anime's comments panel: posts the typed comment for the anime, then empties the input and
 * has the screen's view model load the comments again (its observer refills the list). Empty input posts nothing.
 */
public final class CommentSendListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final EditText input;
    public final String animeId;
    public final RecyclerView commentsList;
    public final int kind;

    public CommentSendListener(AnimeDetailsActivity activity, EditText input, String animeId, RecyclerView commentsList,
            int kind) {
        this.activity = activity;
        this.input = input;
        this.animeId = animeId;
        this.commentsList = commentsList;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Editable text = input.getText();
        // Only null or zero-length text is refused, so whitespace-only text is still sent.
        if (text == null || text.length() == 0) {
            Toast.makeText(activity, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.repository.service.postComment(text.toString(), animeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(posted -> {
                    Toast.makeText(activity, R.string.comment_sent, Toast.LENGTH_SHORT).show();
                    input.setText("");
                    // Integer.parseInt needs animeId to be a decimal integer string, for example
                    // "42" gives 42; any other text throws inside this success callback.
                    activity.viewModel.loadComments(Integer.parseInt(animeId));
                }, error -> Toast.makeText(activity,
                        error.getLocalizedMessage() != null ? error.getLocalizedMessage() : error.toString(),
                        Toast.LENGTH_LONG).show());
    }
}
