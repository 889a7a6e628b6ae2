/*
 * Binds a comment row layout. The public constructor maps the inflated views into a nine-slot
 * array, and the private one casts the needed slots for the base class, clears the root's mapping
 * tag, records this binding on the root and requests a first rebind. The binding keeps no
 * variables or observables, so executeBindings only clears the flag that invalidateAll set.
 * mDirtyFlags, guarded by this, is the only state shared between invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class CommentItemBinding extends CommentBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
     * RelativeLayout, so the ids use slots 1 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_category_status, 1);
        sViewsWithIds.put(R.id.userProfile, 2);
        sViewsWithIds.put(R.id.userImg, 3);
        sViewsWithIds.put(R.id.text_view_name_item_comment, 4);
        sViewsWithIds.put(R.id.time_report, 5);
        sViewsWithIds.put(R.id.text_view_time_item_comment, 6);
        sViewsWithIds.put(R.id.more_comment_options, 7);
        sViewsWithIds.put(R.id.text_view_content_item_comment, 8);
    }

    public long mDirtyFlags = -1L;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 must be one more than the highest slot in sViewsWithIds, or the array would have
        // no room for slot 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[7],
                (RelativeLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (CircularImageView) bindings[3]);
        CardView statusCard = (CardView) bindings[1];
        LinearLayout timeLayout = (LinearLayout) bindings[5];
        RelativeLayout profileLayout = (RelativeLayout) bindings[2];
        // Clears the tag the root carried for mapping, then setRootTag stores this binding on the
        // root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stands for the whole layout. requestRebind then schedules executeBindings,
            // which sets the flag back to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
