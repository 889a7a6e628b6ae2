package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnovik.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * A list page's views: the list, which shows {@code emptyView} in its place while it has no rows.
 * The movie and anime list pages name the list {@code recyclerView}, the "my list" page
 * {@code list}; a layout binds the one it has. There are no observable fields.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final View emptyView;
    public final EmptyRecyclerView recyclerView;
    public final EmptyRecyclerView list;

    public ListBinding(Object bindingComponent, View root, View emptyView, EmptyRecyclerView recyclerView,
            EmptyRecyclerView list) {
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.list = list;
        this.listView = recyclerView;
    }

    /** The list ({@link #recyclerView}) as the anime list page's answer fills it. */
    public final EmptyRecyclerView listView;
}
