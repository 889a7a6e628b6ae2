/*
 * Gives a list page its list and empty text; inflate is the only way in, and the private
 * constructor keeps the inflated view for getRoot and looks both views up under it once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/** The views of a list page (fragment_list_page): the list, which shows {@code emptyView} while it is empty. */
public final class ListPageBinding implements ViewBinding {
    private final View root;
    public final EmptyRecyclerView listView;
    public final TextView emptyView;

    private ListPageBinding(View root) {
        this.root = root;
        listView = root.findViewById(R.id.list_view);
        emptyView = root.findViewById(R.id.empty_view);
    }

    /**
     * With attach true and a non-null parent, LayoutInflater returns the parent, which then
     * becomes root.
     */
    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ListPageBinding(inflater.inflate(R.layout.fragment_list_page, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
