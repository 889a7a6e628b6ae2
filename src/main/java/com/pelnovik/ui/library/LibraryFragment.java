package com.pelnovik.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.di.Injectable;
import com.pelnovik.ui.viewmodels.MoviesListViewModel;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.favorites.MovieListFragment;
import data.ApiRepository;
import library.HistoryMoviesAdapter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaRecord;
import models.Episode;
import session.AdsManager;
import session.UserSession;

/**
 * The user's lists, a destination of the main navigation: for a signed-in user whose favourites are kept online,
 * the list on the server (its own page, {@link mylist.MovieClickListener}); the watchlist (the local favourites,
 * each with its remove button, on its own page, {@link MovieListFragment}), continue watching (each title's last
 * played episode with its position) and the watch history (library.HistoryMoviesAdapter's cards, each of which asks
 * before its title leaves the history), with a button that clears the history and continue watching together. The device's lists follow the local database, so a title added or played elsewhere shows on
 * return.
 */
public class LibraryFragment extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public MoviesListViewModel viewModel;
    public UserSession settingsManager;
    public AdsManager authManager;
    /** Where a history card's delete takes its record off. */
    public ApiRepository repository;
    private final HistoryMoviesAdapter historyAdapter = new HistoryMoviesAdapter();
    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_library, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.watchlist_page, new MovieListFragment()).commit();
        }
        // The list on the server, for a signed-in user whose favourites are kept online.
        if (settingsManager.getSettings().getFavoritesOnline() == 1 && authManager.getAuth().getToken() != null) {
            view.findViewById(R.id.my_list_title).setVisibility(View.VISIBLE);
            view.findViewById(R.id.my_list_page).setVisibility(View.VISIBLE);
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction().replace(R.id.my_list_page, new mylist.MovieClickListener()).commit();
            }
        }
        viewModel.continueWatching.observe(getViewLifecycleOwner(), this::showContinueWatching);
        RecyclerView history = view.findViewById(R.id.history_rows);
        history.setLayoutManager(new LinearLayoutManager(requireContext()));
        historyAdapter.database = repository;
        history.setAdapter(historyAdapter);
        viewModel.history.observe(getViewLifecycleOwner(), this::showHistory);
        view.findViewById(R.id.clear_history).setOnClickListener(v -> clearHistory());
    }

    private void showContinueWatching(List<Episode> episodes) {
        LinearLayout rows = section(R.id.continue_rows, R.id.continue_empty, episodes);
        for (Episode episode : episodes) {
            String title = episode.currentTitle != null ? episode.currentTitle : episode.serieName;
            if (episode.episodeName != null && !episode.episodeName.equals(title)) title += " - " + episode.episodeName;
            long seconds = episode.position / 1000;
            row(rows, String.format(Locale.ROOT, "%s (%d:%02d)", title, seconds / 60, seconds % 60));
        }
    }

    private void showHistory(List<MediaRecord> records) {
        root.findViewById(R.id.history_empty).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        historyAdapter.items = records;
        historyAdapter.notifyDataSetChanged();
    }

    /** Empties the history and continue watching, as the home screen's clear-history dialog does. */
    private void clearHistory() {
        viewModel.clearHistory();
        viewModel.disposables.add(Completable.fromAction(
                new com.stripe.android.payments.paymentlauncher.a_2(viewModel.repository, 9))
                .subscribeOn(Schedulers.io()).subscribe());
        Toast.makeText(requireContext(), R.string.history_cleared, Toast.LENGTH_SHORT).show();
    }

    /** Empties a section's rows and shows its empty note when the list is empty. */
    private LinearLayout section(int rowsId, int emptyId, List<?> items) {
        LinearLayout rows = root.findViewById(rowsId);
        rows.removeAllViews();
        root.findViewById(emptyId).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        return rows;
    }

    private View row(LinearLayout rows, String title) {
        View row = getLayoutInflater().inflate(R.layout.item_library_row, rows, false);
        ((TextView) row.findViewById(R.id.row_title)).setText(title);
        rows.addView(row);
        return row;
    }
}
