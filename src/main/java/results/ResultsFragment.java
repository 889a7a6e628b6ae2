package results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnovik.ui.viewmodels.GenresViewModel;

import app.databinding.ResultsBinding;
import content.ContentAdapter;

/**
 * The titles a query found, paged in a grid; when a query finds none, the empty view says so ("No Results found
 * for ...").
 */
public class ResultsFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    public ResultsBinding binding;
    public final ContentAdapter adapter = new ContentAdapter();
    /** The same grid, under the name the search observers hand results to. */
    public final ContentAdapter results = adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ResultsBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        binding.list.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }
}
