/*
 * One Observer class serves two unrelated uses, chosen by the action code given to the
 * constructor. The owner, view and adapter fields are typed as Object and are cast inside each
 * branch of onChanged. Action 0 binds a paged content list to a three-column grid. Any other
 * action hands the three fields and the emitted value to PaymentSheetViewModel.d.
 */
package app.ui.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;

import cast.CastViewHolder;
import content.ContentAdapter;
import androidx.paging.PagedList;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;

public final class HomeConfigurableObserver implements Observer {
    public final int action;
    /**
     * Its real type depends on action: a CastViewHolder for action 0, a MediatorLiveData
     * otherwise.
     */
    public final Object adapter;
    public final Object owner;
    public final Object view;

    public HomeConfigurableObserver(int action, Object owner, Object view, Object adapter) {
        this.action = action;
        this.owner = owner;
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        Object adapter = this.adapter;
        Object view = this.view;
        Object owner = this.owner;
        switch (action) {
            case 0:
                // These casts assume action 0 was built with a HomeFragment2, a RecyclerView and a
                // CastViewHolder. A mismatch throws ClassCastException here on the first emission,
                // not at construction.
                Fragment fragment = (HomeFragment2) owner;
                RecyclerView recyclerView = (RecyclerView) view;
                ContentAdapter contentAdapter = (CastViewHolder) adapter;
                PagedList contentResult = (PagedList) obj;
                // A null list is ignored, and the grid keeps whatever it showed before.
                if (contentResult != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.requireActivity(), 3));
                    // The loop runs backwards so a removal does not shift indices still to be
                    // checked. With decorations at 0, 1 and 2, removing index 2 leaves 0 and 1
                    // where they were. Dropping the old spacing decorations keeps repeated
                    // emissions from stacking spacing.
                    for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (recyclerView.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                            recyclerView.removeItemDecorationAt(i);
                        }
                    }
                    // The spacing decoration is given 3, the same count as the grid's span.
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.getDivider(fragment.requireActivity(), 0)));
                    contentAdapter.submitData(contentResult);
                    recyclerView.setAdapter(contentAdapter);
                    return;
                }
                return;
            default:
                // The casts here expect the owner to be a PaymentSheetViewModel, the view a
                // CheckoutIdentifier and the adapter a MediatorLiveData.
                PaymentSheetViewModel.d((PaymentSheetViewModel) owner, (PaymentSheetViewModel.CheckoutIdentifier) view, (androidx.lifecycle.MediatorLiveData) adapter, (PaymentSheetViewState) obj);
                return;
        }
    }
}
