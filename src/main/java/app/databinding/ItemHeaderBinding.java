/*
 * Holds a header row's icon, title and container views as final fields assigned once in the
 * constructor; it passes 0 observable fields to ViewDataBinding and sets no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHeaderBinding(Object _bindingComponent, View _root, ImageView icon, TextView title, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.container = container;
    }
}
