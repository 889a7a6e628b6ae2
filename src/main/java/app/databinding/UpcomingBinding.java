/*
 * Binds the upcoming-titles screen, which has no data variables. mapBindings fills seven slots,
 * and only the root at slot 0 is passed to the base class. invalidateAll marks a pass as due and
 * requests it, executeBindings just clears the mask, and setVariable accepts any id without
 * storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnovik.R;

public final class UpcomingBinding extends AbsUpcomingBinding  {

    /**
     * Slots 1 to 6 hold the views found by id; the mapBindings count of 7 covers them plus the
     * root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static  {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar_layout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.logo_image_top, 3);
        viewIds.put(R.id.scrollView, 4);
        viewIds.put(R.id.recycler_view_upcoming, 5);
        viewIds.put(R.id.noResults, 6);
    }

    public UpcomingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private UpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) this.upcomingRoot).setTag(null);
        // Links the root view to this binding after its tag has been cleared.
        setRootTag(root);
        // Runs during construction, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object object, int fieldId) {
        switch (variableId) {
        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
