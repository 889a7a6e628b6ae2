/*
 * Observer that puts an emitted paged list into a RecyclerView, with the action code choosing the
 * layout. Actions 0 and 1 both build a three-column grid on the fragment's gridAdapter. Any other
 * value builds a vertical list on the fragment's rowAdapter. A null emission leaves the view
 * untouched.
 */
package app.ui.home;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;

public final class HomeGridModeObserver implements Observer {
    /**
     * Set at construction. The values 0 and 1 give the grid, and any other value gives the
     * single-column list.
     */
    public final int action;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public HomeGridModeObserver(HomeFragment2 fragment, RecyclerView recyclerView, int action) {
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
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.getDivider(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitData(contentResult);
                    recyclerView.setAdapter(fragment.gridAdapter);
                    return;
                }
                return;
            case 1:
                PagedList contentResult2 = (PagedList) obj;
                if (contentResult2 != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.getDivider(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitData(contentResult2);
                    recyclerView.setAdapter(fragment.gridAdapter);
                    return;
                }
                return;
            default:
                PagedList contentResult3 = (PagedList) obj;
                if (contentResult3 != null) {
                    // A LinearLayoutManager built from only a context lays items out vertically,
                    // so the spacing decoration below is given one column to match.
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.getDivider(fragment.requireActivity(), 0)));
                    // setHasFixedSize tells RecyclerView that adapter changes do not change its
                    // own size, so it can skip re-measuring itself when items change.
                    recyclerView.setHasFixedSize(true);
                    // rowAdapter is shared through the fragment, so the list submitted last by any
                    // observer is the one shown.
                    fragment.rowAdapter.submitData(contentResult3);
                    recyclerView.setAdapter(fragment.rowAdapter);
                    return;
                }
                return;
        }
    }
}
