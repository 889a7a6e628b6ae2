/*
 * Observer that binds an emitted paged list to a RecyclerView as either a vertical list or a grid,
 * chosen by the action code. Action 0 uses the fragment's listAdapter with a one-column spacing
 * decoration. Any other action uses gridAdapter in three columns, such as the action 1 that
 * HomeMenuClickListener2 passes for the trending dialog. A null emission changes nothing.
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

public final class HomeLinearOrGridObserver implements Observer {
    public final int action;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public HomeLinearOrGridObserver(HomeFragment2 fragment, RecyclerView recyclerView, int action) {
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
                    // The vertical list has a single span, so the spacing decoration gets one
                    // column.
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.getDivider(fragment.requireActivity(), 0)));
                    // The fixed-size hint lets RecyclerView skip re-measuring itself when only the
                    // adapter's contents change.
                    recyclerView.setHasFixedSize(true);
                    // submitData runs before setAdapter, so listAdapter already holds the new list
                    // when it is attached.
                    fragment.listAdapter.submitData(contentResult);
                    recyclerView.setAdapter(fragment.listAdapter);
                    return;
                } else {
                    return;
                }
            default:
                PagedList contentResult2 = (PagedList) obj;
                if (contentResult2 != null) {
                    // The grid branch matches the other grid observers: three spans, a
                    // three-column spacing decoration, and the shared gridAdapter.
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
