/*
 * Consumes a loaded comments response and builds the comments panel from it. The list goes into
 * the shared settingsHelper adapter held by parentFragment.outer, and that adapter is attached to
 * the RecyclerView. The subscriber then toggles an empty placeholder and shows the comment count.
 * Finally it wires the send button to a CommentSendClickListener that carries this subscriber, the
 * input field and animeId, so posting can trigger later reloads.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import responses.CommentsResponse;

public final class CommentsLoadSubscriber implements Observer<CommentsResponse> {

    /**
     * Holder whose outer object supplies the context, adapter, settings holder and repository used
     * in onNext.
     */
    public final EpisodeAdapter.EpisodeViewHolder parentFragment;

    public final RecyclerView recycler;

    public final LinearLayout emptyView;

    public final TextView countText;

    public final FloatingActionButton fab;

    public final EditText input;

    /**
     * Id forwarded to CommentSendClickListener so a new comment is posted against the same entry.
     */
    public final Integer animeId;

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull CommentsResponse value) {
        CommentsResponse response = value;
        // The same settingsHelper object is refilled and then set as the adapter on every load, so
        // a reload replaces its data instead of building a new adapter.
        this.parentFragment.outer.settingsHelper.setData(
                response.getComments(),
                this.parentFragment.outer.context,
                this.parentFragment.outer.settingsHolder,
                this.parentFragment.outer.episodeRepository
        );
        this.recycler.setAdapter(this.parentFragment.outer.settingsHelper);
        // Emptiness is judged by the adapter's getItemCount, while the label below uses the size
        // of the response list.
        if (this.parentFragment.outer.settingsHelper.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        // Example: a list of three comments gives the text "3 Comments".
        this.countText.setText(response.getComments().size() + " Comments");
        // Each load installs a new listener, replacing the previous one, so the button always uses
        // the latest subscriber and views; the trailing 0 is passed through as the listener's int
        // argument.
        this.fab.setOnClickListener(
                new CommentSendClickListener(
                        this, this.input, this.animeId, this.recycler,
                        0
                )
        );
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    public CommentsLoadSubscriber(
            EpisodeAdapter.EpisodeViewHolder parent, RecyclerView recycler, LinearLayout emptyView,
            TextView countText,
            FloatingActionButton fab, EditText input, Integer animeId) {
        this.parentFragment = parent;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.countText = countText;
        this.fab = fab;
        this.input = input;
        this.animeId = animeId;
    }
}
