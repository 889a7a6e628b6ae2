/*
 * Holds an optional frame view for a layout with no observable fields (the 0 passed to super); the
 * two-argument constructor leaves frame null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public Object frame;

    public FrameBinding(Object _bindingComponent, View _root, FrameLayout frame) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }

    public FrameBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
