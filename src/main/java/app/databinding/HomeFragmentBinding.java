/*
 * Inflates the home screen's layout, whose root must be a DrawerLayout, and looks up its views by
 * id once, in the constructor, into public final fields that callers read directly. inflate is the
 * way in: it builds the view tree, adds it to a parent when asked, and hands the root to the
 * constructor. The included toolbar gets its own nested binding, built from the view with the
 * toolbar_layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.pelnovik.R;

/**
 * The views of the home screen's layout (fragment_home): the drawer, the scrolling column of titled sections (each a
 * title and a horizontal list), the loading indicator and the toolbar on top.
 */
public final class HomeFragmentBinding implements ViewBinding {
    /**
     * Typed DrawerLayout because inflate casts the inflated root; a layout whose top view is some
     * other type makes that cast throw ClassCastException.
     */
    private final DrawerLayout root;
    /**
     * View.findViewById checks the view it is called on before its children, so when the layout's
     * root carries the drawer_layout id this field is the same object as root.
     */
    public final DrawerLayout drawerLayout;
    public final NestedScrollView scrollView;
    public final FrameLayout nativeAdContainer;
    public final LinearLayout contentLayout;
    public final ProgressBar loadingProgress;
    public final NavigationView navView;
    public final RecyclerView pinnedList;
    /**
     * From here on the sections come as pairs of a title TextView and a RecyclerView; the binding
     * pairs them by name only, and each view is looked up on its own.
     */
    public final TextView topTenTitle;
    public final RecyclerView topTenList;
    public final TextView episodesTitle;
    public final RecyclerView episodesList;
    public final TextView seriesTitle;
    public final RecyclerView seriesList;
    public final TextView moviesTitle;
    public final RecyclerView moviesList;
    public final TextView animeTitle;
    public final RecyclerView animeList;
    public final TextView itemsTitle;
    public final RecyclerView itemsList;
    public final TextView selectedTitle;
    public final RecyclerView selectedList;
    public final TextView sectionTitle;
    public final RecyclerView sectionList;
    public final TextView ratedTitle;
    public final RecyclerView ratedList;
    public final TextView castersTitle;
    public final RecyclerView castersList;
    public final RecyclerView trendingList;
    public final TextView pinnedTitle;
    public final TextView continueTitle;
    public final RecyclerView continueList;
    public final TextView trendingTitle;
    public final TextView genresTitle;
    public final RecyclerView genresList;
    public final TextView genreName;
    public final RecyclerView genreTitlesList;
    public final HomeToolbarBinding toolbarLayout;
    /** The "Live TV" entry: opens the live channels' dialog. */
    public final TextView streamingTitle;
    /** "New This Week" and "Popular Series": open those lists' dialogs. */
    public final TextView thisWeekTitle;
    public final TextView popularSeriesTitle;

    /**
     * Each lookup runs once here; findViewById returns null for an id the inflated layout lacks,
     * so any of these fields can be null, and a view added to the tree later is not picked up.
     */
    private HomeFragmentBinding(DrawerLayout root) {
        this.root = root;
        drawerLayout = root.findViewById(R.id.drawer_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        contentLayout = root.findViewById(R.id.content_layout);
        loadingProgress = root.findViewById(R.id.loading_progress);
        navView = root.findViewById(R.id.nav_view);
        pinnedList = root.findViewById(R.id.pinned_list);
        topTenTitle = root.findViewById(R.id.top_ten_title);
        topTenList = root.findViewById(R.id.top_ten_list);
        episodesTitle = root.findViewById(R.id.episodes_title);
        episodesList = root.findViewById(R.id.episodes_list);
        seriesTitle = root.findViewById(R.id.series_title);
        seriesList = root.findViewById(R.id.series_list);
        moviesTitle = root.findViewById(R.id.movies_title);
        moviesList = root.findViewById(R.id.movies_list);
        animeTitle = root.findViewById(R.id.anime_title);
        animeList = root.findViewById(R.id.anime_list);
        itemsTitle = root.findViewById(R.id.items_title);
        itemsList = root.findViewById(R.id.items_list);
        selectedTitle = root.findViewById(R.id.selected_title);
        selectedList = root.findViewById(R.id.selected_list);
        sectionTitle = root.findViewById(R.id.section_title);
        sectionList = root.findViewById(R.id.section_list);
        ratedTitle = root.findViewById(R.id.rated_title);
        ratedList = root.findViewById(R.id.rated_list);
        castersTitle = root.findViewById(R.id.casters_title);
        castersList = root.findViewById(R.id.casters_list);
        trendingList = root.findViewById(R.id.trending_list);
        pinnedTitle = root.findViewById(R.id.pinned_title);
        continueTitle = root.findViewById(R.id.continue_title);
        continueList = root.findViewById(R.id.continue_list);
        trendingTitle = root.findViewById(R.id.trending_title);
        genresTitle = root.findViewById(R.id.genres_title);
        genresList = root.findViewById(R.id.genres_list);
        genreName = root.findViewById(R.id.genre_name);
        genreTitlesList = root.findViewById(R.id.genre_titles_list);
        // The toolbar is wrapped in its own binding rather than flattened into fields here, so its
        // views are reached through toolbarLayout.
        toolbarLayout = HomeToolbarBinding.bind(root.findViewById(R.id.toolbar_layout));
        streamingTitle = root.findViewById(R.id.streaming_title);
        thisWeekTitle = root.findViewById(R.id.this_week_title);
        popularSeriesTitle = root.findViewById(R.id.popular_series_title);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent is passed only so the inflater can give the root layout params that fit it;
        // attachToRoot is false so that attaching stays under the check below.
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching needs both attach true and a parent; with a null parent the root is returned
        // detached, so inflate(inflater, null, true) still yields a working binding.
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new HomeFragmentBinding(root);
    }

    /**
     * Returns the same DrawerLayout the constructor received, typed as View for the ViewBinding
     * interface.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
