package sorting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import genres.Genre;
import genres.GenresFragment;

/**
 * A genre browser whose pick applies on its apply button: the spinner, the apply button and the empty note under
 * the names the sort observers use.
 */
public class SortFragment extends GenresFragment {
    public SmartMaterialSpinner genreSpinner;
    public View applyButton;
    public View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        genreSpinner = binding.genreSpinner;
        applyButton = binding.actionButton;
        emptyView = binding.emptyView;
        return root;
    }

    /** Shows the titles of the genre the spinner shows (nothing when none is picked). */
    public void apply() {
        Object picked = genreSpinner.getSelectedItem();
        if (picked instanceof Genre) {
            showGenre((Genre) picked);
        }
    }
}
