/*
 * Drives the search screen. It fetches SearchViewModel and GenresViewModel through the injected
 * factory and shows either a genre grid or a "latest" list, based on the search style setting.
 * Typed text passes through an RxJava chain to ViewCallback or DownloadAction. The one
 * subscription lives in disposables and is cleared in onDestroyView, where binding is released.
 * onResume rebuilds the latest list only when the network is reachable.
 */
package app.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.actions.AnimeCloseClickListener;
import app.ads.GenreAdapter;
import app.callbacks.QueryFilter;
import app.dispatch.ViewCallback;
import app.databinding.FragmentSearchBinding;
import media.MediaItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;
import data.AnimeRepository;
import data.ApiRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import app.ui.dialogs.ChangeObserver;
import app.ui.observers.ObserverAdapter;
import app.ui.dialogs.SearchQueryMapper;
import app.utils.DownloadAction;

import com.pelnovik.R;
import com.pelnovik.di.Injectable;
import com.pelnovik.ui.viewmodels.GenresViewModel;
import com.pelnovik.ui.viewmodels.SearchViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SearchFragment extends Fragment implements Injectable {
  /**
   * One AdUnitConfig instance serves as adapter for both resultsRecyclerView and
   * latestRecyclerView.
   */
  public AdUnitConfig resultsAdapter;
  public DiscoverAdapter discoverAdapter;
  public List<MediaItem> results;
  public FragmentSearchBinding binding;
  public GenreAdapter imageProvider;
  public ApiRepository imageLoader;
  public AnimeRepository gridAdapterFactory;
  public AdsManager themeHelper;
  public CommentFilter appConfig;
  public UserSession settingsManager;
  public GenresViewModel genresViewModel;
  public SearchViewModel searchViewModel;
  public ViewModelProvider.Factory viewModelFactory;
  /**
   * Cleared rather than disposed in onDestroyView, so it can take the new subscription when the
   * view is created again.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  /* The same things under the names the search observers and listeners use; the objects are injected by type. */
  public AdUnitConfig adapter;
  public AdUnitConfig adUnitConfig;
  public SearchViewModel viewModel;
  public AdsManager authManager;
  public CommentFilter tokenManager;
  public ApiRepository apiRepository;
  public ApiRepository mediaRepository;
  public SharedPreferences preferences;
  public SharedPreferences menuHandler;

  /**
   * Runs from onCreateView and again from each onResume, so every step here must tolerate
   * repetition.
   */
  public final void setupResultsList() {

    binding.latestRecyclerView.setAdapter(resultsAdapter);

    binding.latestRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

    // Without this check, each onResume would add another spacing decoration to the same list.
    if (binding.latestRecyclerView.getItemDecorationCount() == 0) {
      binding.latestRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(requireActivity(), 0)));
    }
    binding.latestRecyclerView.setHasFixedSize(true);
    binding.latestRecyclerView.setItemViewCacheSize(8);
    // Dropping earlier observers stops repeated calls from stacking several ChangeObserver
    // instances on the same LiveData.
    searchViewModel.latest.removeObservers(getViewLifecycleOwner());
    searchViewModel.latest.observe(getViewLifecycleOwner(), new ChangeObserver(this, 7));

  }


  @SuppressLint("ClickableViewAccessibility")
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      requireActivity().setTheme(R.style.AppTheme_Translucent_Dark);
      binding = (FragmentSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false, null);
      // viewModelFactory must already be injected here, since both view models are fetched through
      // it and scoped to this fragment.
      searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
      genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);

      // The load starts before any observer is attached, and LiveData hands its latest value to
      // observers added later in setupResultsList.
      searchViewModel.loadLatest();
      resultsAdapter = new AdUnitConfig();
      adapter = resultsAdapter;
      adUnitConfig = resultsAdapter;
      viewModel = searchViewModel;
      discoverAdapter = new DiscoverAdapter(imageLoader,imageProvider);
      // Style 1 shows the genre grid and any other value shows the latest list; the label check
      // further down only tests for 0, so style 2 shows the latest list with genresLabel visible.
      if(settingsManager.getSettings().getSearchStyle() ==1){
        genresViewModel.loadGenres();
        // ObserverAdapter, with code 10, receives each genre result for the grid.
        genresViewModel.genreResult.observe(getViewLifecycleOwner(),new ObserverAdapter(this,10));
        binding.latestRecyclerView.setVisibility(View.GONE);
        binding.latestTitle.setVisibility(View.GONE);
        binding.genresRecyclerView.setVisibility(View.VISIBLE);
      }else{
        binding.genresRecyclerView.setVisibility(View.GONE);
        binding.latestRecyclerView.setVisibility(View.VISIBLE);
        binding.latestTitle.setVisibility(View.VISIBLE);
      }
      // Setup ToolBar
      ImageUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
      ImageUtils.prepareActivity(getActivity());
      // Prepare List
      binding.resultsRecyclerView.setAdapter(resultsAdapter);
      binding.resultsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
      // Added without a count check because resultsRecyclerView is freshly inflated on every
      // onCreateView.
      binding.resultsRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(requireActivity(), 0)));
      binding.resultsRecyclerView.setHasFixedSize(true);
      binding.resultsRecyclerView.setItemViewCacheSize(8);
      setupResultsList();
      binding.noResultsLayout.setVisibility(View.GONE);

      TextView searchField = binding.searchInput;
      // A PublishSubject replays nothing, so only text changes made after the subscription below
      // reach the chain.
      PublishSubject queryRelay = PublishSubject.create();
      searchField.addTextChangedListener(new SearchTextWatcher(this, queryRelay));
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Scheduler scheduler = Schedulers.computation();
      Objects.requireNonNull(unit, "unit is null");
      Objects.requireNonNull(scheduler, "scheduler is null");
      // Order: debounced on the computation scheduler, then filtered by QueryFilter, then
      // switch-mapped through queryMapper, so only the latest query's answer arrives.
      Observable timedSource = queryRelay.debounce(500, unit, scheduler);
      QueryFilter queryFilter = new QueryFilter(6);
      Observable filteredSource = timedSource.filter(queryFilter);
      SearchQueryMapper queryMapper = new SearchQueryMapper(this, 2);
      // Passed to switchMap as the prefetch size for each inner source.
      int bufferSize = Flowable.bufferSize();
      Observable mappedSource = filteredSource.switchMap(queryMapper, bufferSize);
      // The debounce emits on the computation scheduler, so results are moved to the main thread
      // before the callbacks touch views.
      Observable observedSource = mappedSource.observeOn(AndroidSchedulers.mainThread());
      ViewCallback onResult = new ViewCallback(this, 6);
      DownloadAction onError = new DownloadAction(this, 7);
      // A terminal error ends this subscription: DownloadAction (code 7) receives it, and later
      // queries no longer reach ViewCallback (code 6).
      Disposable subscribe = observedSource.subscribe(onResult, onError);
      disposables.add(subscribe);
      setHasOptionsMenu(true);
      // The progress bar, results list, empty state and clear button all start hidden until a
      // query produces something.
      binding.progressBar.setVisibility(View.GONE);
      binding.resultsRecyclerView.setVisibility(View.GONE);
      binding.noResultsLayout.setVisibility(View.GONE);
      binding.clearButton.setVisibility(View.GONE);

      // The genre grid lays out four cards per row.
      int spanCount = 4;
      binding.genresRecyclerView.setLayoutManager( new GridLayoutManager(requireActivity(), spanCount) );
      binding.genresRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(requireActivity(), 0)));
      binding.genresRecyclerView.setItemAnimator(new DefaultItemAnimator());
      binding.genresRecyclerView.setAdapter(discoverAdapter);
      binding.clearButton.setOnClickListener(new AnimeCloseClickListener(this,6));
      // Touches on the root layout go to KeyboardHideTouchListener, which is given this fragment.
      binding.rootLayout.setOnTouchListener(new KeyboardHideTouchListener(this));
      if(settingsManager.getSettings().getSearchStyle() ==0){
        binding.genresLabel.setVisibility(View.GONE);
      }else {
        binding.genresLabel.setVisibility(View.VISIBLE);

      }
      return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Disposing the pending search here keeps results from arriving after binding is set to null
    // below.
    disposables.clear();
    // Detaching the adapters makes the RecyclerViews let go of their row views along with the
    // destroyed view.
    binding.resultsRecyclerView.setAdapter(null);
    binding.latestRecyclerView.setAdapter(null);
    binding.viewContainer.removeAllViews();
    binding.rootLayout.removeAllViews();
    // binding stays null until the next onCreateView, so any code that runs in between must not
    // touch it.
    binding = null;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Without a network connection, the latest list keeps its previous setup.
    if (ImageUtils.isNetworkAvailable(requireActivity())) {
      setupResultsList();
    }

  }

  /**
   * The focused view's window token identifies which input to close; with no focus there is
   * nothing to hide.
   */
  public final void hideKeyboard() {
    // Only hide when a view has focus
    View view = requireActivity().getCurrentFocus();
    if (view != null) {
      InputMethodManager inputManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public final void onPrepareOptionsMenu(Menu menu) {
    // setHasOptionsMenu(true) routes this callback here, and clearing the menu leaves the search
    // screen without any options items.
    menu.clear();
  }
}
