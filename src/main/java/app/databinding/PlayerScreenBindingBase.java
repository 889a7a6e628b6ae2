/*
 * Keeps the player screen's fifty-six views as public final fields, plus one mutable variable,
 * episodeItem, for a subclass to fill. The subclass finds the views and passes them in constructor
 * order; this constructor only stores each reference after ViewDataBinding is set up. Nothing here
 * writes to a view; getStreamList is the one method, and it hands out an existing field under a
 * second name. episodeItem is a bare field, so writing it triggers nothing in this class; any
 * rebind must be requested separately.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.pelnovik.ui.player.views.EasyPlexPlayerView;
import com.pelnovik.util.GridItemImageView;

import app.episodes.EpisodeItem;

/**
 * The views of the player screen (player_screen), one final field a view, set once by the concrete binding
 * (PlayerScreenBinding) in the order of its constructor, and the layout's one variable, the episode item whose next
 * episode, overview and release texts the "media ended" panel shows (overviewText, nextEpisodeText, releasedText).
 */
public abstract class PlayerScreenBindingBase extends ViewDataBinding {
    /**
     * The fields down to wifiWarning match the constructor's parameters one for one; a view added
     * as a parameter also needs its field and assignment, or the final field will not compile.
     */
    public final FrameLayout bottomSheet;
    public final ImageView closeEpisode;
    public final ImageView closeMediaEnded;
    public final ImageView closeMoviesList;
    public final ImageView closeQualities;
    public final ImageView closeSeriesList;
    public final ImageView closeStreaming;
    public final ImageView closeSubstitle;
    public final TextView cuepointIndictor;
    public final TextView currentSelectedSeasons;
    public final TextView currentStreamingGenre;
    public final RelativeLayout filterBtn;
    public final FrameLayout frameLayoutAdsRemaining;
    public final FrameLayout frameLayoutMoviesList;
    public final FrameLayout frameLayoutSeasons;
    public final FrameLayout frameLayoutSeriesList;
    public final FrameLayout frameLayoutStreaming;
    public final FrameLayout frameQualities;
    public final FrameLayout frameSubstitles;
    public final FrameLayout framlayoutMediaEnded;
    public final RelativeLayout genreStreamRelative;
    /**
     * imageViewMovieNext and wifiBtClose are typed GridItemImageView, not ImageView like the close
     * buttons, so the subclass must pass views of that class.
     */
    public final GridItemImageView imageViewMovieNext;
    public final LinearLayout leftInfo;
    public final TextView mGenreStart;
    public final LinearLayout mediaGenres;
    public final RelativeLayout movieListBtn;
    public final SmartMaterialSpinner moviesListSpinner;
    public final ImageView nextCoverMedia;
    public final FrameLayout nextPlayLayout;
    /**
     * Four SmartMaterialSpinner fields share this type (moviesListSpinner, planetsSpinner,
     * seriesListSpinner, spinnerMediaStreaming), and each is a separate spinner.
     */
    public final SmartMaterialSpinner planetsSpinner;
    public final ProgressBar progressBar;
    /**
     * This and the five other RecyclerViews are separate lists, each keeping its own adapter.
     */
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView recyclerViewStreaming;
    public final RecyclerView rvFeatured;
    /**
     * rvQualites is also what getStreamList hands out, so the two names reach one view.
     */
    public final RecyclerView rvQualites;
    public final RecyclerView rvSeriesFeatured;
    public final RecyclerView rvSubstitles;
    public final RelativeLayout serieListBtn;
    public final SmartMaterialSpinner seriesListSpinner;
    public final SmartMaterialSpinner spinnerMediaStreaming;
    public final TextView textOverviewLabel;
    public final TextView textViewVideoNextName;
    public final TextView textViewVideoNextReleaseDate;
    /**
     * overviewText comes after textViewVideoNextReleaseDate in the parameter list, and a subclass
     * must pass it at that position.
     */
    public final TextView overviewText;
    public final EasyPlexPlayerView tubitvPlayer;
    public final FrameLayout viewMediaError;
    public final FrameLayout viewMediaIsPremuim;
    public final TextView nextEpisodeText;
    public final TextView releasedText;
    public final FrameLayout viewStatus;
    public final TextView viewTextMovieListGenreName;
    public final TextView viewTextSerieListGenreName;
    public final WebView vpaidWebview;
    public final WebView webviewPlayer;
    public final GridItemImageView wifiBtClose;
    public final CardView wifiWarning;

    /** The layout's variable (id 2): the item the ended panel describes. */
    public EpisodeItem episodeItem;

