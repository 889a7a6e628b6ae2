package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.pelnovik.R;
import com.pelnovik.di.Injectable;
import com.pelnovik.ui.viewmodels.HomeViewModel;
import com.pelnovik.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import adapters.ItemsAdapter;
import app.ads.AnimeListAdapter;
import app.ads.AnimeListAdapter2;
import app.ads.EpisodeDownloader;
import app.ads.SerieListAdapter;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeNavHeaderBinding;
import app.databinding.HomeSubscribeBinding;
import data.AnimeRepository;
import data.ApiRepository;
import home.HomeSections;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * The home screen: the toolbar and drawer, and a column of titled rows (latest episodes, series, top ten, movies ...)
 * that its observers fill from the home answer of the API; a row and its title stay hidden while the row is empty.
 */
public class HomeFragment2 extends Fragment implements Injectable {
    /** The home answer asked for: every kind of title, in the server's order. */
    static final String SLUG = "home";
    static final String ORDERING = "";

    // Tags the callers read before using the fragment; they carry no state.
    public static int homeState;
    public static int homeMode;
    public static int CLASS_INIT;
    public static int STATE_FLAG;
    public static int REQUEST_CODE;
    public static int DEFAULT_VALUE;

    @Inject
    public UserSession userSession;
    @Inject
    public ApiRepository apiRepository;
    @Inject
    public AnimeRepository animeRepository;
    @Inject
    public CommentFilter commentFilter;
    @Inject
    public AdsManager adsManager;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public HomeViewModel homeViewModel;
    /** The signed-in user's account, for the drawer's guest and upgrade panels. */
    public LoginViewModel loginViewModel;

    /** The home layout's views, under the two names the callers use. */
    public HomeFragmentBinding binding;
    public HomeFragmentBinding mainBinding;
    /** The drawer header: the account panels (headerBinding) and the profile (profileBinding). */
    public HomeNavHeaderBinding headerBinding;
    public HomeNavHeaderBinding profileBinding;
    public HomeSubscribeBinding subscribeLayout;

    // The rows' adapters, which the observers fill
    public final SerieListAdapter seriesAdapter = new SerieListAdapter();
    public final EpisodeDownloader episodesAdapter = new EpisodeDownloader();
    public final AnimeListAdapter animeAdapter = new AnimeListAdapter();
    /** The series list of the home answer; it shares the series row with {@link #seriesAdapter}. */
    public final AnimeListAdapter2 animeListAdapter = new AnimeListAdapter2();
    public final ItemsAdapter itemsAdapter = new ItemsAdapter();
    /** The MAX native ad above the rows, for users without a subscription when the settings turn it on. */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /** Set once the episodes row has been filled and the content shown in place of the loading indicator. */
    public boolean listLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        mainBinding = binding;
        headerBinding = HomeNavHeaderBinding.bind(binding.navView.getHeaderView(0));
        profileBinding = headerBinding;
        subscribeLayout = HomeSubscribeBinding.bind(binding.getRoot().findViewById(R.id.subscribe_layout));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        row(binding.episodesList, episodesAdapter);
        row(binding.seriesList, seriesAdapter);
        row(binding.animeList, animeAdapter);
        row(binding.itemsList, itemsAdapter);
        new HomeDrawerToggle(requireActivity(), binding.drawerLayout, binding.toolbarLayout.toolbar).syncState();
        // the toolbar darkens as the rows scroll under it
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this, 0));
        if (userSession.getStatus() != 1 && userSession.getSettings().getMaxNativeEnabled() == 1
                && userSession.getSettings().getMaxNativeUnitId() != null) {
            nativeAdLoader = new MaxNativeAdLoader(userSession.getSettings().getMaxNativeUnitId(), requireActivity());
            nativeAdLoader.setNativeAdListener(new HomeNativeAdListener(this));
        }
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), this::showContent);
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), new HomeObserver(this, 1));
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), new HomeObserver(this, 2));
        homeViewModel.loadSection(SLUG, ORDERING);
        // the account answer switches the drawer's panels; a guest has none (null), which shows the guest panel
        loginViewModel.accountResult.observe(getViewLifecycleOwner(), new HomeObserver(this, 0));
        if (userSession.isLoggedIn()) {
            loginViewModel.loadAccount();
        } else {
            loginViewModel.accountResult.setValue(null);
        }
    }

    /** The answer is in: the rows take the place of the loading indicator. */
    private void showContent(HomeSections sections) {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.loadingProgress.setVisibility(View.GONE);
    }

    /** A horizontal row of cards. */
    private void row(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }
}
