/*
 * Text is posted through the adapter's episode repository service on an IO thread, and the answer
 * is handled on the main thread. On success, a toast shows, the input clears, and a fresh comments
 * request for the same episode goes to the subscriber the dialog already uses, so its list and
 * count refresh in place. On failure, only a toast appears.
 */
package app.ui.dialogs;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The send button of an episode's comments dialog: posts the typed comment for the episode, empties the input and
 * loads the episode's comments again into the same subscriber (list, count, empty view). Empty input posts nothing.
 */
public final class CommentSendClickListener implements View.OnClickListener {
    public final CommentsLoadSubscriber subscriber;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView recycler;
    public final int kind;

    public CommentSendClickListener(CommentsLoadSubscriber subscriber, EditText input, Integer episodeId,
            RecyclerView recycler, int kind) {
        this.subscriber = subscriber;
        this.input = input;
        this.episodeId = episodeId;
        this.recycler = recycler;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The adapter, reached through the subscriber's parent fragment, supplies the toast
        // context, the repository and the settings.
        EpisodeAdapter adapter = subscriber.parentFragment.outer;
        Editable text = input.getText();
        // Only null or zero-length text is refused; text of spaces, such as " " (length 1), is
        // still posted.
        if (text == null || text.length() == 0) {
            Toast.makeText(adapter.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.episodeRepository.service.postComment(text.toString(), String.valueOf(episodeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(posted -> {
                    Toast.makeText(adapter.context, R.string.comment_sent, Toast.LENGTH_SHORT).show();
                    input.setText("");
                    // The API token is read from the settings at the moment of the reload, and the
                    // reload reuses the same subscriber instance rather than building a new list.
                    adapter.episodeRepository.getEpisodeComments(episodeId, adapter.appSettings.getSettings().apiToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriber);
                }, error -> Toast.makeText(adapter.context, error.getLocalizedMessage() != null
                        ? error.getLocalizedMessage() : error.toString(), Toast.LENGTH_SHORT).show());
    }
}
