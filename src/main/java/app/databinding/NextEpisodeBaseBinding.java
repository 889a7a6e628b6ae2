/*
 * Holds the sixteen views of the next-episode overlay as final fields for a subclass to fill once:
 * that subclass passes each view to the matching parameter, and this constructor stores it under
 * the same name after ViewDataBinding is set up. The fields are plain references; nothing here
 * sets text, images or visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the player's next-episode overlay: cover, progress, rating, titles, times, play and close. */
public abstract class NextEpisodeBaseBinding extends ViewDataBinding {
    public final FrameLayout cardView;
    public final ImageView closeMediaEnded;
    public final FrameLayout rootLayout;
    public final ImageView imageViewMovieNext;
    public final LinearLayout leftInfo;
    public final ImageView miniPlay;
    public final ImageView nextCoverMedia;
    public final FrameLayout nextPlayLayout;
    public final ProgressBar progressBar;
    /**
     * This is the framework RatingBar, not the AppCompatRatingBar the details screen uses.
     */
    public final RatingBar ratingBar;
    public final TextView textOverviewLabel;
    public final TextView textViewVideoNextName;
    public final TextView textViewVideoNextReleaseDate;
    public final TextView textViewVideoRelease;
    public final TextView textViewVideoTimeRemaining;
    public final TextView viewMovieRating;

    /**
     * Several parameters share a type (six TextViews, four ImageViews, three FrameLayouts), so a
     * call that swaps two of the same type still compiles and binds each view under the other's
     * name.
     */
    protected NextEpisodeBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout cardView,
            ImageView closeMediaEnded, FrameLayout rootLayout, ImageView imageViewMovieNext, LinearLayout leftInfo,
            ImageView miniPlay, ImageView nextCoverMedia, FrameLayout nextPlayLayout, ProgressBar progressBar,
            RatingBar ratingBar, TextView textOverviewLabel, TextView textViewVideoNextName,
            TextView textViewVideoNextReleaseDate, TextView textViewVideoRelease,
            TextView textViewVideoTimeRemaining, TextView viewMovieRating) {
        // The 0 leaves no slots for observable fields, so this base watches none.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.closeMediaEnded = closeMediaEnded;
        this.rootLayout = rootLayout;
        this.imageViewMovieNext = imageViewMovieNext;
        this.leftInfo = leftInfo;
        this.miniPlay = miniPlay;
        this.nextCoverMedia = nextCoverMedia;
        this.nextPlayLayout = nextPlayLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.textOverviewLabel = textOverviewLabel;
        this.textViewVideoNextName = textViewVideoNextName;
        this.textViewVideoNextReleaseDate = textViewVideoNextReleaseDate;
        this.textViewVideoRelease = textViewVideoRelease;
        this.textViewVideoTimeRemaining = textViewVideoTimeRemaining;
        this.viewMovieRating = viewMovieRating;
    }
}
