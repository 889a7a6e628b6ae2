/*
 * Looks up the results grid, the empty view and its text under the inflated root, and exposes that
 * root for view binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnovik.R;

/** The views of a results screen (fragment_results): the grid, and the empty view with its text. */
public final class ResultsBinding implements ViewBinding {
    private final View root;
    public final RecyclerView list;
    public final View emptyView;
    public final TextView emptyText;

    private ResultsBinding(View root) {
        this.root = root;
        list = root.findViewById(R.id.results_list);
        emptyView = root.findViewById(R.id.empty_view);
        emptyText = root.findViewById(R.id.empty_text);
    }

    /**
     * With attach true, LayoutInflater returns the parent rather than the inflated layout. Root
     * then becomes the parent, and the three lookups search inside it.
     */
    public static ResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ResultsBinding(inflater.inflate(R.layout.fragment_results, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
