package genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnovik.ui.viewmodels.GenresViewModel;

import app.ads.GenreAdapter;
import app.ads.ItemAdapter;
import app.databinding.GenresBinding;
import app.observers.GenreResultsFunction;
import session.UserSession;

/**
 * A genre browser: the genres of the answer fill the spinner (none shows the empty note); the picked genre's titles
 * are paged from the server into the grid. A plain list of titles (no genre) goes to {@link #favoriteAdapter}.
 */
public class GenresFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public UserSession settingsManager;
    public GenresViewModel viewModel;
    public GenresBinding binding;
    /** The picked genre's titles, a page at a time. */
    public GenreAdapter adapter;
    /** A list of titles given whole. */
    public final ItemAdapter favoriteAdapter = new ItemAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GenresBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new GenreAdapter(requireActivity(), settingsManager);
        binding.recycler.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recycler.setAdapter(adapter);
        binding.recycler.setEmptyView(binding.emptyView);
        return binding.getRoot();
    }

    /** The genre picked in the spinner: its titles replace the grid's. */
    public void showGenre(Genre genre) {
        viewModel.genreQuery.setValue(String.valueOf(genre.getId()));
        binding.recycler.setAdapter(adapter);
        Transformations.switchMap(viewModel.genreQuery, new GenreResultsFunction(viewModel, 1))
                .observe(getViewLifecycleOwner(), adapter::submitList);
    }
}
