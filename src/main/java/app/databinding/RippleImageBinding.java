/*
 * Base binding for a category tile that holds an image inside a ripple layout; the static inflate
 * builds it from the item_category layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.pelnovik.R;

public abstract class RippleImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final MaterialRippleLayout rippleLayout;

    /**
     * Passed as the count of observable fields; zero means no change tracking.
     */
    public static final int sBindingFlags = 0;

    /** Inflates one category tile (layout item_category) into {@code parent}. */
    public static RippleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters and the caller must
        // add the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_category, parent, attachToParent);
    }


    public RippleImageBinding(Object _bindingComponent, View _root, ImageView imageView, MaterialRippleLayout rippleLayout) {
            super(_bindingComponent, _root, sBindingFlags);

            this.imageView = imageView;
            this.rippleLayout = rippleLayout;

       }
}
