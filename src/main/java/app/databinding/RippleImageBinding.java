package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Base binding for an image inside a ripple layout. Subclasses pass both views in.
 */
public abstract class RippleImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final MaterialRippleLayout rippleLayout;

    /**
     * Passed to the base as the number of observed fields. It is zero because nothing here is
     * observed.
     */
    public static final int sBindingFlags = 0;


    public RippleImageBinding(Object _bindingComponent, View _root, ImageView imageView, MaterialRippleLayout rippleLayout) {
            super(_bindingComponent, _root, sBindingFlags);

            this.imageView = imageView;
            this.rippleLayout = rippleLayout;

       }
}
