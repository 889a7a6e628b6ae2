package app.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.R;
import com.pelnovik.di.Injectable;
import com.pelnovik.ui.viewmodels.MoviesListViewModel;

import app.databinding.ListBinding;
import app.databinding.ListBindingImpl;
import app.ui.dialogs.ChangeObserver;
import favorites.FavoritesAdapter;
import repositories.LocalMediaRepository;

/**
 * The watchlist page of the user's lists (the local favourites): its rows, or the empty note while there are none.
 * The list's answer fills {@link #adapter} (ChangeObserver 5); a row's remove button takes its title off the list.
 */
public class MovieListFragment extends Fragment implements Injectable {
    public ViewModelProvider.Factory viewModelFactory;
    public LocalMediaRepository repository;
    public ListBinding binding;
    public FavoritesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListBindingImpl.inflate(inflater, container, R.layout.fragment_watchlist, R.id.watchlist_rows, R.id.watchlist_empty);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new FavoritesAdapter(requireActivity());
        adapter.repository = repository;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new ViewModelProvider(requireParentFragment(), viewModelFactory).get(MoviesListViewModel.class)
                .watchlist.observe(getViewLifecycleOwner(), new ChangeObserver(this, 5));
    }
}
