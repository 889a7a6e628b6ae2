/*
 * Turns a layout id into its binding. A root's tag becomes an id by reading the R.layout field of
 * the same name, and getDataBinder then tests that id against one layout at a time to pick a
 * binding constructor. Each lookup reports a miss instead of throwing: null for an id with no
 * entry, 0 for a tag that cannot be read. The array overload only passes a lone root on to the
 * single-view lookup.
 */
package com.pelnovik;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityEmbedBinding;
import app.databinding.RippleImageBindingImpl;
import app.databinding.BrowserAddressBarBinding;
import app.databinding.BrowserBinding;
import app.databinding.BrowserProgressBarBinding;
import app.databinding.CardItemBinding2Impl;
import app.databinding.CommentItemBinding;
import app.databinding.DownloadListBinding;
import app.databinding.DownloadManagerBindingImpl;
import app.databinding.SearchResultsBindingImpl;
import app.databinding.FragmentSearchBinding;
import app.databinding.ItemRelatedsBinding;
import app.databinding.ListItemCastBinding;
import app.databinding.MainToolbarBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.MovieDetailBindingImpl;
import app.databinding.MovieDetailBindingImpl2;
import app.databinding.PlanCardBinding;
import app.databinding.PlayerScreenBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SplashBinding;
import app.databinding.StreamingDetailBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.ItemTopTenBinding;
import app.databinding.MovieItemBinding;
import app.databinding.StripeSubscribeBindingImpl;
import app.databinding.UpcomingBinding;
import databinding.EpisodeBinding;

/**
 * Maps each data-bound layout of the app to its hand-written binding class. A layout's root
 * carries the tag "layout/NAME_0", which getLayoutId turns back into the layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each layout id is tested once, and the first match returns, so the order of the tests
        // does not change any result. A new data-bound layout needs one more test here.
        if (layoutId == R.layout.item_category) {
            return new RippleImageBindingImpl(component, view);
        }
        if (layoutId == R.layout.browser) {
            return new BrowserBinding(component, view);
        }
        if (layoutId == R.layout.browser_address_bar) {
            return new BrowserAddressBarBinding(component, view);
        }
        if (layoutId == R.layout.browser_progress_bar) {
            return new BrowserProgressBarBinding(component, view);
        }
        if (layoutId == R.layout.layout_download_manager) {
            return new DownloadManagerBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_download_list) {
            return new DownloadListBinding(component, view);
        }
        if (layoutId == R.layout.activity_setting) {
            return new SettingsFragmentBinding(component, view);
        }
        if (layoutId == R.layout.activity_splash) {
            return new SplashBinding(component, view);
        }
        // This binding and StreamingDetailBinding are built from the view alone, without the
        // DataBindingComponent the other bindings take.
        if (layoutId == R.layout.activity_embed) {
            return new ActivityEmbedBinding(view);
        }
        if (layoutId == R.layout.player_screen) {
            return new PlayerScreenBinding(component, view);
        }
        if (layoutId == R.layout.main_toolbar_others) {
            return new MainToolbarBinding(component, view);
        }
        if (layoutId == R.layout.fragment_search) {
            return new FragmentSearchBinding(component, view);
        }
        if (layoutId == R.layout.row_discover_style) {
            return new CardItemBinding2Impl(component, view);
        }
        if (layoutId == R.layout.activity_upcoming) {
            return new UpcomingBinding(component, view);
        }
        // The layout is matched to its class by id alone, so a class name need not follow its
        // layout's name. Here the movie, series and cast detail layouts each get a different
        // MovieDetail* class.
        if (layoutId == R.layout.activity_movie_detail) {
            return new MovieDetailBindingImpl2(component, view);
        }
        if (layoutId == R.layout.activity_serie_detail) {
            return new MovieDetailBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_cast_detail) {
            return new MovieDetailBinding(component, view);
        }
        if (layoutId == R.layout.activity_streaming_detail) {
            return new StreamingDetailBinding(view);
        }
        if (layoutId == R.layout.item_relateds) {
            return new ItemRelatedsBinding(component, view);
        }
        if (layoutId == R.layout.list_item_cast) {
            return new ListItemCastBinding(component, view);
        }
        if (layoutId == R.layout.item_comment) {
            return new CommentItemBinding(component, view);
        }
        if (layoutId == R.layout.item_plan) {
            return new PlanCardBinding(component, view);
        }
        if (layoutId == R.layout.layout_episodes_fragment) {
            return new SearchResultsBindingImpl(component, view);
        }
        if (layoutId == R.layout.payment_stripe) {
            return new StripeSubscribeBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_toptten) {
            return new ItemTopTenBinding(component, view);
        }
        if (layoutId == R.layout.item_history) {
            return new HistoryItemBinding(component, view);
        }
        if (layoutId == R.layout.row_item_choosed) {
            return new MovieItemBinding(component, view);
        }
        if (layoutId == R.layout.item_episodes_genres) {
            return new EpisodeBinding(component, view);
        }
        // The class is named in full because it is not among the imports.
        if (layoutId == R.layout.item_popular_casters) {
            return new app.databinding.ProfileItemBindingImpl(component, view);
        }
        // Any id not tested above, such as a layout without data binding, gets no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root, so there is never more than one root view.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag must have the exact "layout/" prefix and the "_0" suffix. For example,
        // "layout/item_plan_0" passes, while "layout/item_plan" and "item_plan_0" return 0. A
        // passing tag is at least nine characters long, so the substring below always has a valid
        // range.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Layout ids are read from R by name, so that a new binding only adds a line above.
        try {
            // For "layout/item_plan_0", this takes characters 7 up to length - 2, giving
            // "item_plan", and reads the static int R.layout.item_plan. The null receiver is
            // allowed because the field is static.
            return R.layout.class.getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A name with no R.layout field, including the empty name from "layout/_0", throws
            // NoSuchFieldException here. That is caught and mapped to 0, the same result as a
            // malformed tag.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR id is given a name, so every id maps to null.
        return null;
    }
}
