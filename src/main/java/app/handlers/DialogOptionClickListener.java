/*
 * Dispatches several dialog buttons from one listener by kind, casting the untyped holder, value
 * and payload fields to the types that kind expects. Kind 0 opens a download link in an external
 * player package with title, poster and User-Agent headers, or falls back to that package's store
 * page. Kinds 1, 2 and the default start a download through ImageUtils using the first quality
 * option or source. Kinds 3 and 4 post a comment from the movie or streaming details screen
 * through its view model and report the outcome through commentResult LiveData.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.m1_2;
import androidx.appcompat.widget.n1_2;
import androidx.lifecycle.MutableLiveData;

import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.pelnovik.ui.viewmodels.MovieDetailViewModel;
import com.pelnovik.ui.viewmodels.StreamingDetailViewModel;
import com.google.firebase.components.i_2;

import java.util.ArrayList;

import app.ads.CastController;
import app.ads.ItemAdapter;
import responses.CommentsResponse;
import app.playback.LauncherItem;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.model.DownloadRequest;
import media.MediaItem;
import consumers.LiveDataConsumer;
import consumers.ErrorConsumer;
import app.playback.SourceLoadCallback2;
import app.quality.QualityOption;
import app.results.CommentResult;
import app.sources.MediaSourceGroup;
import app.ui.ImageUtils;
import app.ui.dialogs.ReportObserver;

public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own cases; every other value runs the default download branch.
     */
    public final int kind;
    public final Object holder;
    public final Object value;
    public final Object payload;
    public final Dialog dialog;

    public DialogOptionClickListener(Object holder, Object value, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object payload = this.payload;
        Object value = this.value;
        Object holder = this.holder;
        switch (kind) {
            case 0:
                DialogPresenter presenter = (DialogPresenter) holder;
                DownloadRequest item2 = (DownloadRequest) value;
                Context context = (Context) payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(item2.link), "video/*");
                // Same launch as the other dialog listener's kind 0, but pinned to a different
                // player package, with the market fallback pointing at that package.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", item2.getTitle());
                Bundle headers = m1_2.d(intent, "poster", item2.getPoster());
                n1_2.n(presenter.owner.parent.userAgent, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Hidden only after a successful launch; when the player is missing, the catch
                    // leaves the dialog open.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException ignored) {
                    Intent gotoPlayStore = new Intent("android.intent.action.VIEW");
                    i_2.k("market://details?id=com.mxtech.videoplayer.ad", gotoPlayStore, context, gotoPlayStore);
                    return;
                }
            case 1:
                ItemAdapter.ConstantsHolderK.ItemTap itemTap = (ItemAdapter.ConstantsHolderK.ItemTap) holder;
                ArrayList<QualityOption> qualityOptions = (ArrayList) value;
                MediaItem item3 = (MediaItem) payload;
                ItemAdapter.ConstantsHolderK itemHolder = itemTap.parent;
                // Downloads the first quality option's URL with the first source of the item's
                // first source group; empty lists throw.
                ImageUtils.downloadSource(itemHolder.parent.context, qualityOptions.get(0).url, (AdRequest2) ((MediaSourceGroup) item3.getSourceGroups().get(0)).getSources().get(0), itemHolder.parent.authManager);
                dialog.hide();
                return;
            case 2:
                CastController.RewardAdsHandler rewardAdsHandler = (CastController.RewardAdsHandler) holder;
                String description = (String) value;
                EpisodeItem item = (EpisodeItem) payload;
                CastController parent = rewardAdsHandler.parent;
                // Starts an episode download with the given description, using context and auth
                // manager from the handler's parent.
                ImageUtils.downloadEpisode(parent.context, description, item, parent.authManager);
                dialog.hide();
                return;
            case 3:
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) holder;
                EditText editText = (EditText) value;
                String commentID = (String) payload;
                // A null Editable skips posting; empty text is still sent.
                if (editText.getText() != null) {
                    MovieDetailViewModel viewModel = movieActivity.viewModel;
                    String comment = editText.getText().toString();
                    String userId = viewModel.authManager.getUser().id;
                    // The addComment call is subscribed on the IO scheduler, and the resulting
                    // Single is passed through d_2.g before use.
                    io.reactivex.rxjava3.core.Single request = android.support.v4.media.d_2.g(viewModel.repository.apiService.addComment(userId, commentID, comment).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    MutableLiveData<CommentResult> commentResult = viewModel.commentResult;
                    // A successful result is delivered into the view model's commentResult, while
                    // errors go to an ErrorConsumer bound to the view model.
                    LiveDataConsumer resultBinding = new LiveDataConsumer(commentResult, 5);
                    ErrorConsumer viewModelBinding = new ErrorConsumer(viewModel, 1);
                    io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(resultBinding, viewModelBinding);
                    request.subscribe(observer);
                    // The observer is added to the view model's disposables, so clearing that
                    // composite cancels a request still in flight.
                    viewModel.disposables.add(observer);
                    // Old observers are removed first so repeated taps register only one
                    // ReportObserver on commentResult, not one per click.
                    movieActivity.viewModel.commentResult.removeObservers(movieActivity);
                    // The dialog is handed to the ReportObserver, which the 1 argument ties to
                    // this movie screen; this branch does not close the dialog.
                    movieActivity.viewModel.commentResult.observe(movieActivity, new ReportObserver(movieActivity, dialog, 1));
                    return;
                }
                return;
            case 4:
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) holder;
                EditText editText2 = (EditText) value;
                String commentID2 = (String) payload;
                if (editText2.getText() != null) {
                    StreamingDetailViewModel viewModel2 = streamingActivity.viewModel;
                    String comment2 = editText2.getText().toString();
                    String userId2 = viewModel2.authManager.getUser().id;
                    // Same comment flow as case 3, but on the streaming view model, with its own
                    // consumer codes.
                    io.reactivex.rxjava3.core.Single request2 = android.support.v4.media.d_2.g(viewModel2.repository.apiService.addComment(userId2, commentID2, comment2).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    MutableLiveData<CommentResult> commentResult2 = viewModel2.commentResult;
                    LiveDataConsumer resultBinding2 = new LiveDataConsumer(commentResult2, 8);
                    ErrorConsumer viewModelBinding2 = new ErrorConsumer(viewModel2, 11);
                    io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer2 = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(resultBinding2, viewModelBinding2);
                    request2.subscribe(observer2);
                    viewModel2.disposables.add(observer2);
                    streamingActivity.viewModel.commentResult.removeObservers(streamingActivity);
                    // The 2 argument ties the ReportObserver to the streaming screen; observers
                    // are replaced the same way as in case 3.
                    streamingActivity.viewModel.commentResult.observe(streamingActivity, new ReportObserver(streamingActivity, dialog, 2));
                    return;
                }
                return;
            default:
                // Default branch, used by any kind other than 0 to 4.
                SourceLoadCallback2 sourceLoadCallback = (SourceLoadCallback2) holder;
                ArrayList<QualityOption> qualityOptions2 = (ArrayList) value;
                CommentsResponse commentsResponse = (CommentsResponse) payload;
                LauncherItem movie = sourceLoadCallback.parent;
                Context context2 = movie.parent.parent.context;
                String description2 = qualityOptions2.get(0).url;
                // The first element of the response's sources is cast to AdRequest2 and downloaded
                // with the first quality option's URL; empty lists throw.
                ImageUtils.downloadSource(context2, description2, (AdRequest2) commentsResponse.getSources().get(0), movie.parent.parent.authManager);
                dialog.hide();
                return;
        }
    }
}
