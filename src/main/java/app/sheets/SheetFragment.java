package app.sheets;

import androidx.fragment.app.DialogFragment;

import com.google.common.collect.ImmutableList;

/** A sheet shown over a screen; its close button dismisses it. */
public class SheetFragment extends DialogFragment {
    /** The ids of the sheet's option rows (none beyond its close button). */
    public static final ImmutableList<Integer> ITEMS = ImmutableList.of();
}
