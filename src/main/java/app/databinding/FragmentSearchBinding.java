/*
 * Gives the search screen typed access to its inflated views through the data-binding library. The
 * public constructor has mapBindings gather the root and the nineteen views that have ids into a
 * 20-slot array, placing each at the slot number viewIds gives it, and the private constructor
 * casts each slot into its field. With no variables, the only state is dirtyFlags: invalidateAll
 * sets it and requests a rebind, executeBindings later clears it, and hasPendingBindings reports
 * it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

/**
 * Binding for the search tab's layout (fragment_search) with no variables: it holds the views the
 * search screen reaches, and a rebind only clears the dirty flag.
 */
public final class FragmentSearchBinding extends ViewDataBinding {

    /** Slot 0 is the root (by its layout tag); the ids take slots 1 to 19. */
    public static final SparseIntArray viewIds;

    static {
        // Keys are view ids and values are slots: the view with id search_input lands in
        // bindings[4], which the private constructor casts to searchInput. If the layout has no
        // view with one of these ids, that slot stays null.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.root_layout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.search_layout, 3);
        viewIds.put(R.id.search_input, 4);
        viewIds.put(R.id.clear_button, 5);
        viewIds.put(R.id.progress_bar, 6);
        viewIds.put(R.id.filter_bar, 7);
        viewIds.put(R.id.results_header, 8);
        viewIds.put(R.id.results_title, 9);
        viewIds.put(R.id.results_recycler_view, 10);
        viewIds.put(R.id.no_results_layout, 11);
        viewIds.put(R.id.no_results_view, 12);
        viewIds.put(R.id.empty_layout, 13);
        viewIds.put(R.id.suggestions_layout, 14);
        viewIds.put(R.id.latest_title, 15);
        viewIds.put(R.id.latest_recycler_view, 16);
        viewIds.put(R.id.genres_layout, 17);
        viewIds.put(R.id.genres_label, 18);
        viewIds.put(R.id.genres_recycler_view, 19);
    }

    public final FrameLayout viewContainer;
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final LinearLayout searchLayout;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final ProgressBar progressBar;
    public final LinearLayout filterBar;
    public final LinearLayout resultsHeader;
    public final TextView resultsTitle;
    public final RecyclerView resultsRecyclerView;
    public final LinearLayout noResultsLayout;
    public final TextView noResultsView;
    public final LinearLayout emptyLayout;
    public final LinearLayout suggestionsLayout;
    public final TextView latestTitle;
    public final RecyclerView latestRecyclerView;
    public final LinearLayout genresLayout;
    public final TextView genresLabel;
    public final RecyclerView genresRecyclerView;

    /**
     * Starts at -1, which is nonzero, so a pass counts as pending as soon as the object exists;
     * the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 20 covers slot 0 plus slots 1 to 19; null says the layout includes no other bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout gives that id a different view type; a
        // missing view stays null.
        viewContainer = (FrameLayout) bindings[0];
        rootLayout = (LinearLayout) bindings[1];
        toolbar = (Toolbar) bindings[2];
        searchLayout = (LinearLayout) bindings[3];
        searchInput = (EditText) bindings[4];
        clearButton = (ImageView) bindings[5];
        progressBar = (ProgressBar) bindings[6];
        filterBar = (LinearLayout) bindings[7];
        resultsHeader = (LinearLayout) bindings[8];
        resultsTitle = (TextView) bindings[9];
        resultsRecyclerView = (RecyclerView) bindings[10];
        noResultsLayout = (LinearLayout) bindings[11];
        noResultsView = (TextView) bindings[12];
        emptyLayout = (LinearLayout) bindings[13];
        suggestionsLayout = (LinearLayout) bindings[14];
        latestTitle = (TextView) bindings[15];
        latestRecyclerView = (RecyclerView) bindings[16];
        genresLayout = (LinearLayout) bindings[17];
        genresLabel = (TextView) bindings[18];
        genresRecyclerView = (RecyclerView) bindings[19];
        // mapBindings has read the root's layout tag; it is cleared and the binding stored instead.
        viewContainer.setTag(null);
        // Stores this binding in the root's tag so the library can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables, so nothing is written to views; clearing the flag is the
            // whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock: requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False because the binding declares no variable, so no id is accepted.
        return false;
    }
}
