/*
 * Shows the episode list for a series passed in the arguments, with a spinner for choosing the
 * season. onCreateView inflates the layout, gets the AnimeViewModel and fills the spinner from the
 * series' seasons. On each selection it pushes the season value into the view model and installs a
 * new EpisodeAdapter built from the series and that season. onDestroyView detaches the adapter and
 * drops the binding. onCreateView reads the injected fields directly, so they must be set before
 * it runs.
 */
package app.ui.dialogs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.R;
import com.pelnovik.di.Injectable;
import com.pelnovik.ui.viewmodels.AnimeViewModel;

import java.util.Iterator;

import app.databinding.SearchResultsBinding;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;
import data.ApiRepository;
import media.MediaItem;
import genres.Genre;
import app.sources.MediaSourceGroup;
import app.functions.SwitchMapFunction;

public class EpisodesFragment extends Fragment implements Injectable {
    public SharedPreferences preferences;
    public ApiRepository appExecutors;
    public UserSession navigator;
    public ViewModelProvider.Factory viewModelFactory;
    public SearchResultsBinding binding;
    public CommentFilter sessionManager;
    public AnimeViewModel viewModel;
    public String seasonTitle;
    public EpisodeAdapter adapter;
    public AdsManager detailsProvider;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SearchResultsBinding customers_adapter = (SearchResultsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_episodes_fragment, viewGroup, false, null);
        binding = customers_adapter;

        viewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        binding.recyclerView.setItemViewCacheSize(4);

        Bundle arguments = requireArguments();
        // Requires a MediaItem under "serieDetail". A missing argument or a null genre list throws
        // NullPointerException in the lines below.
        final MediaItem movieDetails = arguments.getParcelable("serieDetail");

        // Keeps the name of the last genre
        Iterator<Genre> iterator = movieDetails.getGenres().iterator();
        // If the genre list is empty, seasonTitle stays null and each adapter receives null.
        while (iterator.hasNext()) {
            seasonTitle = iterator.next().getName();
        }
        // With no seasons, the spinner gets no items and no listener, so the list stays empty.
        if (movieDetails.getSeasons() != null && !movieDetails.getSeasons().isEmpty()) {

            Iterator<MediaSourceGroup> iterator2 = movieDetails.getSeasons().iterator();
            while (iterator2.hasNext()) {
                if (iterator2.next().getName().equals("Specials")) {

                    // Entries named "Specials" are removed through the iterator. This changes the
                    // series' own season list in place, before the spinner receives it.
                    iterator2.remove();
                }
            }
            binding.seasonSpinner.setItem(movieDetails.getSeasons());
            // Selection 0 is set before the listener is attached.
            binding.seasonSpinner.setSelection(0);
            binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    final MediaSourceGroup season = (MediaSourceGroup) adapterView.getItemAtPosition(i);
                    // The season's value, turned into a string, is what gets set on titleResult.
                    // That value feeds the switchMap registered below.
                    final String title = String.valueOf(season.getValue());
                    final String seasonNumber = season.getName();
                    final String text = season.getLabel();
                    final EpisodesFragment this2 = EpisodesFragment.this;
                    this2.viewModel.titleResult.setValue(title);

                    // A new adapter is built on every selection. It carries the chosen season's
                    // value, name and label plus fields of the series and the injected services.
                    this2.adapter = new EpisodeAdapter(movieDetails.getId(), text, title, seasonNumber, this2.preferences, sessionManager, this2.navigator, this2.appExecutors, movieDetails.getYear(), movieDetails.getPremium(), this2.detailsProvider, this2.requireActivity(), movieDetails.getPoster(), movieDetails, this2.seasonTitle, movieDetails.getSourceUrl());

                    AnimeViewModel animeViewModel = this2.viewModel;
                    // The observer is tied to the view lifecycle owner, so it stops once the
                    // fragment's view is destroyed.
                    androidx.lifecycle.Transformations.switchMap(animeViewModel.titleResult, new SwitchMapFunction(animeViewModel, 0)).observe(this2.getViewLifecycleOwner(), new androidx.lifecycle.p_2(this, 2));
                    this2.binding.recyclerView.setAdapter(this2.adapter);

                }

                @Override
                public final void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached and the container emptied while the binding still exists. After
        // binding becomes null, any later use of it throws.
        binding.recyclerView.setAdapter(null);
        binding.container.removeAllViews();
        binding = null;
    }
}
