package reviews;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui.ImageUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem;

/**
 * The send button of a movie's review dialog: the four bars' score (averaged with the movie's vote when it has
 * one), halved and rounded, is sent as the user's rating; the dialog closes once the server took it. Without a
 * signed-in user nothing is sent and the dialog stays open (as the anime screen's ReviewSubmitClickListener).
 */
public final class ReportClick implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final MediaItem media;
    public final BubbleSeekBar story;
    public final BubbleSeekBar characters;
    public final BubbleSeekBar motion;
    public final BubbleSeekBar music;
    public final Dialog dialog;

    public ReportClick(MovieDetailsActivity activity, MediaItem media, BubbleSeekBar story, BubbleSeekBar characters,
            BubbleSeekBar motion, BubbleSeekBar music, Dialog dialog) {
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
        double score = ImageUtils.computeRating(story.getProgressFloat(), characters.getProgressFloat(),
                motion.getProgressFloat(), music.getProgressFloat(), false);
        if (media.getVoteAverage() != 0.0f) score += media.getVoteAverage();
        double rating = Math.round(score) / 2;
        if (activity.authManager.getUserInfo() == null || activity.authManager.getUserInfo().getToken() == null) {
            ImageUtils.showToast(activity, activity.getString(R.string.review_require_login));
            return;
        }
        activity.apiRepository.addRating(media.getId(), rating, "movie")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dialog.dismiss();
                    Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
                }, error -> Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
