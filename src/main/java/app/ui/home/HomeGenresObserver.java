/*
 * Observer that renders an emitted paged list into a given RecyclerView as a three-column grid
 * backed by the fragment's gridAdapter. Both branches of the switch run the same steps, so the
 * action value does not change the result. A null emission leaves the view as it was.
 */
package app.ui.home;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;

public final class HomeGenresObserver implements Observer {
    public final int action;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public HomeGenresObserver(HomeFragment2 fragment, RecyclerView recyclerView, int action) {
        this.action = action;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        RecyclerView recyclerView = this.recyclerView;
        HomeFragment2 fragment = this.fragment;
        switch (action) {
            case 0:
                PagedList contentResult = (PagedList) obj;
                if (contentResult != null) {
                    // Each non-null emission installs a new grid layout manager and adds a spacing
                    // decoration whose column count, 3, matches the grid's span.
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.getDivider(fragment.requireActivity(), 0)));
                    // gridAdapter belongs to the fragment, so every observer that writes to it
                    // replaces the same data. The adapter is attached only after the new list has
                    // been submitted.
                    fragment.gridAdapter.submitData(contentResult);
                    recyclerView.setAdapter(fragment.gridAdapter);
                    return;
                }
                return;
            default:
                PagedList contentResult2 = (PagedList) obj;
                if (contentResult2 != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.getDivider(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitData(contentResult2);
                    recyclerView.setAdapter(fragment.gridAdapter);
                    return;
                }
                return;
        }
    }
}
