package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a caster's details (activity_cast_detail), one final field a view, set once by the concrete binding
 * (MovieDetailBinding). The layout declares no variables.
 */
public abstract class AbsMovieDetailBinding extends ViewDataBinding {
    public final TextView actorType;
    public final FrameLayout adViewContainer;
    public final FrameLayout bannerContainerIron;
    public final TextView birthday;
    public final FrameLayout bottomSheet;
    public final ConstraintLayout detailRoot;
    public final TextView filmographieTotal;
    public final ImageView imageMoviePoster;
    public final NestedScrollView itemDetailContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewCastMovieDetail;
    public final TextView textMovieTitle;
    public final TextView textOverviewLabel;
    /* The same views under the names the cast screen's observers use: the loading spinner, the content that
       replaces it once loaded, and the filmography count shown as "(n)". */
    public final ProgressBar loadingView;
    public final NestedScrollView contentView;
    public final TextView subtitleView;

    protected AbsMovieDetailBinding(Object bindingComponent, View root, TextView actorType,
            FrameLayout adViewContainer, FrameLayout bannerContainerIron, TextView birthday, FrameLayout bottomSheet,
            ConstraintLayout detailRoot, TextView filmographieTotal, ImageView imageMoviePoster,
            NestedScrollView itemDetailContainer, ProgressBar progressBar, RecyclerView recyclerViewCastMovieDetail,
            TextView textMovieTitle, TextView textOverviewLabel) {
        super(bindingComponent, root, 0);
        this.actorType = actorType;
        this.adViewContainer = adViewContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.birthday = birthday;
        this.bottomSheet = bottomSheet;
        this.detailRoot = detailRoot;
        this.filmographieTotal = filmographieTotal;
        this.imageMoviePoster = imageMoviePoster;
        this.itemDetailContainer = itemDetailContainer;
        this.progressBar = progressBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.textMovieTitle = textMovieTitle;
        this.textOverviewLabel = textOverviewLabel;
        loadingView = progressBar;
        contentView = itemDetailContainer;
        subtitleView = filmographieTotal;
    }

    /** The caster's name, as the cast observers name it. */
    public TextView getCastName() {
        return textMovieTitle;
    }

    /** The caster's photo. */
    public ImageView getCastImage() {
        return imageMoviePoster;
    }

    /** The caster's biography. */
    public TextView getCastBiography() {
        return textOverviewLabel;
    }

    /** The caster's role line. */
    public TextView getCastRole() {
        return actorType;
    }

    /** The caster's birthday. */
    public TextView getCastBirthday() {
        return birthday;
    }

    /** The caster's titles (filmography) list. */
    public RecyclerView getFilmographyList() {
        return recyclerViewCastMovieDetail;
    }
}
