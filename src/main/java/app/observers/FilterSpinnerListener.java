package app.observers;

import android.view.View;
import android.widget.AdapterView;

import app.ads.GenreAdapter;
import app.ui.dialogs.ChangeObserver;
import app.ui.dialogs.DispatchingObserver;
import app.ui.observers.ObserverAdapter;

/**
 * Chooses which filtered pager to observe from the spinner position, and sets the matching title.
 */
public final class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DialogViewBinding fragment;
    /** The screen's titles adapter, which a chosen filter's pages go to. */
    public final GenreAdapter adapter;

    public FilterSpinnerListener(DialogViewBinding dialogViewBinding) {
        this.fragment = dialogViewBinding;
        this.adapter = dialogViewBinding.adapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        DialogViewBinding dialogViewBinding = this.fragment;
        // Positions map to titles[i] and to a pager: 0 is ovaPager, 1 is onaPager, 2 is
        // specialsPager, 3 is tvPager and 4 is dubbedPager. Any other position does nothing.
        // titles must hold at least i+1 entries, or get(i) throws.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            String str = (String) dialogViewBinding.titles.get(4);
                            dialogViewBinding.binding.filterTitle.setText(str);
                            dialogViewBinding.viewModel.dubbedPopularPager.observe(dialogViewBinding.getViewLifecycleOwner(), new DispatchingObserver(this, 2));
                            return;
                        }
                        return;
                    }
                    String str2 = (String) dialogViewBinding.titles.get(3);
                    dialogViewBinding.binding.filterTitle.setText(str2);
                    dialogViewBinding.viewModel.tvPager.observe(dialogViewBinding.getViewLifecycleOwner(), new ObserverAdapter(this, 3));
                    return;
                }
                String str3 = (String) dialogViewBinding.titles.get(2);
                dialogViewBinding.binding.filterTitle.setText(str3);
                // StateObserver type 0 submits each emitted result to the fragment's adapter.
                dialogViewBinding.viewModel.specialsPager.observe(dialogViewBinding.getViewLifecycleOwner(), new StateObserver(this, 0));
                return;
            }
            String str4 = (String) dialogViewBinding.titles.get(1);
            dialogViewBinding.binding.filterTitle.setText(str4);
            dialogViewBinding.viewModel.onaPager.observe(dialogViewBinding.getViewLifecycleOwner(), new androidx.lifecycle.p_2(this, 3));
            return;
        }
        String str5 = (String) dialogViewBinding.titles.get(0);
        dialogViewBinding.binding.filterTitle.setText(str5);
        // Every observer here is bound to the view lifecycle owner, so it is removed when the
        // fragment's view is destroyed.
        dialogViewBinding.viewModel.ovaPager.observe(dialogViewBinding.getViewLifecycleOwner(), new ChangeObserver(this, 1));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
