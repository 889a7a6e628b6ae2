package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.pelnovik.R;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui.ImageUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem;

/**
 * The send button of a serie's review dialog: the four bars' score, with the serie's current average when it has
 * one, halved and rounded, goes to the server as the user's rating ({@link ReviewSubmitObserver} closes the dialog
 * and reloads the serie); a guest is asked to sign in and the dialog stays open.
 */
public final class ReviewSubmitListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final MediaItem media;
    public final BubbleSeekBar story;
    public final BubbleSeekBar characters;
    public final BubbleSeekBar motion;
    public final BubbleSeekBar music;
    public final Dialog dialog;

    public ReviewSubmitListener(SerieDetailsActivity activity, MediaItem media, BubbleSeekBar story,
            BubbleSeekBar characters, BubbleSeekBar motion, BubbleSeekBar music, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.story = story;
        this.characters = characters;
        this.motion = motion;
        this.music = music;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (activity.authManager.getAuth().getAccessToken() == null) {
            ImageUtils.showToast(activity, activity.getString(R.string.review_require_login));
            return;
        }
        double score = ImageUtils.computeRating(story.getProgressFloat(), characters.getProgressFloat(),
                motion.getProgressFloat(), music.getProgressFloat(), false);
        // An average of exactly 0 means the serie has no rating yet, so only the bars count.
        double rating = Math.round(score + media.getVoteAverage()) / 2;
        activity.mediaRepository.addRating(media.getId(), rating, "serie").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSubmitObserver(activity, dialog, media));
    }
}
