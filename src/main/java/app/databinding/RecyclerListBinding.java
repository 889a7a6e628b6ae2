/*
 * Holds a list screen's content layout, footer and RecyclerView as final fields assigned once in
 * the constructor; it declares no observable fields, passing 0 to ViewDataBinding, and binds no
 * data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final LinearLayout footer;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, LinearLayout footer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.footer = footer;
        this.recyclerView = recyclerView;
    }
}
