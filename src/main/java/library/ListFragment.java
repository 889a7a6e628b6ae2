package library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ListPageBinding;

/** One of the user's lists of titles, three cards a row; the empty note shows while the list is empty. */
public class ListFragment extends Fragment {
    public ListPageBinding binding;
    public final ListAdapter adapter = new ListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListPageBinding.inflate(inflater, container, false);
        binding.listView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        return binding.getRoot();
    }
}
