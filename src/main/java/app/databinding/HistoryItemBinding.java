/*
 * Binds a history-item layout that has no variables or observed fields. mapBindings fills an
 * eight-slot array, and the base class keeps the card from slot 1 and the root container from slot
 * 0. invalidateAll marks the binding pending and requests a rebind; executeBindings then only
 * clears the flag, so hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;

public final class HistoryItemBinding extends HistoryItemBindingBase {
    /**
     * Maps view ids to slots 1 through 7; slot 0, the root container, comes from its binding tag,
     * which the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sparseIntArray.put(R.id.itemMovieImage, 2);
        sparseIntArray.put(R.id.resume_progress_bar, 3);
        sparseIntArray.put(R.id.delete_from_history, 4);
        sparseIntArray.put(R.id.info_history, 5);
        sparseIntArray.put(R.id.movietitle, 6);
        sparseIntArray.put(R.id.releaseShowCard, 7);
    }

    public HistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array length, one more than the highest slot in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the card and container are kept.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) this.container).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so a pass only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            return j != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, since executeBindings reads no variable.
        return true;
    }
}
