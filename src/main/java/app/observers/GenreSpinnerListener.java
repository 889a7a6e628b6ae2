/*
 * Shows genre results when a genre is picked from a spinner. It swaps the placeholder for the
 * results layout, sets the genre title and writes the genre id as text into the view model's
 * genreQuery. The switch-mapped results observed on the first selection then follow that query.
 */
package app.observers;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.pelnovik.ui.viewmodels.GenresViewModel;

import genres.Genre;

public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final DialogViewBinding fragment;
    /**
     * False until the first selection; after that, selections only change genreQuery, and the
     * existing switchMap re-runs on each change.
     */
    private boolean resultsObserved;

    public GenreSpinnerListener(DialogViewBinding dialogViewBinding) {
        this.fragment = dialogViewBinding;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        DialogViewBinding dialogViewBinding = this.fragment;
        dialogViewBinding.binding.placeholderLayout.setVisibility(View.GONE);
        dialogViewBinding.binding.resultsLayout.setVisibility(View.VISIBLE);
        Genre genre = (Genre) adapterView.getItemAtPosition(i);
        int genreId = genre.getId();
        String genreName = genre.getName();
        dialogViewBinding.binding.genreTitle.setText(genreName);
        final GenresViewModel genresViewModel = dialogViewBinding.viewModel;
        // The id is stored as text, so id 28 becomes "28", because genreQuery takes a String.
        genresViewModel.genreQuery.setValue(String.valueOf(genreId));
        // The first selection builds the derived LiveData and observer, bound to the view lifecycle
        // owner. DispatchObserver type 0 then submits the results.
        if (!resultsObserved) {
            resultsObserved = true;
            Transformations.switchMap(genresViewModel.genreQuery, new GenreResultsFunction(genresViewModel, 1))
                    .observe(dialogViewBinding.getViewLifecycleOwner(), new DispatchObserver(this, 0));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