    /**
     * Thirteen FrameLayouts, twelve TextViews and eight ImageViews share types here, so a subclass
     * call that passes two same-typed views in swapped positions still compiles and binds each
     * under the other's name.
     */
    protected PlayerScreenBindingBase(DataBindingComponent bindingComponent, View root,
            FrameLayout bottomSheet,
            ImageView closeEpisode,
            ImageView closeMediaEnded,
            ImageView closeMoviesList,
            ImageView closeQualities,
            ImageView closeSeriesList,
            ImageView closeStreaming,
            ImageView closeSubstitle,
            TextView cuepointIndictor,
            TextView currentSelectedSeasons,
            TextView currentStreamingGenre,
            RelativeLayout filterBtn,
            FrameLayout frameLayoutAdsRemaining,
            FrameLayout frameLayoutMoviesList,
            FrameLayout frameLayoutSeasons,
            FrameLayout frameLayoutSeriesList,
            FrameLayout frameLayoutStreaming,
            FrameLayout frameQualities,
            FrameLayout frameSubstitles,
            FrameLayout framlayoutMediaEnded,
            RelativeLayout genreStreamRelative,
            GridItemImageView imageViewMovieNext,
            LinearLayout leftInfo,
            TextView mGenreStart,
            LinearLayout mediaGenres,
            RelativeLayout movieListBtn,
            SmartMaterialSpinner moviesListSpinner,
            ImageView nextCoverMedia,
            FrameLayout nextPlayLayout,
            SmartMaterialSpinner planetsSpinner,
            ProgressBar progressBar,
            RecyclerView recyclerViewEpisodes,
            RecyclerView recyclerViewStreaming,
            RecyclerView rvFeatured,
            RecyclerView rvQualites,
            RecyclerView rvSeriesFeatured,
            RecyclerView rvSubstitles,
            RelativeLayout serieListBtn,
            SmartMaterialSpinner seriesListSpinner,
            SmartMaterialSpinner spinnerMediaStreaming,
            TextView textOverviewLabel,
            TextView textViewVideoNextName,
            TextView textViewVideoNextReleaseDate,
            TextView overviewText,
            EasyPlexPlayerView tubitvPlayer,
            FrameLayout viewMediaError,
            FrameLayout viewMediaIsPremuim,
            TextView nextEpisodeText,
            TextView releasedText,
            FrameLayout viewStatus,
            TextView viewTextMovieListGenreName,
            TextView viewTextSerieListGenreName,
            WebView vpaidWebview,
            WebView webviewPlayer,
            GridItemImageView wifiBtClose,
            CardView wifiWarning) {
        // The 3 is ViewDataBinding's count of local observable slots, so a subclass can register
        // observables only under ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        // Each line stores the reference as given; a null argument leaves that final field null
        // for the binding's lifetime, since a final field cannot be set again.
        this.bottomSheet = bottomSheet;
        this.closeEpisode = closeEpisode;
        this.closeMediaEnded = closeMediaEnded;
        this.closeMoviesList = closeMoviesList;
        this.closeQualities = closeQualities;
        this.closeSeriesList = closeSeriesList;
        this.closeStreaming = closeStreaming;
        this.closeSubstitle = closeSubstitle;
        this.cuepointIndictor = cuepointIndictor;
        this.currentSelectedSeasons = currentSelectedSeasons;
        this.currentStreamingGenre = currentStreamingGenre;
        this.filterBtn = filterBtn;
        this.frameLayoutAdsRemaining = frameLayoutAdsRemaining;
        this.frameLayoutMoviesList = frameLayoutMoviesList;
        this.frameLayoutSeasons = frameLayoutSeasons;
        this.frameLayoutSeriesList = frameLayoutSeriesList;
        this.frameLayoutStreaming = frameLayoutStreaming;
        this.frameQualities = frameQualities;
        this.frameSubstitles = frameSubstitles;
        this.framlayoutMediaEnded = framlayoutMediaEnded;
        this.genreStreamRelative = genreStreamRelative;
        this.imageViewMovieNext = imageViewMovieNext;
        this.leftInfo = leftInfo;
        this.mGenreStart = mGenreStart;
        this.mediaGenres = mediaGenres;
        this.movieListBtn = movieListBtn;
        this.moviesListSpinner = moviesListSpinner;
        this.nextCoverMedia = nextCoverMedia;
        this.nextPlayLayout = nextPlayLayout;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.recyclerViewStreaming = recyclerViewStreaming;
        this.rvFeatured = rvFeatured;
        this.rvQualites = rvQualites;
        this.rvSeriesFeatured = rvSeriesFeatured;
        this.rvSubstitles = rvSubstitles;
        this.serieListBtn = serieListBtn;
        this.seriesListSpinner = seriesListSpinner;
        this.spinnerMediaStreaming = spinnerMediaStreaming;
        this.textOverviewLabel = textOverviewLabel;
        this.textViewVideoNextName = textViewVideoNextName;
        this.textViewVideoNextReleaseDate = textViewVideoNextReleaseDate;
        // overviewText, nextEpisodeText and releasedText are ordinary view fields like the rest;
        // this class never fills them from episodeItem.
        this.overviewText = overviewText;
        // tubitvPlayer is the one field of the app's EasyPlexPlayerView type.
        this.tubitvPlayer = tubitvPlayer;
        this.viewMediaError = viewMediaError;
        this.viewMediaIsPremuim = viewMediaIsPremuim;
        this.nextEpisodeText = nextEpisodeText;
        this.releasedText = releasedText;
        this.viewStatus = viewStatus;
        this.viewTextMovieListGenreName = viewTextMovieListGenreName;
        this.viewTextSerieListGenreName = viewTextSerieListGenreName;
        // Both WebViews are stored as passed; nothing here loads content into either.
        this.vpaidWebview = vpaidWebview;
        this.webviewPlayer = webviewPlayer;
        this.wifiBtClose = wifiBtClose;
        this.wifiWarning = wifiWarning;
    }

    /** The list of a source's streams (the links panel). */
    public RecyclerView getStreamList() {
        // Returns the rvQualites field itself, so an adapter set on the result is set on
        // rvQualites; it is null exactly when the subclass passed null for that view.
        return rvQualites;
    }
}
