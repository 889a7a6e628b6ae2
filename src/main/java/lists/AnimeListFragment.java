package lists;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AnimeListAdapter;
import app.databinding.ListBinding;
import app.databinding.ListBindingImpl;
import media.MediaItem;

/**
 * The animes page of the user's lists: the animes in a grid, or the empty note while there are none. The list's
 * answer fills {@link #adapter}; a title the user takes off the list leaves the grid ({@link #dispatch}).
 */
public class AnimeListFragment extends Fragment {
    public ListBinding binding;
    public final AnimeListAdapter adapter = new AnimeListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListBindingImpl.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setEmptyView(binding.emptyView);
        adapter.fragment = this;
        adapter.callback = this;
        adapter.dispatcher = this;
        return binding.getRoot();
    }

    /** {@code item} was taken off the user's list (told from any thread): it leaves the grid. */
    public void dispatch(MediaItem item) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adapter.items != null && adapter.items.remove(item)) {
                adapter.notifyDataSetChanged();
            }
        });
    }
}
