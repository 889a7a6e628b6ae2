/*
 * Binds one top-ten row through the data-binding library. mapBindings gathers the root and the
 * seven views that have ids into an 8-slot array using viewIds, and the private constructor casts
 * each slot into its field. The only state is dirtyFlags: invalidateAll sets it and then requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it, each access holding the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;

/**
 * One title of the top ten (item_toptten) with no variables: rank, poster, premium badge, title, subtitle and
 * rating. Slot 0 is the card itself (the root, by its layout tag).
 */
public final class ItemTopTenBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // As a worked case, R.id.title_view maps to 4, so mapBindings stores that view at
        // bindings[4] and the constructor casts it to titleView.
        viewIds.put(R.id.rank_view, 1);
        viewIds.put(R.id.poster_view, 2);
        viewIds.put(R.id.badge_view, 3);
        viewIds.put(R.id.title_view, 4);
        viewIds.put(R.id.subtitle_view, 5);
        viewIds.put(R.id.rating_bar, 6);
        viewIds.put(R.id.rating_text, 7);
    }

    public final LinearLayout containerView;
    public final TextView rankView;
    public final ImageView posterView;
    public final TextView badgeView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; any nonzero value reads as
     * pending.
     */
    public long dirtyFlags = -1L;

    public ItemTopTenBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root in slot 0 plus slots 1 to 7; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ItemTopTenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        containerView = (LinearLayout) bindings[0];
        rankView = (TextView) bindings[1];
        posterView = (ImageView) bindings[2];
        badgeView = (TextView) bindings[3];
        titleView = (TextView) bindings[4];
        subtitleView = (TextView) bindings[5];
        ratingBar = (RatingBar) bindings[6];
        ratingText = (TextView) bindings[7];
        // Clears the layout tag that mapBindings read from the root, then stores this binding
        // there instead.
        containerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
