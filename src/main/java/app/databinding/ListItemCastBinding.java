/*
 * Holds the views of one cast row: inflate builds the row, the constructor finds the photo and
 * name under its root once, and callers then reach them through the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnovik.R;

/** A cast member's row (list_item_cast): the photo, the name and the row itself. */
public final class ListItemCastBinding extends PlainBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView name;

    public ListItemCastBinding(Object bindingComponent, View root) {
        super(root);
        // The root itself is the container, so this cast throws ClassCastException unless root is
        // a LinearLayout.
        container = (LinearLayout) root;
        icon = root.findViewById(R.id.icon);
        name = root.findViewById(R.id.name);
    }

    public static ListItemCastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ListItemCastBinding(null, inflater.inflate(R.layout.list_item_cast, parent, attach));
    }
}
