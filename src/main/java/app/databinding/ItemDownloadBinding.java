/*
 * Base binding for a download row that exposes its container layout and label, both passed in by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDownloadBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView label;

    /**
     * Passed to the base class as its count of observable fields; zero means none are tracked.
     */
    public static final int sBindingFlags = 0;


    public ItemDownloadBinding(Object _bindingComponent, View _root, LinearLayout container, TextView label) {
            super(_bindingComponent, _root, sBindingFlags);

            this.container = container;
            this.label = label;

       }
}
