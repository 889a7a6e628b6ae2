package app.observers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnovik.R;
import com.pelnovik.di.Injectable;
import com.pelnovik.ui.viewmodels.GenresViewModel;

import java.util.Arrays;
import java.util.List;

import app.ads.GenreAdapter;
import app.databinding.GenreFilterBinding;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import genres.GenreList;
import session.UserSession;

/**
 * Animes by genre. The list spinner (OVA, ONA, specials, TV, dubbed) shows that list under its
 * title; picking a genre in the genre spinner shows the genre's titles under its name instead.
 * Both fill the same grid, which pages from the server as it scrolls.
 */
public class DialogViewBinding extends Fragment implements Injectable {
    public ViewModelProvider.Factory viewModelFactory;
    public UserSession settingsManager;

    public GenreFilterBinding binding;
    public GenresViewModel viewModel;
    /** The list spinner's titles, by position. */
    public List<String> titles;
    public GenreAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GenreFilterBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new GenreAdapter(requireActivity(), settingsManager);
        binding.titlesList.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.titlesList.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.getSpacing(requireActivity(), 0)));
        binding.titlesList.setAdapter(adapter);

        titles = Arrays.asList(getResources().getStringArray(R.array.genre_filters));
        ArrayAdapter<String> filters = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, titles);
        filters.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.filterSpinner.setAdapter(filters);
        binding.filterSpinner.setOnItemSelectedListener(new FilterSpinnerListener(this));
        viewModel.filterResults.observe(getViewLifecycleOwner(), adapter::submitList);

        viewModel.loadGenres();
        viewModel.genreResult.observe(getViewLifecycleOwner(), this::showGenres);
        return binding.getRoot();
    }

    /** Fills the genre spinner; its listener waits for the user's own pick (see UserPick). */
    private void showGenres(GenreList result) {
        if (result == null || result.getGenres() == null || result.getGenres().isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        binding.emptyView.setVisibility(View.GONE);
        binding.genreSpinner.setItem(result.getGenres());
        binding.genreSpinner.setOnItemSelectedListener(new UserPick(new GenreSpinnerListener(this)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.titlesList.setAdapter(null);
        binding = null;
    }

    /**
     * A spinner selects its first row by itself once it is filled; that selection is not the
     * user's, so it is skipped and every later one is handed on.
     */
    static final class UserPick implements AdapterView.OnItemSelectedListener {
        private final AdapterView.OnItemSelectedListener listener;
        private boolean filled;

        UserPick(AdapterView.OnItemSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (filled) {
                listener.onItemSelected(parent, view, position, id);
            }
            filled = true;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
