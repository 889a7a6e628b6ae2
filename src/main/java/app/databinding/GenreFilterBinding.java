/*
 * Holds the views of the genre filter layout, looked up once by id when the binding is built, so
 * the screen reads them as fields. inflate creates the view tree, adds it to the parent only when
 * asked, and wraps it; getRoot hands back the top view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.pelnovik.R;

/** The views of the animes-by-genre screen (fragment_genre_filter). */
public final class GenreFilterBinding implements ViewBinding {
    private final LinearLayout root;
    public final SmartMaterialSpinner genreSpinner;
    public final Spinner filterSpinner;
    public final LinearLayout placeholderLayout;
    public final TextView filterTitle;
    public final LinearLayout resultsLayout;
    public final TextView genreTitle;
    public final RecyclerView titlesList;
    public final TextView emptyView;

    /**
     * Each lookup yields null if the layout lacks that id.
     */
    private GenreFilterBinding(LinearLayout root) {
        this.root = root;
        genreSpinner = root.findViewById(R.id.genre_spinner);
        filterSpinner = root.findViewById(R.id.filter_spinner);
        placeholderLayout = root.findViewById(R.id.placeholder_layout);
        filterTitle = root.findViewById(R.id.filter_title);
        resultsLayout = root.findViewById(R.id.results_layout);
        genreTitle = root.findViewById(R.id.genre_title);
        titlesList = root.findViewById(R.id.titles_list);
        emptyView = root.findViewById(R.id.empty_view);
    }

    public static GenreFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated without attaching, so the caller's flag alone decides below whether the view
        // joins the parent.
        View view = inflater.inflate(R.layout.fragment_genre_filter, parent, false);
        if (attach && parent != null) {
            parent.addView(view);
        }
        // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
        return new GenreFilterBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
