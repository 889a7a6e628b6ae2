/*
 * Binds one episode row's views once, at construction, from the array mapBindings fills: slot 0 is
 * the root and slots 1 to 5 follow viewIds. The row has no variables, so binding only manages a
 * dirty flag: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0,
 * and hasPendingBindings reports whether it is nonzero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;

/**
 * One episode row of an episode list (item_episodes_genres) with no variables: still, play button, title,
 * actions button and the cast popup's anchor. Slot 0 is the row itself (the root, by its layout tag).
 */
public final class EpisodeBinding extends ViewDataBinding {
    /**
     * Maps each child view's id to its slot in the bindings array; these slot numbers must match
     * the indexes the private constructor casts.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.episode_image, 1);
        viewIds.put(R.id.play_button, 2);
        viewIds.put(R.id.popup_anchor, 3);
        viewIds.put(R.id.episode_title, 4);
        viewIds.put(R.id.action_view, 5);
    }

    public final LinearLayout episodeContainer;
    public final ImageView episodeImage;
    public final ImageView playButton;
    public final View popupAnchor;
    public final TextView episodeTitle;
    public final ImageView actionView;
    /**
     * The constructor's invalidateAll sets this to 1, so the row counts as pending until
     * executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public EpisodeBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private EpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        episodeContainer = (LinearLayout) bindings[0];
        episodeImage = (ImageView) bindings[1];
        playButton = (ImageView) bindings[2];
        popupAnchor = (View) bindings[3];
        episodeTitle = (TextView) bindings[4];
        actionView = (ImageView) bindings[5];
        // Clears the layout tag mapBindings used to find the root, so setRootTag can record this
        // binding on it.
        episodeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is read and written under this object's lock in all three methods.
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
        // No observable fields are bound, so no change ever marks the row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
