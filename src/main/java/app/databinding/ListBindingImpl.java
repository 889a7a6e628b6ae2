/*
 * Implements the data-binding contract for list pages that bind no variables: a single dirty flag
 * tracks whether a rebind is pending, and executing bindings only clears it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/** A list page (layout fragment_list_page): one list, under both names the pages use, and its empty note. */
public final class ListBindingImpl extends ListBinding {
    /**
     * -1 only until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    private ListBindingImpl(View root, EmptyRecyclerView list, View emptyView) {
        super(null, root, emptyView, list, list);
        // Tags the root with this binding so data binding can find it from the view, then marks it
        // dirty and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Here attach goes straight to the inflater, which adds the root to parent when true.
        View root = inflater.inflate(R.layout.fragment_list_page, parent, attach);
        return new ListBindingImpl(root, root.findViewById(R.id.list_view), root.findViewById(R.id.empty_view));
    }

    /** A list section of a screen (layout {@code layout}) whose list and empty note have the ids given. */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, int layout, int listId, int emptyId) {
        // This form never attaches; parent only supplies layout params.
        View root = inflater.inflate(layout, parent, false);
        return new ListBindingImpl(root, root.findViewById(listId), root.findViewById(emptyId));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
