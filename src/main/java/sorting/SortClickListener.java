package sorting;

import android.view.View;

import observers.SortSpinnerListener;

/** The apply button of a sort screen ({@code kind} 2): the genre the spinner shows is applied. */
public final class SortClickListener implements View.OnClickListener {
    public final SortSpinnerListener owner;
    public final int kind;

    public SortClickListener(SortSpinnerListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            owner.fragment.apply();
        }
    }
}
