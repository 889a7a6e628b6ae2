package app.ui.home;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageUtils;
import media.MediaItem;
import app.ui.SpacingItemDecoration;

/**
 * Shows a "see all" dialog's titles (the popular series) as they page in: three a row, in the home screen's
 * grid adapter. A null list leaves the dialog as it is.
 */
public final class HomeRowsObserver implements Observer<PagedList<MediaItem>> {
    public final int kind;
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public HomeRowsObserver(int kind, HomeFragment2 fragment, RecyclerView recyclerView) {
        this.kind = kind;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(PagedList<MediaItem> titles) {
        if (titles == null) return;
        recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.requireActivity(), 3));
        recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.getDivider(fragment.requireActivity(), 0)));
        fragment.gridAdapter.submitData(titles);
        recyclerView.setAdapter(fragment.gridAdapter);
    }
}
