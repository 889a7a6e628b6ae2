/*
 * Sends a user's anime rating from a dialog of four seek bars. On click it combines the four bar
 * values into one score, averages it with the item's existing vote average when that average is
 * nonzero, and posts the result for the item under the "anime" type if the user has an access
 * token. Without a token it shows a login-required toast and sends nothing. The request runs on an
 * io scheduler thread, and its result is delivered on the main thread to a subscriber that also
 * receives the dialog and the item.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import media.MediaItem;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.ImageUtils;

public final class ReviewSubmitClickListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final MediaItem media;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;
    public final Dialog dialog;

    public ReviewSubmitClickListener(AnimeDetailsActivity animeDetailsActivity, MediaItem mediaItem, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog) {
        this.activity = animeDetailsActivity;
        this.media = mediaItem;
        this.seekBar1 = bubbleSeekBar;
        this.seekBar2 = bubbleSeekBar2;
        this.seekBar3 = bubbleSeekBar3;
        this.seekBar4 = bubbleSeekBar4;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        MediaItem mediaItem = this.media;
        // A vote average of exactly 0 is treated as no earlier score, so the code below it uses
        // only the new rating.
        if (mediaItem.getVoteAverage() != 0.0f) {
            double voteAverage = mediaItem.getVoteAverage();
            BubbleSeekBar bubbleSeekBar = this.seekBar1;
            float progressFloat = bubbleSeekBar.getProgressFloat();
            BubbleSeekBar bubbleSeekBar2 = this.seekBar2;
            float progressFloat2 = bubbleSeekBar2.getProgressFloat();
            BubbleSeekBar bubbleSeekBar3 = this.seekBar3;
            float progressFloat3 = bubbleSeekBar3.getProgressFloat();
            BubbleSeekBar bubbleSeekBar4 = this.seekBar4;
            // The new rating plus the existing average is rounded to a whole number and then
            // halved with whole-number division, so an odd sum loses its half. For example, 7.4
            // plus 8.0 gives 15.4, which rounds to 15, and 15 / 2 gives 7, stored as 7.0.
            double round = Math.round(ImageUtils.computeRating(progressFloat, progressFloat2, progressFloat3, bubbleSeekBar4.getProgressFloat(), false) + voteAverage) / 2;
            // The login check comes after the score is computed, so no request is made when the
            // access token is null.
            if (animeDetailsActivity.authManager.getAuth().getAccessToken() != null) {
                // The subscriber is given the activity, the dialog and the item, so the response
                // is handled with the dialog still reachable.
                animeDetailsActivity.repository.addRating(mediaItem.getId(), round, "anime").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSentSubscriber(animeDetailsActivity, this.dialog, mediaItem));
                return;
            } else {
                ImageUtils.showToast(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
                return;
            }
        }
        BubbleSeekBar bubbleSeekBar5 = this.seekBar1;
        float progressFloat4 = bubbleSeekBar5.getProgressFloat();
        BubbleSeekBar bubbleSeekBar6 = this.seekBar2;
        float progressFloat5 = bubbleSeekBar6.getProgressFloat();
        BubbleSeekBar bubbleSeekBar7 = this.seekBar3;
        float progressFloat6 = bubbleSeekBar7.getProgressFloat();
        BubbleSeekBar bubbleSeekBar8 = this.seekBar4;
        // Without an earlier average, the single rating is rounded and halved the same way. For
        // example, 7.4 rounds to 7 and becomes 3.0.
        double round2 = Math.round(ImageUtils.computeRating(progressFloat4, progressFloat5, progressFloat6, bubbleSeekBar8.getProgressFloat(), false)) / 2;
        if (animeDetailsActivity.authManager.getAuth().getAccessToken() != null) {
            // This path reports through a different subscriber type than the averaged path, but
            // with the same activity, dialog and item.
            animeDetailsActivity.repository.addRating(mediaItem.getId(), round2, "anime").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSentSubscriber(animeDetailsActivity, this.dialog, mediaItem));
        } else {
            ImageUtils.showToast(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
        }
    }
}
