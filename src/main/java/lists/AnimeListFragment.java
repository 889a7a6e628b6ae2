package lists;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import app.ads.AnimeListAdapter;
import app.databinding.ListBinding;
import media.MediaItem;

/**
 * The animes of the user's list, as a grid of posters; a note stands in its place while the list is empty. The list's
 * answer fills {@link #adapter}; a title the user takes off the list leaves the grid ({@link #dispatch}).
 */
public class AnimeListFragment extends Fragment {
    public ListBinding binding;
    public final AnimeListAdapter adapter = new AnimeListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        TextView emptyView = new TextView(requireContext());
        emptyView.setText(R.string.anime_list_empty);
        EmptyRecyclerView grid = new EmptyRecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        root.addView(emptyView);
        root.addView(grid);
        binding = new Views(root, emptyView, grid);
        adapter.context = requireContext();
        adapter.fragment = this;
        adapter.callback = this;
        adapter.dispatcher = this;
        grid.setAdapter(adapter);
        grid.setEmptyView(emptyView);
        return root;
    }

    /** {@code item} was taken off the user's list (told from any thread): it leaves the grid. */
    public void dispatch(MediaItem item) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adapter.items != null && adapter.items.remove(item)) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** The grid and its empty note, built in code (nothing is bound). */
    static final class Views extends ListBinding {
        Views(View root, View emptyView, EmptyRecyclerView grid) {
            super(null, root, emptyView, grid, grid);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }
    }
}
