/*
 * Handles the response to sending a review, just as RatingSentSubscriber does for ratings, but
 * with the review toast text. A success closes the review dialog, reloads the item's details
 * through detailsViewModel and refreshes the activity. An error shows its message in a toast and
 * keeps the dialog open.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;
import io.reactivex.rxjava3.core.Observer;
import reviews.ReviewResult;

import org.jetbrains.annotations.NotNull;

public final class ReviewSentSubscriber implements Observer<ReviewResult> {

    public final AnimeDetailsActivity activity;
    public final Dialog dialog;


    public final MediaItem item;

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull ReviewResult value) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.review_sent, Toast.LENGTH_SHORT).show();

        // The details are reloaded by the id of the captured item, so a new review can appear in
        // the refreshed details.
        this.activity.detailsViewModel.loadDetails(this.item.getId());

        this.activity.refreshDetails();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(this.activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    public ReviewSentSubscriber(AnimeDetailsActivity activity, Dialog dialog, MediaItem item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }
}
