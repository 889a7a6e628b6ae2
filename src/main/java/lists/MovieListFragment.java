package lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.MovieListAdapter;
import app.databinding.ListBinding;
import app.databinding.ListBindingImpl;

/** The movies page of the user's lists: the movies in a grid, or the empty note while there are none. */
public class MovieListFragment extends Fragment {
    public ListBinding binding;
    public final MovieListAdapter adapter = new MovieListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListBindingImpl.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setEmptyView(binding.emptyView);
        return binding.getRoot();
    }
}
