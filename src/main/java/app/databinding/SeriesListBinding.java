/*
 * Holds typed references to the views of a series screen: app bar and toolbars, poster and
 * thumbnail images, an episode spinner, three RecyclerViews, TextViews for detail rows, progress
 * bars, several ad containers and two banner views. Callers reach them without findViewById. The
 * constructor only stores what a subclass hands it, in parameter order. With 0 passed to
 * ViewDataBinding it watches no observable fields, and nothing here writes to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SeriesListBinding extends ViewDataBinding {
    public final LinearLayout LinearLayoutDetail;
    public final FrameLayout adBottom;
    public final FrameLayout adTop;
    public final AppBarLayout appBar;
    /**
     * Two different BannerView classes appear. This one is imported, and the one in bannerappnext
     * is written with its full package, since Java imports only one type per simple name.
     */
    public final BannerView appodealBannerView;
    public final ImageView bannerPoster;
    public final com.appnext.banners.BannerView bannerappnext;
    public final LinearLayout bannerlayout;
    public final FrameLayout frmAdplaceholder;
    public final TextView headerTitle;
    public final LinearLayout infoLayout;
    public final ConstraintLayout keyboardOption;
    public final LinearLayout linMyList;
    public final ImageView posterImage;
    public final FrameLayout profileImage;
    public final FloatingActionButton resizeFab;
    /**
     * thumbnail is typed GridItemImageView, the app's own image view, while bannerPoster and
     * posterImage are plain ImageViews.
     */
    public final GridItemImageView thumbnail;
    public final LinearLayout toggleView;
    public final FrameLayout unityAdView;
    public final FrameLayout unityView;
    public final TextView valueAiredFrom;
    public final TextView valueAiredTo;
    public final TextView valueMalScore;
    public final SmartMaterialSpinner episodeSpinner;
    public final ProgressBar progressBar;
    public final AppCompatRatingBar ratingbar;
    /**
     * recyclerViewServers, recyclerviewTranscripts and seriesListRecyclerView are three separate
     * RecyclerViews. The binding sets neither an adapter nor a layout manager on any of them.
     */
    public final RecyclerView recyclerViewServers;
    public final RecyclerView recyclerviewTranscripts;
    /**
     * This field is a LinearLayout from the layout, not the binding's root. getRoot() returns the
     * _root view passed to the constructor, and the code does not link the two.
     */
    public final LinearLayout root;
    public final LinearLayout rowAiredFrom;
    public final LinearLayout rowAiredTo;
    public final TextView serieHeaderEpisode;
    /**
     * Two ProgressBars are kept, progressBar and serieProgressBar, besides the LinearLayout
     * serieProgressLayooutBottom.
     */
    public final ProgressBar serieProgressBar;
    public final LinearLayout serieProgressLayooutBottom;
    public final RecyclerView seriesListRecyclerView;
    public final ScrollView tabScrollView;
    public final TextView textAiredFrom;
    public final TextView textAiredTo;
    public final TextView textMalScore;
    /**
     * toolbar is a LinearLayout; the actual Toolbar widget is toolbar1, and unilytoolbar is a
     * RelativeLayout.
     */
    public final LinearLayout toolbar;
    public final TextView valueSynopsis;
    public final Toolbar toolbar1;
    public final LinearLayout toolbarLayoutBottom;
    public final RelativeLayout unilytoolbar;
    public final TextView valueGenres;
    public final TextView valueStatus;
    public final TextView valueType;

    /**
     * Arguments are matched by position. Many adjacent parameters share a type (FrameLayout,
     * TextView, LinearLayout, RecyclerView), so a caller that shifts one argument still compiles
     * but fills the wrong field. The mismatch shows only when the wrong view is changed at run
     * time.
     */
    public SeriesListBinding(Object _bindingComponent, View _root
            , LinearLayout LinearLayoutDetail, FrameLayout adBottom, FrameLayout adTop,
                                AppBarLayout appBar, BannerView appodealBannerView, ImageView bannerPoster,
                                com.appnext.banners.BannerView bannerappnext, LinearLayout bannerlayout, FrameLayout frmAdplaceholder,
                                TextView headerTitle, LinearLayout infoLayout, ConstraintLayout keyboardOption,
                                LinearLayout linMyList, ImageView posterImage, FrameLayout profileImage,
                                FloatingActionButton resizeFab, GridItemImageView thumbnail, LinearLayout toggleView,
                                FrameLayout unityAdView, FrameLayout unityView, TextView valueAiredFrom,
                                TextView valueAiredTo, TextView valueMalScore, SmartMaterialSpinner episodeSpinner,
                                ProgressBar progressBar, AppCompatRatingBar ratingbar,
                                RecyclerView recyclerViewServers, RecyclerView recyclerviewTranscripts,
                                LinearLayout root, LinearLayout rowAiredFrom, LinearLayout rowAiredTo,
                                TextView serieHeaderEpisode, ProgressBar serieProgressBar,
                                LinearLayout serieProgressLayooutBottom, RecyclerView seriesListRecyclerView,
                                ScrollView tabScrollView, TextView textAiredFrom, TextView textAiredTo,
                                TextView textMalScore, LinearLayout toolbar, TextView valueSynopsis, Toolbar toolbar1,
                                LinearLayout toolbarLayoutBottom, RelativeLayout unilytoolbar, TextView valueGenres,
                                TextView valueStatus, TextView valueType) {
        // With 0 observable fields, the binding gets no change callbacks and keeps no data of its
        // own.
        super(_bindingComponent, _root, 0);
        // Each field is final, so a view can't be swapped after construction, and a null argument
        // stays null for the binding's life.
        this.LinearLayoutDetail = LinearLayoutDetail;
        this.adBottom = adBottom;
        this.adTop = adTop;
        this.appBar = appBar;
        this.appodealBannerView = appodealBannerView;
        this.bannerPoster = bannerPoster;
        this.bannerappnext = bannerappnext;
        this.bannerlayout = bannerlayout;
        this.frmAdplaceholder = frmAdplaceholder;
        this.headerTitle = headerTitle;
        this.infoLayout = infoLayout;
        this.keyboardOption = keyboardOption;
        this.linMyList = linMyList;
        this.posterImage = posterImage;
        this.profileImage = profileImage;
        this.resizeFab = resizeFab;
        this.thumbnail = thumbnail;
        this.toggleView = toggleView;
        this.unityAdView = unityAdView;
        this.unityView = unityView;
        this.valueAiredFrom = valueAiredFrom;
        this.valueAiredTo = valueAiredTo;
        this.valueMalScore = valueMalScore;
        this.episodeSpinner = episodeSpinner;
        this.progressBar = progressBar;
        this.ratingbar = ratingbar;
        this.recyclerViewServers = recyclerViewServers;
        this.recyclerviewTranscripts = recyclerviewTranscripts;
        this.root = root;
        this.rowAiredFrom = rowAiredFrom;
        this.rowAiredTo = rowAiredTo;
        this.serieHeaderEpisode = serieHeaderEpisode;
        this.serieProgressBar = serieProgressBar;
        this.serieProgressLayooutBottom = serieProgressLayooutBottom;
        this.seriesListRecyclerView = seriesListRecyclerView;
        this.tabScrollView = tabScrollView;
        this.textAiredFrom = textAiredFrom;
        this.textAiredTo = textAiredTo;
        this.textMalScore = textMalScore;
        this.toolbar = toolbar;
        this.valueSynopsis = valueSynopsis;
        this.toolbar1 = toolbar1;
        this.toolbarLayoutBottom = toolbarLayoutBottom;
        this.unilytoolbar = unilytoolbar;
        this.valueGenres = valueGenres;
        this.valueStatus = valueStatus;
        this.valueType = valueType;
    }
}
