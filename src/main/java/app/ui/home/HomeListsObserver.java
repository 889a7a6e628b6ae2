/*
 * Fills one of two home-screen rows from a CommentsResponse: kind 0 puts the movies into the media
 * list adapter, and any other kind puts the series into the anime list adapter. Both branches
 * follow the same order. They assign the items and the activity context, refresh the adapter, then
 * show or hide the row's title and list depending on whether the adapter reports any items.
 */
package app.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.MediaListAdapter2;
import app.ads.AnimeListAdapter2;
import responses.CommentsResponse;

public final class HomeListsObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment2 fragment;

    public HomeListsObserver(
            final HomeFragment2 fragmentParam, final int typeParam) {
        kind = typeParam;
        fragment = fragmentParam;
    }

    @Override
    public void onChanged(final Object info) {
        switch (kind) {
            case 0: {
                HomeFragment2 homeFragment = fragment;
                CommentsResponse commentsResponse = (CommentsResponse) info;
                MediaListAdapter2 mediaListAdapter = homeFragment.mediaListAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                // The adapter is refreshed before getItemCount is read, so the visibility check
                // reflects this response rather than the previous one.
                mediaListAdapter.items = commentsResponse.getMovies();
                mediaListAdapter.context = activity;
                mediaListAdapter.notifyDataSetChanged();
                if (homeFragment.mediaListAdapter.getItemCount() == 0) {
                    homeFragment.mainBinding.moviesTitle.setVisibility(View.GONE);
                    homeFragment.mainBinding.moviesList.setVisibility(View.GONE);
                } else {
                    homeFragment.mainBinding.moviesTitle.setVisibility(View.VISIBLE);
                    homeFragment.mainBinding.moviesList.setVisibility(View.VISIBLE);
                }

                break;
            }
            default: {
                HomeFragment2 homeFragment = fragment;
                CommentsResponse commentsResponse = (CommentsResponse) info;
                AnimeListAdapter2 animeListAdapter = homeFragment.animeListAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                animeListAdapter.items = commentsResponse.getSeries();
                animeListAdapter.context = activity;
                animeListAdapter.notifyDataSetChanged();
                // With no series, the heading and the list are both hidden; a later response with
                // items shows them again, since each emission sets both states.
                if (homeFragment.animeListAdapter.getItemCount() == 0) {
                    homeFragment.mainBinding.seriesTitle.setVisibility(View.GONE);
                    homeFragment.mainBinding.seriesList.setVisibility(View.GONE);
                } else {
                    homeFragment.mainBinding.seriesTitle.setVisibility(View.VISIBLE);
                    homeFragment.mainBinding.seriesList.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
