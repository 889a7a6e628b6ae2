package lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AnimeListAdapter;
import app.databinding.ListBinding;
import app.databinding.ListBindingImpl;

/** The animes page of the user's lists: the animes in a grid, or the empty note while there are none. */
public class AnimeListFragment extends Fragment {
    public ListBinding binding;
    public final AnimeListAdapter adapter = new AnimeListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListBindingImpl.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setEmptyView(binding.emptyView);
        return binding.getRoot();
    }
}
