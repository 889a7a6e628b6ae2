/*
 * Holds the views of the genre browser layout, found once by id in the constructor; inflate builds
 * the tree and adds it to the parent when asked, and getRoot returns its top view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/** The views of a genre browser screen (fragment_genres): the genre spinner, the titles and the empty note. */
public final class GenresBinding implements ViewBinding {
    private final View root;
    public final View spinnerContainer;
    public final SmartMaterialSpinner genreSpinner;
    public final ImageView actionButton;
    public final View listContainer;
    public final EmptyRecyclerView recycler;
    public final TextView emptyView;

    /**
     * The root is kept as a plain View, so the layout may use any view type at its top.
     */
    private GenresBinding(View root) {
        this.root = root;
        spinnerContainer = root.findViewById(R.id.spinner_container);
        genreSpinner = root.findViewById(R.id.genre_spinner);
        actionButton = root.findViewById(R.id.action_button);
        listContainer = root.findViewById(R.id.list_container);
        recycler = root.findViewById(R.id.recycler);
        emptyView = root.findViewById(R.id.empty_view);
    }

    public static GenresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent is passed only for layout parameters; attaching is left to the flag below.
        View view = inflater.inflate(R.layout.fragment_genres, parent, false);
        // With attach true the parent must be non-null, as addView is called on it directly.
        if (attach) parent.addView(view);
        return new GenresBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
