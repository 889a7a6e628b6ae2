package mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnovik.R;
import com.pelnovik.di.Injectable;
import com.pelnovik.ui.viewmodels.MoviesListViewModel;

import app.databinding.ListBinding;
import app.databinding.ListBindingImpl;
import app.observers.ObserverRouter;
import data.ApiRepository;
import session.UserSession;

/**
 * The "my list" page: the titles of the signed-in user's list on the server, or the empty note while there are none.
 * The list's answer fills {@link #adapter} (ObserverRouter 4).
 */
public class MovieClickListener extends Fragment implements Injectable {
    public ViewModelProvider.Factory viewModelFactory;
    public ListBinding binding;
    public final ConstantsHolderZ adapter = new ConstantsHolderZ();
    /** What a card's remove takes the title off with: the server and the account's token. */
    public ApiRepository repository;
    public UserSession sessionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListBindingImpl.inflate(inflater, container, R.layout.fragment_my_list, R.id.my_list_rows, R.id.my_list_empty);
        binding.list.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.list.setNestedScrollingEnabled(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.repository = repository;
        adapter.sessionManager = sessionManager;
        MoviesListViewModel viewModel = new ViewModelProvider(requireParentFragment(), viewModelFactory).get(MoviesListViewModel.class);
        viewModel.myList.observe(getViewLifecycleOwner(), new ObserverRouter(this, 4));
        viewModel.loadMyList();
    }
}
