/*
 * Holds every view of the series details screen as public final fields, so screen code reaches
 * them without lookups. The constructor takes forty-six views from a subclass, stores each under
 * its own name, then gives many of them second and third names by copying the same reference, and
 * finds seven more by id under root. Because each alias is the same object, a change made through
 * one name (text, visibility, listeners, adapters) shows through all of them. The class adds no
 * state beyond these references and sets none of the views' content.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelnovik.R;
import com.pelnovik.util.GridItemImageView;

/**
 * The views of the series details screen (activity_serie_detail), one final field a view, set once by the concrete
 * binding (MovieDetailBindingImpl) in the order of its constructor. The layout declares no variables.
 */
public abstract class MovieDetailBinding2 extends ViewDataBinding {
    /**
     * The fields down to viewMovieRating match the constructor's parameters one for one and in the
     * same order; a view added as a parameter also needs its field and its assignment, or the
     * final field will not compile.
     */
    public final LinearLayout ButtonPlayTrailer;
    public final FrameLayout VungleBannerContainerIron;
    public final FrameLayout adViewContainer;
    public final AppBarLayout appbar;
    /**
     * appodealBannerView uses the imported BannerView; bannerAppNext's class has the same simple
     * name, so it has to be written fully qualified.
     */
    public final BannerView appodealBannerView;
    public final ImageView backbutton;
    public final com.appnext.banners.BannerView bannerAppNext;
    public final LinearLayout bannerContainer;
    public final FrameLayout bannerContainerIron;
    public final TextView commentsize;
    public final LinearLayout commentsizeLinear;
    /**
     * rootContainer below is this same ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    /**
     * favoriteIcon (a LinearLayout) and favoriteImage (an ImageView) are separate views;
     * favoriteLayout aliases the first, addToFavorite and favoriteButton the second.
     */
    public final LinearLayout favoriteIcon;
    public final ImageView favoriteImage;
    public final FrameLayout flAdplaceholder;
    public final FloatingActionButton floatingCommentIcon;
    /**
     * The one poster view: backdropImage and posterView both alias it, so code that sets the
     * backdrop and code that sets the poster write into the same image, and the later call wins.
     */
    public final GridItemImageView imageMoviePoster;
    /**
     * progressLayout aliases this LinearLayout; resumeProgressBar and progressBar are two other,
     * separate views.
     */
    public final LinearLayout linearResumeProgressBar;
    /**
     * maxNativeAds backs maxNativeAdContainer, flAdplaceholder backs nativeAdContainer and
     * adViewContainer backs adContainer; maxAdView has no alias.
     */
    public final FrameLayout maxAdView;
    public final FrameLayout maxNativeAds;
    public final TextView mgenres;
    public final TextView mrelease;
    public final TextView mseason;
    /**
     * seasonSpinner and seasonsSpinner are two more names for this spinner.
     */
    public final SmartMaterialSpinner planetsSpinner;
    public final ProgressBar progressBar;
    public final AppCompatRatingBar ratingBar;
    /**
     * castRecycler, castRecyclerView and castsRecyclerView all alias this list, so an adapter
     * attached through any of them replaces the adapter set through another.
     */
    public final RecyclerView recyclerViewCastMovieDetail;
    public final RecyclerView recyclerViewEpisodes;
    /**
     * relatedEmptyView aliases relatedNotFound; relatedLayout and relatedRecyclerView both alias
     * rvMylike.
     */
    public final LinearLayout relatedNotFound;
    /**
     * report also backs favoriteButton2 and reportButton, so a click listener set through
     * favoriteButton2 is the report view's listener and replaces one set through reportButton.
     */
    public final LinearLayout report;
    /**
     * resumeButton aliases resumePlay, resumeContainer aliases topResume and resumeTitle aliases
     * resumePlayTitle.
     */
    public final LinearLayout resumePlay;
    public final TextView resumePlayTitle;
    public final ProgressBar resumeProgressBar;
    /**
     * shareButton names review; shareIcon is a separate view.
     */
    public final LinearLayout review;
    public final RecyclerView rvMylike;
    public final NestedScrollView scrollView;
    /**
     * toolbarTitle names serieName, while serieTitle backs titleText and titleView.
     */
    public final TextView serieName;
    /**
     * overviewText aliases this expandable text view.
     */
    public final ReadMoreTextView serieOverview;
    public final TextView serieTitle;
    public final LinearLayout shareIcon;
    /**
     * remainingTime names this same view.
     */
    public final TextView timeRemaning;
    public final Toolbar toolbar;
    public final LinearLayout topResume;
    public final RelativeLayout unityBannerViewContainer;
    /**
     * ratingText, ratingText2 and voteAverageText all alias userReview, so whichever setText runs
     * last is the text shown.
     */
    public final TextView userReview;
    /**
     * viewsText aliases viewMovieRating, not userReview.
     */
    public final TextView viewMovieRating;

