/*
 * Switches a filter screen between five paged content sources when the user picks a spinner entry.
 * Positions 0 to 4 each set the filter title from the matching entry in titles and hand one
 * view-model pager to observePager. observePager detaches the observer of the previously chosen
 * pager before observing the new one on the view lifecycle owner, so only the latest choice feeds
 * the list. Positions above 4 change nothing.
 */
package app.observers;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ads.GenreAdapter;
import app.ui.dialogs.ChangeObserver;
import app.ui.dialogs.DispatchingObserver;
import app.ui.observers.ObserverAdapter;

public final class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DialogViewBinding fragment;
    /** The screen's titles adapter, which a chosen filter's pages go to. */
    public final GenreAdapter adapter;
    /**
     * Pager and observer from the latest selection, kept so the next selection can remove exactly
     * that observer; both stay null until the first selection.
     */
    private LiveData observedPager;
    private Observer pagerObserver;

    public FilterSpinnerListener(DialogViewBinding dialogViewBinding) {
        this.fragment = dialogViewBinding;
        this.adapter = dialogViewBinding.adapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        DialogViewBinding dialogViewBinding = this.fragment;
        // Position to pager: 0 ovaPager, 1 onaPager, 2 specialsPager, 3 tvPager, 4
        // dubbedPopularPager; the title index equals the position, so titles must hold at least
        // five entries for position 4.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            String str = (String) dialogViewBinding.titles.get(4);
                            dialogViewBinding.binding.filterTitle.setText(str);
                            observePager(dialogViewBinding.viewModel.dubbedPopularPager, new DispatchingObserver(this, 2));
                            return;
                        }
                        return;
                    }
                    String str2 = (String) dialogViewBinding.titles.get(3);
                    dialogViewBinding.binding.filterTitle.setText(str2);
                    observePager(dialogViewBinding.viewModel.tvPager, new ObserverAdapter(this, 3));
                    return;
                }
                String str3 = (String) dialogViewBinding.titles.get(2);
                dialogViewBinding.binding.filterTitle.setText(str3);
                // StateObserver type 0 submits the emitted pages to this listener's fragment
                // adapter.
                observePager(dialogViewBinding.viewModel.specialsPager, new StateObserver(this, 0));
                return;
            }
            String str4 = (String) dialogViewBinding.titles.get(1);
            dialogViewBinding.binding.filterTitle.setText(str4);
            observePager(dialogViewBinding.viewModel.onaPager, new androidx.lifecycle.p_2(this, 3));
            return;
        }
        String str5 = (String) dialogViewBinding.titles.get(0);
        dialogViewBinding.binding.filterTitle.setText(str5);
        observePager(dialogViewBinding.viewModel.ovaPager, new ChangeObserver(this, 1));
    }

    private void observePager(LiveData pager, Observer observer) {
        // Removing first means picking the same position twice still leaves a single registration.
        if (this.observedPager != null) {
            this.observedPager.removeObserver(this.pagerObserver);
        }
        this.observedPager = pager;
        this.pagerObserver = observer;
        // Observing through the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        pager.observe(this.fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
