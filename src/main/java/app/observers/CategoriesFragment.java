package app.observers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.GenreAdapter;
import app.databinding.ListBinding;
import app.databinding.ListBindingImpl;
import app.ui.category.CategoryAdapter;
import data.ApiRepository;

/**
 * The categories page: the categories answer ({@link DispatchObserver} kind 1) fills {@link #adapter} and lays it
 * out in a grid, or shows the empty note when there are none. A category's titles page through
 * {@link #genreAdapter}, from {@link #repository}.
 */
public class CategoriesFragment extends Fragment {
    public ListBinding binding;
    public ApiRepository repository;
    public GenreAdapter genreAdapter;
    public CategoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListBindingImpl.inflate(inflater, container, false);
        if (adapter == null) {
            adapter = new CategoryAdapter(repository, genreAdapter);
        }
        return binding.getRoot();
    }
}
