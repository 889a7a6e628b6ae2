/*
 * Binds the download-list layout: the public constructor has ViewDataBinding.mapBindings collect
 * its views into a seven-slot array, and the private one hands them to the base class and
 * schedules a first bind. On that bind, executeBindings sizes the list with fab_size plus
 * fab_margin. One dirty bit (value 1) records that this bind is still due: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import adapters.ViewBindingAdapters;

public final class DownloadListBinding extends DownloadListBindingBase {
    /**
     * Maps view ids to their slots in the bindings array; slots 0 and 1 are absent because the
     * constructor takes them as the root frame and the list and clears their binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.empty_view_download_list, 2);
        sparseIntArray.put(R.id.fragment_title_download_completed, 3);
        sparseIntArray.put(R.id.fragment_title_download_queue, 4);
        sparseIntArray.put(R.id.message_completed_downloads_empty, 5);
        sparseIntArray.put(R.id.message_queue_downloads_empty, 6);
    }

    public DownloadListBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length, covering slots 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private DownloadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EmptyRecyclerView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.downloadList.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so a change during this pass sets a
        // fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            EmptyRecyclerView emptyRecyclerView = this.downloadList;
            float dimension = emptyRecyclerView.getResources().getDimension(R.dimen.fab_size);
            // For example, a 56 dp fab_size and a 16 dp fab_margin give the list 72 dp, already
            // converted to pixels by getDimension.
            ViewBindingAdapters.applyDimension(emptyRecyclerView, this.downloadList.getResources().getDimension(R.dimen.fab_margin) + dimension);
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
        return true;
    }
}
