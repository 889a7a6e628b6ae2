package observers;

import sorting.SortFragment;

/** A sort screen as the observer of its genres sees it: the screen its spinner and apply button are on. */
public final class SortSpinnerListener {
    public final SortFragment fragment;

    public SortSpinnerListener(SortFragment fragment) {
        this.fragment = fragment;
    }
}
