/*
 * Holds typed references to every view of a title detail screen: app bar and toolbar, poster,
 * TextViews, a rating bar, cast and related RecyclerViews, resume and action rows, several ad
 * containers and a bottom sheet. MovieDetailBindingImpl2 finds these views and passes them up. The
 * constructor stores each view under its layout name and then again under a second set of names,
 * so both naming schemes reach the same objects. With 0 passed to ViewDataBinding it observes no
 * fields, and this class sets no view state itself.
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

import com.pelnovik.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MovieDetailBinding3 extends ViewDataBinding {
    /**
     * Fields in this first group keep the spelling of the layout's view ids (ButtonPlayTrailer,
     * timeRemaning and the rest), matching the ids mapped in MovieDetailBindingImpl2.
     */
    public final LinearLayout ButtonPlayTrailer;
    public final LinearLayout PlayButtonIcon;
    public final FrameLayout VungleBannerContainerIron;
    public final FrameLayout ad;
    public final AppBarLayout appbar;
    /**
     * This is the imported BannerView. The other BannerView class, in bannerAppNext, must be
     * written with its full package name because Java imports only one type per simple name.
     */
    public final BannerView appodealBannerView;
    public final ImageView backbutton;
    public final com.appnext.banners.BannerView bannerAppNext;
    public final LinearLayout bannerContainer;
    public final FrameLayout bannerContainerIron;
    public final FrameLayout bottomSheet;
    public final TextView commentsize;
    public final LinearLayout commentsizeLinear;
    public final ConstraintLayout container;
    public final LinearLayout downloadMovie;
    public final ImageView downloadMovieImage;
    public final TextView epResumeTitle;
    public final LinearLayout favoriteIcon;
    public final ImageView favoriteImage;
    public final FrameLayout flAdplaceholder;
    public final FloatingActionButton floatingCommentIcon;
    /**
     * imageMoviePoster has the app's GridItemImageView type, while its alias backdropImage exposes
     * it only as ImageView. Methods specific to GridItemImageView are therefore reachable only
     * through this field.
     */
    public final GridItemImageView imageMoviePoster;
    public final NestedScrollView itemDetailContainer;
    public final FrameLayout maxAdView;
    public final FrameLayout maxNativeAds;
    public final TextView mgenres;
    public final TextView moviePremuim;
    public final ProgressBar progressBar;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView recyclerViewCastMovieDetail;
    public final LinearLayout relatedNotFound;
    public final LinearLayout report;
    public final LinearLayout resumeLinear;
    public final LinearLayout resumePlay;
    public final ProgressBar resumeProgressBar;
    public final ProgressBar resumeProgressCheck;
    public final LinearLayout review;
    public final RecyclerView rvMylike;
    public final TextView serieName;
    public final LinearLayout shareIcon;
    public final TextView textMovieRelease;
    public final TextView textMovieTitle;
    public final ReadMoreTextView textOverviewLabel;
    public final TextView timeRemaning;
    public final Toolbar toolbar;
    public final RelativeLayout unityBannerViewContainer;
    public final TextView userReview;

    /* The same views under the names the screen's observers and listeners use (one view, several names). The details
       observer (p_2 kind 8) sets the buttons' listeners under names that are not the buttons': each name is the view
       its listener acts for (reportButton gets the download flow, so it is downloadMovie). */
    public final FrameLayout adContainer;
    /**
     * Several aliases point at a view whose layout name suggests another role. addToListButton is
     * PlayButtonIcon, commentsButton is favoriteIcon, downloadButton is the floating action button
     * floatingCommentIcon, playButton is report, listButton is shareIcon and shareButton is
     * review. Trace the assignments at the end of the constructor before changing one.
     */
    public final LinearLayout addToListButton;
    public final AppBarLayout appBar;
    public final ImageView backButton;
    public final ImageView backdropImage;
    /**
     * castRecycler and castRecyclerView hold the same RecyclerView, as do relatedLayout and
     * relatedRecyclerView. An adapter or visibility set through one is seen through the other.
     */
    public final RecyclerView castRecycler;
    public final RecyclerView castRecyclerView;
    public final LinearLayout commentsButton;
    public final FloatingActionButton downloadButton;
    public final ImageView downloadImage;
    public final ImageView favoriteButton;
    public final TextView genresText;
    public final LinearLayout listButton;
    public final FrameLayout nativeAdContainer;
    public final ReadMoreTextView overviewText;
    public final LinearLayout playButton;
    public final TextView premiumBadge;
    /**
     * progressContainer is typed ProgressBar and is resumeProgressCheck, not the screen's
     * progressBar field.
     */
    public final ProgressBar progressContainer;
    public final LinearLayout relatedEmptyView;
    public final RecyclerView relatedLayout;
    public final RecyclerView relatedRecyclerView;
    public final LinearLayout reportButton;
    public final LinearLayout resumeButton;
    public final NestedScrollView scrollView;
    public final LinearLayout shareButton;
    /**
     * timeContainer is resumeLinear. titleView is epResumeTitle, not textMovieTitle, which is
     * exposed as titleText.
     */
    public final LinearLayout timeContainer;
    public final TextView timeView;
    public final TextView titleText;
    public final TextView titleView;
    public final LinearLayout trailerButton;
    public final TextView voteAverageText;

    /**
     * Parameters follow the layout-name fields in declaration order, and MovieDetailBindingImpl2
     * passes its bindings array slots in that same order. Many neighbours share a type
     * (LinearLayout, FrameLayout, TextView), so a shifted argument compiles but stores the wrong
     * view.
     */
    public MovieDetailBinding3(Object _bindingComponent, View _root
            , LinearLayout ButtonPlayTrailer, LinearLayout PlayButtonIcon, FrameLayout VungleBannerContainerIron,
                                  FrameLayout ad, AppBarLayout appbar, BannerView appodealBannerView, ImageView backbutton,
                                  com.appnext.banners.BannerView bannerAppNext, LinearLayout bannerContainer, FrameLayout bannerContainerIron,
                                  FrameLayout bottomSheet, TextView commentsize, LinearLayout commentsizeLinear,
                                  ConstraintLayout container, LinearLayout downloadMovie, ImageView downloadMovieImage,
                                  TextView epResumeTitle, LinearLayout favoriteIcon, ImageView favoriteImage,
                                  FrameLayout flAdplaceholder, FloatingActionButton floatingCommentIcon,
                                  GridItemImageView imageMoviePoster, NestedScrollView itemDetailContainer,
                                  FrameLayout maxAdView, FrameLayout maxNativeAds, TextView mgenres, TextView moviePremuim,
                                  ProgressBar progressBar, AppCompatRatingBar ratingBar,
                                  RecyclerView recyclerViewCastMovieDetail, LinearLayout relatedNotFound,
                                  LinearLayout report, LinearLayout resumeLinear, LinearLayout resumePlay,
                                  ProgressBar resumeProgressBar, ProgressBar resumeProgressCheck, LinearLayout review,
                                  RecyclerView rvMylike, TextView serieName, LinearLayout shareIcon,
                                  TextView textMovieRelease, TextView textMovieTitle, ReadMoreTextView textOverviewLabel,
                                  TextView timeRemaning, Toolbar toolbar, RelativeLayout unityBannerViewContainer,
                                  TextView userReview) {
        // With 0 observable fields, this binding gets no data-change callbacks and relies on
        // callers to set view state.
        super(_bindingComponent, _root, 0);
        this.ButtonPlayTrailer = ButtonPlayTrailer;
        this.PlayButtonIcon = PlayButtonIcon;
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.ad = ad;
        this.appbar = appbar;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.bannerAppNext = bannerAppNext;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.bottomSheet = bottomSheet;
        this.commentsize = commentsize;
        this.commentsizeLinear = commentsizeLinear;
        this.container = container;
        this.downloadMovie = downloadMovie;
        this.downloadMovieImage = downloadMovieImage;
        this.epResumeTitle = epResumeTitle;
        this.favoriteIcon = favoriteIcon;
        this.favoriteImage = favoriteImage;
        this.flAdplaceholder = flAdplaceholder;
        this.floatingCommentIcon = floatingCommentIcon;
        this.imageMoviePoster = imageMoviePoster;
        this.itemDetailContainer = itemDetailContainer;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.resumeLinear = resumeLinear;
        this.resumePlay = resumePlay;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeProgressCheck = resumeProgressCheck;
        this.review = review;
        this.rvMylike = rvMylike;
        this.serieName = serieName;
        this.shareIcon = shareIcon;
        this.textMovieRelease = textMovieRelease;
        this.textMovieTitle = textMovieTitle;
        this.textOverviewLabel = textOverviewLabel;
        this.timeRemaning = timeRemaning;
        this.toolbar = toolbar;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.userReview = userReview;
        // Aliases are assigned after the originals so that each final field is set exactly once.
        // Each alias copies the reference, so aliases and originals are the same view objects and
        // no view is created here.
        adContainer = ad;
        addToListButton = PlayButtonIcon;
        appBar = appbar;
        backButton = backbutton;
        backdropImage = imageMoviePoster;
        castRecycler = recyclerViewCastMovieDetail;
        castRecyclerView = recyclerViewCastMovieDetail;
        commentsButton = favoriteIcon;
        downloadButton = floatingCommentIcon;
        downloadImage = downloadMovieImage;
        favoriteButton = favoriteImage;
        genresText = mgenres;
        listButton = shareIcon;
        nativeAdContainer = flAdplaceholder;
        overviewText = textOverviewLabel;
        playButton = report;
        premiumBadge = moviePremuim;
        progressContainer = resumeProgressCheck;
        relatedEmptyView = relatedNotFound;
        relatedLayout = rvMylike;
        relatedRecyclerView = rvMylike;
        // reportButton is the download row downloadMovie, while the report row is exposed as
        // playButton above.
        reportButton = downloadMovie;
        resumeButton = resumePlay;
        scrollView = itemDetailContainer;
        shareButton = review;
        timeContainer = resumeLinear;
        timeView = timeRemaning;
        titleText = textMovieTitle;
        titleView = epResumeTitle;
        trailerButton = ButtonPlayTrailer;
        voteAverageText = userReview;
    }

    /** The screen's root, where its snackbars show. */
    public android.view.View getRootLayout() {
        // getRoot() returns the root view handed to the constructor. In MovieDetailBindingImpl2
        // that root is slot 0 of the bindings array, which is also cast to ConstraintLayout and
        // stored as container.
        return getRoot();
    }
}