    /*
     * The same views under the names the screen's observers and listeners use (one view, several names), and the
     * views those name that the constructor above does not take (found in the root by id).
     */
    public final FrameLayout adContainer;
    public final ImageView addToFavorite;
    public final ImageView backButton;
    public final ImageView backdropImage;
    public final ImageView posterView;
    public final TextView castLabel;
    public final RecyclerView castRecycler;
    public final RecyclerView castRecyclerView;
    public final RecyclerView castsRecyclerView;
    public final LinearLayout downloadButton;
    public final TextView episodeLabel;
    public final ImageView favoriteButton;
    public final LinearLayout favoriteButton2;
    public final LinearLayout favoriteLayout;
    public final TextView genreText;
    public final TextView genresText;
    public final FrameLayout maxNativeAdContainer;
    public final FrameLayout nativeAdContainer;
    public final ReadMoreTextView overviewText;
    public final LinearLayout playButton;
    public final LinearLayout progressLayout;
    public final TextView ratingText;
    public final TextView ratingText2;
    public final TextView voteAverageText;
    public final LinearLayout relatedEmptyView;
    public final RecyclerView relatedLayout;
    public final RecyclerView relatedRecyclerView;
    public final TextView releaseYearText;
    public final TextView remainingTime;
    public final LinearLayout reportButton;
    public final LinearLayout resumeButton;
    public final LinearLayout resumeContainer;
    public final TextView resumeTitle;
    public final ConstraintLayout rootContainer;
    public final LinearLayout seasonButton;
    public final TextView seasonLabel;
    public final TextView seasonLabel2;
    public final TextView seasonsText;
    public final SmartMaterialSpinner seasonSpinner;
    public final SmartMaterialSpinner seasonsSpinner;
    public final LinearLayout shareButton;
    public final TextView titleText;
    public final TextView titleView;
    public final TextView toolbarTitle;
    public final LinearLayout trailerButton;
    public final TextView trailerLabel;
    public final TextView viewsText;
    public final LinearLayout watchlistButton;

