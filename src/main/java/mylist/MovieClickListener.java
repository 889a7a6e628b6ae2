package mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ListBinding;
import app.databinding.ListBindingImpl;

/** The "my list" page: the titles of the user's list on the server, or the empty note while there are none. */
public class MovieClickListener extends Fragment {
    public ListBinding binding;
    public final ConstantsHolderZ adapter = new ConstantsHolderZ();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListBindingImpl.inflate(inflater, container, false);
        binding.list.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        return binding.getRoot();
    }
}
