// Stand-in for ExpandableLayout (no registry serves it): a FrameLayout that shows or hides.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that is either expanded (shown) or collapsed (gone). {@code g} holds the state:
 * 0 collapsed, 1 collapsing, 2 expanding, 3 expanded; changes here are immediate, so only 0 and 3
 * occur. Starts collapsed unless the layout sets {@code app:el_expanded="true"}.
 */
public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int EXPANDED = 3;

    public int g;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean expanded = attrs != null
                && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "el_expanded", false);
        a(expanded);
    }

    /** Expands (shows) or collapses (hides) the layout. */
    public void a(boolean expand) {
        g = expand ? EXPANDED : COLLAPSED;
        setVisibility(expand ? VISIBLE : GONE);
    }
}
