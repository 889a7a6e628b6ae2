/*
 * Reacts to the result of sending a review through an RxJava 3 stream. A success closes the review
 * dialog, confirms with a toast, asks the activity's view model to refetch reviews for the item
 * and then notifies the activity. An error only shows its message as a toast and leaves the dialog
 * open.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;
import org.jetbrains.annotations.NotNull;

public final class ReviewSubmitObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem item;

    public ReviewSubmitObserver(SerieDetailsActivity activity, Dialog dialog, MediaItem item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object result) {
        // The emitted value itself is ignored, so any onNext counts as a successful send.
        this.dialog.dismiss();
        SerieDetailsActivity activity = this.activity;
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.viewModel.fetchReviews(this.item.getId());
        activity.onReviewSent();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        String message = error.getMessage();
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
