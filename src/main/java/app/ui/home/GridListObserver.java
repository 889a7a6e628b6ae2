/*
 * Responds to a paged content list by setting up a three-column grid on the given RecyclerView and
 * installing the fragment's shared grid adapter with the new result. Both branches run identical
 * steps, so the selector currently does not change the behaviour.
 */
package app.ui.home;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import androidx.paging.PagedList;

public final class GridListObserver implements Observer {

    /**
     * 0 selects the first branch, and any other value selects the default; both do the same work.
     */
    public final int caseIndex;
    public final HomeFragment2 host;
    public final RecyclerView recyclerView;

    public GridListObserver(HomeFragment2 homeFragment2, RecyclerView recyclerView2, int i2) {
        this.caseIndex = i2;
        host = homeFragment2;
        recyclerView = recyclerView2;
    }

    /**
     * A null emission is ignored and leaves the grid unchanged.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                HomeFragment2 homeFragment2 = this.host;
                RecyclerView recyclerView2 = this.recyclerView;
                PagedList contentResult = (PagedList) obj;
                if (contentResult != null) {
                    // A new three-column GridLayoutManager is created on every non-null emission.
                    recyclerView2.setLayoutManager(new GridLayoutManager((Context) homeFragment2.requireActivity(), 3));
                    // addItemDecoration adds to the decorations already present, so each emission
                    // stacks another spacing decoration. The spacing is 0 dp converted to pixels.
                    recyclerView2.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.dpToPx(homeFragment2.requireActivity(), 0)));
                    // The one gridAdapter on the fragment is reused, so both branches feed the
                    // same adapter.
                    homeFragment2.gridAdapter.setResult(contentResult);
                    recyclerView2.setAdapter(homeFragment2.gridAdapter);
                    return;
                }
                return;
            default:
                HomeFragment2 homeFragment22 = this.host;
                RecyclerView recyclerView3 = this.recyclerView;
                PagedList contentResult2 = (PagedList) obj;
                if (contentResult2 != null) {
                    recyclerView3.setLayoutManager(new GridLayoutManager((Context) homeFragment22.requireActivity(), 3));
                    recyclerView3.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.dpToPx(homeFragment22.requireActivity(), 0)));
                    homeFragment22.gridAdapter.setResult(contentResult2);
                    recyclerView3.setAdapter(homeFragment22.gridAdapter);
                    return;
                }
                return;
        }
    }
}
