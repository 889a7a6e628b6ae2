package adapters;

import android.view.View;

/** The layouts' binding adapters. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /** Pads the view's bottom by the size (in pixels), so a floating button does not cover its last row. */
    public static void applyDimension(View view, float size) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.round(size));
    }
}
