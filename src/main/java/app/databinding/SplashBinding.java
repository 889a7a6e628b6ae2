/*
 * Binds the splash screen, which has no data variables. mapBindings fills eleven slots, with the
 * root at 0 and the ids at 1 to 10. Four of them reach the base class: the login button container,
 * the root and two images. A single-value dirty mask tracks only whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnovik.R;

public final class SplashBinding extends AbsSplashBinding {

    /**
     * Gives the slot index for each view found by resource id; slot 4, btnLogin, is the one the
     * constructor passes on as a LinearLayout.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.splash_image, 1);
        viewIds.put(R.id.logo_image_top, 2);
        viewIds.put(R.id.loader, 3);
        viewIds.put(R.id.btnLogin, 4);
        viewIds.put(R.id.tubi_tv_controller_guideline_top, 5);
        viewIds.put(R.id.tubi_tv_controller_guideline_left, 6);
        viewIds.put(R.id.tubi_tv_controller_guideline_right, 7);
        viewIds.put(R.id.tubi_tv_controller_guideline_bottom, 8);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_left, 9);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_right, 10);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: slot 4 first, then the root at 0, then the top
        // logo at 2, then the splash image at 1.
        super(bindingComponent, root, (LinearLayout) bindings[4], (ConstraintLayout) bindings[0],
                (ImageView) bindings[2], (ImageView) bindings[1]);
        // Clears the tag mapBindings used to find the root before the root is linked to this
        // binding.
        this.splashRoot.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            // Replaces the starting -1 with 1; either value is nonzero, so hasPendingBindings
            // reports true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object object, int fieldId) {
        // No observed fields exist, so every change report returns false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }
}