    protected MovieDetailBinding2(Object bindingComponent, View root,
            LinearLayout ButtonPlayTrailer,
            FrameLayout VungleBannerContainerIron,
            FrameLayout adViewContainer,
            AppBarLayout appbar,
            BannerView appodealBannerView,
            ImageView backbutton,
            com.appnext.banners.BannerView bannerAppNext,
            LinearLayout bannerContainer,
            FrameLayout bannerContainerIron,
            TextView commentsize,
            LinearLayout commentsizeLinear,
            ConstraintLayout rootLayout,
            LinearLayout favoriteIcon,
            ImageView favoriteImage,
            FrameLayout flAdplaceholder,
            FloatingActionButton floatingCommentIcon,
            GridItemImageView imageMoviePoster,
            LinearLayout linearResumeProgressBar,
            FrameLayout maxAdView,
            FrameLayout maxNativeAds,
            TextView mgenres,
            TextView mrelease,
            TextView mseason,
            SmartMaterialSpinner planetsSpinner,
            ProgressBar progressBar,
            AppCompatRatingBar ratingBar,
            RecyclerView recyclerViewCastMovieDetail,
            RecyclerView recyclerViewEpisodes,
            LinearLayout relatedNotFound,
            LinearLayout report,
            LinearLayout resumePlay,
            TextView resumePlayTitle,
            ProgressBar resumeProgressBar,
            LinearLayout review,
            RecyclerView rvMylike,
            NestedScrollView scrollView,
            TextView serieName,
            ReadMoreTextView serieOverview,
            TextView serieTitle,
            LinearLayout shareIcon,
            TextView timeRemaning,
            Toolbar toolbar,
            LinearLayout topResume,
            RelativeLayout unityBannerViewContainer,
            TextView userReview,
            TextView viewMovieRating) {
        // The 0 gives ViewDataBinding no observable-field slots to track.
        super(bindingComponent, root, 0);
        this.ButtonPlayTrailer = ButtonPlayTrailer;
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerAppNext = bannerAppNext;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.commentsize = commentsize;
        this.commentsizeLinear = commentsizeLinear;
        this.rootLayout = rootLayout;
        this.favoriteIcon = favoriteIcon;
        this.favoriteImage = favoriteImage;
        this.flAdplaceholder = flAdplaceholder;
        this.floatingCommentIcon = floatingCommentIcon;
        this.imageMoviePoster = imageMoviePoster;
        this.linearResumeProgressBar = linearResumeProgressBar;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.mgenres = mgenres;
        this.mrelease = mrelease;
        this.mseason = mseason;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.resumePlay = resumePlay;
        this.resumePlayTitle = resumePlayTitle;
        this.resumeProgressBar = resumeProgressBar;
        this.review = review;
        this.rvMylike = rvMylike;
        this.scrollView = scrollView;
        this.serieName = serieName;
        this.serieOverview = serieOverview;
        this.serieTitle = serieTitle;
        this.shareIcon = shareIcon;
        this.timeRemaning = timeRemaning;
        this.toolbar = toolbar;
        this.topResume = topResume;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.userReview = userReview;
        this.viewMovieRating = viewMovieRating;
        // From here on the parameters, not the fields, are read, so the order of these alias lines
        // does not matter; each alias is the same reference as its source, never a copy of the
        // view.
        adContainer = adViewContainer;
        addToFavorite = favoriteImage;
        backButton = backbutton;
        backdropImage = imageMoviePoster;
        posterView = imageMoviePoster;
        // Views with no constructor parameter are found under root; findViewById returns null when
        // the id is absent, and a view of another type at that id throws ClassCastException on
        // assignment.
        castLabel = root.findViewById(R.id.cast_label);
        castRecycler = recyclerViewCastMovieDetail;
        castRecyclerView = recyclerViewCastMovieDetail;
        castsRecyclerView = recyclerViewCastMovieDetail;
        downloadButton = root.findViewById(R.id.download_button);
        episodeLabel = root.findViewById(R.id.episode_label);
        favoriteButton = favoriteImage;
        // favoriteButton2 is the report view, not favoriteIcon.
        favoriteButton2 = report;
        favoriteLayout = favoriteIcon;
        genreText = mgenres;
        genresText = mgenres;
        maxNativeAdContainer = maxNativeAds;
        nativeAdContainer = flAdplaceholder;
        overviewText = serieOverview;
        playButton = root.findViewById(R.id.play_button);
        progressLayout = linearResumeProgressBar;
        ratingText = userReview;
        ratingText2 = userReview;
        voteAverageText = userReview;
        relatedEmptyView = relatedNotFound;
        relatedLayout = rvMylike;
        relatedRecyclerView = rvMylike;
        releaseYearText = mrelease;
        remainingTime = timeRemaning;
        reportButton = report;
        resumeButton = resumePlay;
        resumeContainer = topResume;
        resumeTitle = resumePlayTitle;
        rootContainer = rootLayout;
        seasonButton = root.findViewById(R.id.season_button);
        seasonLabel = mseason;
        seasonLabel2 = mseason;
        seasonsText = mseason;
        seasonSpinner = planetsSpinner;
        seasonsSpinner = planetsSpinner;
        shareButton = review;
        titleText = serieTitle;
        titleView = serieTitle;
        toolbarTitle = serieName;
        trailerButton = ButtonPlayTrailer;
        trailerLabel = root.findViewById(R.id.trailer_label);
        viewsText = viewMovieRating;
        watchlistButton = root.findViewById(R.id.watchlist_button);
        // These three blank finals are declared after the constructor but still must be assigned
        // here, exactly once, so removing any of these lines stops compilation.
        appBar = appbar;
        headerLayout = appbar;
        toolbarLayout = toolbar;
    }

    /** The app bar ({@link #appbar}), as the anime screen's header setup names it. */
    public final AppBarLayout appBar;
    /** The app bar ({@link #appbar}) that the serie screen's header animation tints. */
    public final AppBarLayout headerLayout;
    /** The toolbar ({@link #toolbar}) in the serie screen's header animation. */
    public final Toolbar toolbarLayout;
}
