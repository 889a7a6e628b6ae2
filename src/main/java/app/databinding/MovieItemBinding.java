/*
 * Binds a movie-card layout with no variables or observed fields. mapBindings fills a six-slot
 * array, and the base class receives the views in slots 1, 2, 4, 5, 0 and 3, in that order. Each
 * bind pass only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;

public final class MovieItemBinding extends MovieItemBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.item_movie_image, 1);
        sparseIntArray.put(R.id.mgenres, 2);
        sparseIntArray.put(R.id.substitle, 3);
        sparseIntArray.put(R.id.movie_premuim, 4);
        sparseIntArray.put(R.id.movietitle, 5);
    }

    public MovieItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array length, slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 0, the
        // root frame, goes fifth and slot 3 goes last.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[5], (FrameLayout) bindings[0], (TextView) bindings[3]);
        this.movieView.setTag((Object) null);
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
