/*
 * Base binding exposing a left and a right image view, both set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    public final ImageView leftImage;

    public final ImageView rightImage;


    public TwoImageBinding(Object _bindingComponent, View _root, ImageView leftImage, ImageView rightImage) {
            // Zero observable fields are tracked.
            super(_bindingComponent, _root, 0);

            this.leftImage = leftImage;
            this.rightImage = rightImage;

       }
}
