/*
 * Observer that fills a RecyclerView with an emitted paged list laid out as a three-column grid on
 * the fragment's gridAdapter. HomeDialogClickListener creates it with action 0 for the recommended
 * dialog. The two switch branches are identical, so every action value behaves the same, and a
 * null value does nothing.
 */
package app.ui.home;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;

public final class HomeGridObserver implements Observer {
    public final int action;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public HomeGridObserver(HomeFragment2 fragment, RecyclerView recyclerView, int action) {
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
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached when a value arrives, so nothing is changed in that case.
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.requireActivity(), 3));
                    // The divider for the spacing comes from ImageUtils.getDivider with argument
                    // 0, and 3 is the column count.
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.getDivider(fragment.requireActivity(), 0)));
                    // The list is submitted to the shared gridAdapter before that adapter is set
                    // on this RecyclerView.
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
