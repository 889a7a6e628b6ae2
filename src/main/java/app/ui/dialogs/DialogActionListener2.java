/*
 * Click handler shared by several dialogs. The action code given at construction picks one of six
 * branches in onClick, and that branch casts the three Object fields and callback to the types it
 * expects. Most branches pass a source URL to an ImageUtils open, play, cast or streaming method,
 * or to ActionCallback.launchStream, and then close the dialog held in callback. Action 3 instead
 * posts the text of an EditText as a comment. Each action code must be paired with matching
 * argument types, because a mismatch fails with ClassCastException when the button is clicked.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adapters.SourcesAdapter.ConstantsHolderK;

import links.AdCallback;

import com.pelnovik.R;
import com.pelnovik.ui.streaming.StreamingetailsActivity;

import app.listeners.CommentPostListener;
import app.listeners.CommentsController;
import app.listeners.CommentsLoadListener;

import media.EpisodeListAdapter.ActionCallback;
import media.EpisodeListAdapter.ActionCallback.ItemClickHandler;
import app.playback.SourceLoadCallback2;

import models.Episode;
import media.MediaItem;

import app.quality.QualityOption;

import responses.CommentsResponse;

import app.episodes.AdRequest2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.ui.ImageUtils;

import schedulers.WorkSchedulers;

import java.util.ArrayList;

public final class DialogActionListener2 implements View.OnClickListener {
    // Selects which handler runs in onClick.
    public final int action;
    /**
     * Owner whose context, settings or session is read; its concrete type depends on action.
     */
    public final Object target;
    public final Object data;
    public final Object extra;
    /**
     * For most actions this is the Dialog closed after the click; for action 3 it is the
     * RecyclerView handed to the post listener.
     */
    public final KeyEvent.Callback callback;

    public DialogActionListener2(Object target, Object data, Object extra, KeyEvent.Callback callback, int action) {

        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object extra = this.extra;
        Object target = this.target;
        Object callback = this.callback;
        Object data = this.data;
        switch (action) {
            case 0:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) target;
                // Action 0 calls dismiss rather than hide, so this dialog is torn down instead of
                // being kept for a later show().
                ImageUtils.openSource(episodeAdapter.context, (String) data, episodeAdapter.provider, episodeAdapter.appSettings, (AdRequest2) extra, true);
                ((Dialog) callback).dismiss();
                return;
            case 1:

                ConstantsHolderK.ClickHandler clickHandler = (ConstantsHolderK.ClickHandler) target;
                ArrayList arrayList = (ArrayList) data;
                MediaItem mediaItem = (MediaItem) extra;

                ConstantsHolderK constantsHolderK = clickHandler.holder;
                // Uses only the first quality option and the first source of the first group; an
                // empty list at any level throws IndexOutOfBoundsException.
                ImageUtils.playSourceExternally(constantsHolderK.outer.context, ((QualityOption) arrayList.get(0)).url, mediaItem.getSourceGroups().get(0).getSources().get(0), constantsHolderK.outer.session);
                ((Dialog) callback).hide();
                return;

            case 2:

                ConstantsHolderK.LongClickHandler longClickHandler = (ConstantsHolderK.LongClickHandler) target;
                ArrayList arrayList2 = (ArrayList) data;
                MediaItem mediaItem2 = (MediaItem) extra;

                ConstantsHolderK constantsHolderK2 = longClickHandler.holder;
                // Same lookups as action 1, but the chosen source is cast instead of played
                // externally.
                ImageUtils.castSource(constantsHolderK2.outer.context, ((QualityOption) arrayList2.get(0)).url, mediaItem2.getSourceGroups().get(0).getSources().get(0), constantsHolderK2.outer.session);
                ((Dialog) callback).hide();
                return;

            case 3:
                CommentsLoadListener commentsLoadListener = (CommentsLoadListener) target;
                EditText editText = (EditText) data;
                Integer num = (Integer) extra;
                RecyclerView recyclerView = (RecyclerView) callback;
                Editable text = editText.getText();
                CommentsController commentsHost = commentsLoadListener.host;
                // Null or empty text never reaches the network; for example, an EditText holding
                // "" shows the type_to_comment toast and returns.
                if (text != null && text.length() > 0) {
                    // The post runs on the RxJava IO scheduler and its result is observed on the
                    // Android main thread, so CommentPostListener can update views; the Integer id
                    // is sent as its decimal string, so 42 becomes "42".
                    commentsHost.repository.service.postComment(editText.getText().toString(), String.valueOf(num)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostListener(commentsLoadListener, editText, num, recyclerView));
                    return;
                } else {
                    Toast.makeText(commentsHost.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
                    return;
                }

            case 4:

                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;

                AdCallback adCallback = (AdCallback) extra;
                // Here data is the link string itself, and the activity supplies both the context
                // and the stream settings.
                ImageUtils.playStreamingLink(streamingetailsActivity, (String) data, streamingetailsActivity.streamSettings, adCallback);
                ((Dialog) callback).hide();
                return;

            case 5:

                ItemClickHandler itemClickHandler = (ItemClickHandler) target;
                CommentsResponse commentsResponse = (CommentsResponse) data;
                Episode episode = (Episode) extra;

                // URL of the first stream of the first data item; both lists must be non-empty.
                String url = commentsResponse.<AdRequest2>getData().get(0).getStreams().get(0).getUrl();

                ActionCallback actionCallback = itemClickHandler.holder;
                // Index 0 is passed to match the stream that the URL was read from.
                ActionCallback.launchStream(actionCallback, commentsResponse, episode, 0, url);
                ((Dialog) callback).hide();
                return;

            default:
                // Default covers every action value other than 0 to 5, including negatives.
                SourceLoadCallback2 sourceLoadCallback2 = (SourceLoadCallback2) target;
                ArrayList arrayList4 = (ArrayList) data;
                CommentsResponse commentsResponse2 = (CommentsResponse) extra;
                ImageUtils.playSourceExternally(sourceLoadCallback2.handler.holder.outer.context, ((QualityOption) arrayList4.get(0)).url, ((AdRequest2) commentsResponse2.getData().get(0)), sourceLoadCallback2.handler.holder.outer.session);
                ((Dialog) callback).hide();
                return;
        }
    }
}
