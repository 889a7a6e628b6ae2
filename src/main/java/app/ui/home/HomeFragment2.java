package app.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.content.SharedPreferences;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.pelnovik.R;
import com.pelnovik.di.Injectable;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.pelnovik.ui.viewmodels.CastersViewModel;
import com.pelnovik.ui.viewmodels.GenresViewModel;
import com.pelnovik.ui.viewmodels.HomeViewModel;
import com.pelnovik.ui.viewmodels.SubscriptionViewModel;
import com.pelnovik.ui.viewmodels.SuggestionViewModel;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import com.pelnovik.ui.viewmodels.MoviesListViewModel;
import com.pelnovik.ui.viewmodels.StreamingGenresViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import adapters.ItemsAdapter;
import app.ads.AnimeListAdapter;
import app.ads.AnimeListAdapter2;
import app.ads.CasterAdapter;
import app.ads.MediaListAdapter;
import app.ads.MediaListAdapter2;
import app.ads.PinnedItemAdapter;
import app.ads.RatedItemAdapter;
import app.ads.SelectedItemAdapter;
import app.ads.TopTenAdapter;
import app.ui.category.CategoryAdapter;
import app.ui.dialogs.DismissDialogClickListener;
import app.ui.dialogs.MediaAdapter;
import auth.AuthResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ads.CastController;
import app.ads.EpisodeDownloader;
import app.ads.ItemAdapter;
import app.playback.ItemActionHelper;
import app.ads.SerieListAdapter;
import app.databinding.HomeCardBinding;
import app.prefs.PreferencesStore;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeNavHeaderBinding;
import app.databinding.HomeSubscribeBinding;
import data.AnimeRepository;
import data.ApiClient;
import data.ApiRepository;
import app.ui.ImageUtils;
import content.ContentAdapter;
import home.HomeSections;
import lists.SessionListAdapter;
import media.MediaItem;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;
import repositories.LocalMediaRepository;
import repositories.MediaRepository;
import storage.ContentCache;
import storage.PagedSourceFactory;

/**
 * The home screen: the toolbar and drawer, and a column of titled rows (featured, continue watching, top ten, latest
 * episodes, series, animes, latest, recommended, trending, genres) that its observers fill from the home answer of
 * the API and, for continue watching, from the device; a row and its title stay hidden while the row is empty. A
 * row's title opens its list dialog (featured and top ten: a "see all" of the row); a genre of the genres row lists
 * its titles, paged, below the row.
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
    public LocalMediaRepository localRepository;
    /** The details the continue-watching row asks for a title it plays. */
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /** The backend's account, payment and sign-out services (the menu, the subscription dialogs). */
    @Inject
    public ApiClient apiClient;
    public ApiClient authRepository;
    public ApiClient repository;
    /** The session under the names the menu and the dialogs read it by: the user, and the settings. */
    public UserSession authManager;
    public UserSession settingsManager;
    /** The preferences the purchase check writes its answer to. */
    @Inject
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * The purchase check's expected answer code and the preference its result goes under; set where the check is
     * wired (until then the check is not made).
     */
    public String localCode;
    public String validCode;
    public String prefKey;
    public String prefValue;
    public String statusKey;
    public String statusActive;
    public String statusInactive;
    /** What signing out forgets: the account, the profile and the preferences, the pages kept of the lists. */
    public CommentFilter accountStore;
    public PreferencesStore profileStore;
    public PreferencesStore preferencesManager;
    public ContentCache cacheStore;
    public ContentCache cacheManager;
    /** Signs the Google account out with the app's account. */
    public GoogleSignInClient googleSignInClient;
    public HomeViewModel homeViewModel;
    /** The subscription's state: expiry, and the PayPal and Stripe checkouts of the upgrade dialog. */
    public SubscriptionViewModel subscriptionModel;
    /** subscriptionModel under the names the subscribe button's arms read. */
    public SubscriptionViewModel paymentModel;
    public SubscriptionViewModel subscriptionViewModel;
    /** Sends the drawer's "suggest" and password dialogs' requests. */
    public SuggestionViewModel authViewModel;
    /** The named lists the "see all" dialogs page through (listType), and the streaming genres. */
    public GenresViewModel mediaViewModel;
    public GenresViewModel moviesViewModel;
    public GenresViewModel streamingModel;
    /** The casters of the "all casters" dialog. */
    public CastersViewModel castersViewModel;
    /** The signed-in user's account, for the drawer's guest and upgrade panels. */
    public LoginViewModel loginViewModel;
    public LoginViewModel accountViewModel;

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
    /** Continue watching: cards that play their title, open its details or take it off the row. */
    public ItemActionHelper continueRow;
    /** The titles of the genre chosen in the genres row, a page at a time. */
    public final ContentAdapter gridAdapter = new ContentAdapter();
    /** The same paged titles as a list (the observers that show a list in this mode). */
    public final ContentAdapter listAdapter = new ContentAdapter();
    /** The live channels of the "Live TV" dialog (the row mode's adapter). */
    public final app.streaming.StreamingAdapter rowAdapter = new app.streaming.StreamingAdapter();
    /** The list mode's adapter under the name the list observer uses. */
    public final ContentAdapter adapter = listAdapter;
    /** The latest episodes row's cards, and the cast episodes row's. */
    public final ItemAdapter itemAdapter = new ItemAdapter();
    public final CastController castController = new CastController();
    private final GenreRow genresAdapter = new GenreRow();
    private LiveData<PagedList<MediaItem>> genreTitles;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    /** The device's lists: continue watching. */
    public MoviesListViewModel moviesListViewModel;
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
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        accountViewModel = loginViewModel;
        subscriptionModel = new ViewModelProvider(this, viewModelFactory).get(SubscriptionViewModel.class);
        paymentModel = subscriptionModel;
        subscriptionViewModel = subscriptionModel;
        authViewModel = new ViewModelProvider(this, viewModelFactory).get(SuggestionViewModel.class);
        mediaViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        moviesViewModel = mediaViewModel;
        streamingModel = mediaViewModel;
        castersViewModel = new ViewModelProvider(this, viewModelFactory).get(CastersViewModel.class);
        streamingGenresViewModel = new ViewModelProvider(this).get(StreamingGenresViewModel.class);
        streamingGenresViewModel.listCache = new ContentCache(apiRepository.api);
        genresViewModel = streamingGenresViewModel;
        categoryAdapter = new CategoryAdapter(apiRepository, null);
        authRepository = apiClient;
        repository = apiClient;
        authManager = userSession;
        settingsManager = userSession;
        preferencesEditor = editor;
        googleSignInClient = GoogleSignIn.getClient(requireActivity(),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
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
        selectedAdapter.context = requireActivity();
        trendingAdapter.userSession = userSession;
        row(binding.pinnedList, pinnedAdapter);
        row(binding.topTenList, topTenAdapter);
        row(binding.selectedList, selectedAdapter);
        row(binding.trendingList, trendingAdapter);
        row(binding.sectionList, mediaAdapter);
        continueRow = new ItemActionHelper(requireActivity(), userSession, mediaRepository, animeRepository, adsManager);
        row(binding.continueList, continueRow);
        row(binding.genresList, genresAdapter);
        row(binding.castersList, casterAdapter);
        row(binding.ratedList, ratedAdapter);
        row(binding.moviesList, mediaListAdapter);
        new HomeDrawerToggle(requireActivity(), binding.drawerLayout, binding.toolbarLayout.toolbar).syncState();
        binding.toolbarLayout.toolbar.setNavigationContentDescription(R.string.open_menu);
        // the drawer's menu: settings, suggestions, privacy policy and about (DispatchListener's navigation arm)
        binding.navView.setNavigationItemSelectedListener(new app.ui.dialogs.DispatchListener(this, 0));
        // the drawer's profile panel opens the profiles (or the profile editor, by the settings)
        headerBinding.profileDetailsLayout.setOnClickListener(new ProfileClickListener(this, 0));
        // the "Live TV" entry opens the live channels' dialog (a channel opens its streaming details)
        binding.streamingTitle.setOnClickListener(new HomeClickListener2(this, 1));
        // the rows' titles open their lists: latest series, new releases, latest animes, most popular, trending,
        // the latest episodes, all casters, this week's titles, the popular series; continue watching's title offers
        // to clear it
        binding.seriesTitle.setOnClickListener(new HomeClickListener(this, 1));
        binding.itemsTitle.setOnClickListener(new HomeClickListener(this, 2));
        binding.animeTitle.setOnClickListener(new LoginClickListener(this, 1));
        binding.sectionTitle.setOnClickListener(new HomeMenuClickListener2(this, 0));
        binding.trendingTitle.setOnClickListener(new HomeMenuClickListener2(this, 1));
        binding.episodesTitle.setOnClickListener(new HomeDialogClickListener(this, 0));
        binding.castersTitle.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding.continueTitle.setOnClickListener(new HomeDialogClickListener(this, 3));
        binding.selectedTitle.setOnClickListener(new RecommendedClickListener(this, 1));
        binding.thisWeekTitle.setOnClickListener(new HomeActionClickListener(this, 1));
        binding.popularSeriesTitle.setOnClickListener(new HomeActionClickListener(this, 2));
        joinAccount();
        // the toolbar darkens as the rows scroll under it
        scrollListener = new ScrollChangeListener(this, 0);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        if (userSession.getStatus() != 1 && userSession.getSettings().getMaxNativeEnabled() == 1
                && userSession.getSettings().getMaxNativeUnitId() != null) {
            nativeAdLoader = new MaxNativeAdLoader(userSession.getSettings().getMaxNativeUnitId(), requireActivity());
            nativeAdLoader.setNativeAdListener(new HomeNativeAdListener(this));
            nativeAdLoader.loadAd();
        }
        if (userSession.getStatus() != 1 && userSession.getSettings().getAdMobNativeEnabled() == 1) {
            new AdLoader.Builder(requireActivity(), userSession.getSettings().getAdMobNativeUnitId())
                    .withAdListener(new HomeAdLoadListener()).build().loadAd(new AdRequest.Builder().build());
        }
        moviesListViewModel.continueWatching.observe(getViewLifecycleOwner(),
                episodes -> {
                    continueRow.setItems(episodes);
                    show(binding.continueTitle, binding.continueList, continueRow.getItemCount());
                });
        // the home answer's rows (kind 1 of HomeListObserver also shows them in place of the loading indicator)
        for (Observer<Object> row : new Observer[]{new HomeListObserver(this, 1), new HomeListObserver(this, 0),
                new HomeRefreshObserver(this, 0), new HomeSectionObserver(this, 0), new HomeObserver(this, 1),
                new HomeContentObserver(this, 1), new HomeObserver(this, 2), new HomeListsObserver(this, 0),
                new HomeRefreshObserver(this, 1), new HomeDataObserver(this, 1), new HomeDataObserver(this, 2),
                new HomeDataObserver2(this, 1), new HomeContentObserver(this, 0), new HomeSectionObserver(this, 1),
                new HomeSectionObserver(this, 2), new HomeDataObserver(this, 3)}) {
            homeViewModel.homeSections.observe(getViewLifecycleOwner(), row);
        }
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), this::showSections);
        homeViewModel.loadSection(SLUG, ORDERING);
        // the purchase check: the licence server's answer goes to the data observers' kind 0 (the stand-in refuses)
        purchaseCheck.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 0));
        purchaseCheck.observe(getViewLifecycleOwner(), new HomeDataObserver2(this, 0));
        homeViewModel.disposables.add(apiClient.api.verifyPurchase().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchaseCheck::setValue, new app.dispatch.ViewCallback(homeViewModel, 9)));
        // the account answer switches the drawer's panels; a guest has none (null), which shows the guest panel
        loginViewModel.accountResult.observe(getViewLifecycleOwner(), new HomeObserver(this, 0));
        // the subscribe button waits for the same answer (MovieLongClickListener)
        loginViewModel.accountResult.observe(getViewLifecycleOwner(), subscriptionModel.subscriptionState::setValue);
        if (userSession.isLoggedIn()) {
            loginViewModel.loadAccount();
        } else {
            loginViewModel.accountResult.setValue(null);
        }
    }

    @Override
    public void onDestroyView() {
        // the listener went to the window's observer as the view attached, and the view has left it by now
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDestroyView();
    }

    /** The featured and top ten titles' "see all", and the home answer's genres. */
    private void showSections(HomeSections sections) {
        binding.pinnedTitle.setOnClickListener(v -> seeAll(binding.pinnedTitle.getText().toString(), sections.getFeatured()));
        binding.topTenTitle.setOnClickListener(v -> seeAll(binding.topTenTitle.getText().toString(), sections.getTopTen()));
        List<HomeSections.Section> genres = new ArrayList<>();
        if (sections.getSections() != null) {
            for (HomeSections.Section section : sections.getSections()) {
                if ("genre".equals(section.getType())) genres.add(section);
            }
        }
        genresAdapter.genres = genres;
        genresAdapter.notifyDataSetChanged();
        show(binding.genresTitle, binding.genresList, genres.size());
    }

    /** Fills one row's cards and the services their actions use; the row shows while it has cards. */
    private void section(TextView title, RecyclerView list, ItemAdapter row, List<?> items) {
        row.items = items;
        row.activity = requireActivity();
        row.context = requireActivity();
        row.userSession = userSession;
        row.settings = userSession;
        row.settingsManager = userSession;
        row.accountManager = userSession;
        row.appSettings = userSession;
        row.config = userSession;
        row.settingsProvider = userSession;
        row.preferences = userSession;
        row.adsManager = adsManager;
        row.authManager = adsManager;
        row.commentFilter = commentFilter;
        row.tokenManager = commentFilter;
        row.apiRepository = apiRepository;
        row.animeRepository = animeRepository;
        row.repository = animeRepository;
        row.localRepository = localRepository;
        row.watchlistRepository = localRepository;
        row.notifyDataSetChanged();
        show(title, list, row.getItemCount());
    }

    /** A row and its title show while the row has cards. */
    private void show(TextView title, RecyclerView list, int count) {
        title.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        list.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    /** A section's "see all": a dialog with all its titles, three a row. */
    void seeAll(String title, List<?> items) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        grid.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        ItemAdapter all = new ItemAdapter();
        grid.setAdapter(all);
        section(new TextView(requireActivity()), grid, all, items);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** A genre chosen in the genres row: its titles, paged from the server, in a grid below the row. */
    void showGenre(HomeSections.Section genre) {
        binding.genreName.setText(genre.getTitle());
        binding.genreName.setVisibility(View.VISIBLE);
        if (genreTitles != null) genreTitles.removeObservers(getViewLifecycleOwner());
        genreTitles = PagedSourceFactory.pages(new ContentCache(apiRepository.api), "genres/" + genre.getGenreId());
        genreTitles.observe(getViewLifecycleOwner(), new HomeGenresObserver(this, binding.genreTitlesList, 0));
    }

    /** The genres row: each genre of the home answer as a card with its first title's poster. */
    final class GenreRow extends RecyclerView.Adapter<GenreRow.Holder> {
        List<HomeSections.Section> genres;

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            HomeSections.Section genre = genres.get(position);
            holder.card.title.setText(genre.getTitle());
            if (genre.getItems() != null && !genre.getItems().isEmpty()) {
                ImageUtils.loadImage(requireActivity(), holder.card.poster, genre.getItems().get(0).getPosterPath());
            }
            holder.itemView.setOnClickListener(v -> showGenre(genre));
        }

        @Override
        public int getItemCount() {
            return genres == null ? 0 : genres.size();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final HomeCardBinding card;

            Holder(HomeCardBinding card) {
                super(card.getRoot());
                this.card = card;
            }
        }
    }

    /** A horizontal row of cards. */
    private void row(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** The "latest" dialogs' model (listType, genreQuery), under the two names the dialogs read it by. */
    public StreamingGenresViewModel streamingGenresViewModel;
    public StreamingGenresViewModel genresViewModel;
    /** The listener handed to the casters grid (the grid opens a caster's details itself, so none is needed). */
    public Object castListener;
    /** The home answer's entries row. */
    public final SessionListAdapter sessionListAdapter = new SessionListAdapter();
    /**
     * The rows' adapters, which the observers fill from the home answer: featured (pinned), top ten, selected
     * (recommended), trending, the popular section (mediaAdapter), casters, top rated and movies; the categories have
     * no row of their own.
     */
    public CategoryAdapter categoryAdapter;
    public final TopTenAdapter topTenAdapter = new TopTenAdapter();
    public final CasterAdapter casterAdapter = new CasterAdapter();
    public final MediaListAdapter mediaAdapter = new MediaListAdapter();
    public final MediaAdapter trendingAdapter = new MediaAdapter();
    public final SelectedItemAdapter selectedAdapter = new SelectedItemAdapter();
    public final MediaListAdapter2 mediaListAdapter = new MediaListAdapter2();
    public final PinnedItemAdapter pinnedAdapter = new PinnedItemAdapter();
    public final RatedItemAdapter ratedAdapter = new RatedItemAdapter();
    /** The licence server's answer to the purchase check. */
    public final MutableLiveData<AuthResponse> purchaseCheck = new MutableLiveData<>();

    /**
     * The account entries: the toolbar's avatar opens the drawer (its guest panel opens the login, its profile
     * panel the profiles and signs out, its menu the settings with sign-out, its foot the app's links); the subscribe button asks a guest to log in and
     * sends an unsubscribed user to the plans; a signed-in user's account fills the profile panel and has its
     * subscription checked (an ended one goes back to the splash).
     */
    private void joinAccount() {
        binding.toolbarLayout.userAvatar.setOnClickListener(
                v -> binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START, false));
        headerBinding.guestLayout.setOnClickListener(new LoginClickListener(this, 0));
        subscribeLayout.subscribeButton.setOnClickListener(new HomeClickListener(this, 4));
        // the drawer's links (the settings' primary, secondary, alternate and plain link, the user's WhatsApp), the
        // reload (the splash), the exit, and a signed-in user's sign-out (HomeMenuClickListener2's, which also ends
        // the session on the server and forgets the chosen profile)
        headerBinding.primaryLink.setOnClickListener(new HomeClickListener(this, 3));
        headerBinding.secondaryLink.setOnClickListener(new HomeActionClickListener(this, 3));
        headerBinding.alternateLink.setOnClickListener(new HomeMenuClickListener2(this, 2));
        headerBinding.appLink.setOnClickListener(new HomeDialogClickListener(this, 2));
        headerBinding.whatsappLink.setOnClickListener(new HomeClickListener2(this, 2));
        headerBinding.reloadApp.setOnClickListener(new HomeActionClickListener(this, 0));
        headerBinding.exitApp.setOnClickListener(new HomeClickListener(this, 0));
        headerBinding.logoutButton.setOnClickListener(new HomeMenuClickListener2(this, 3));
        if (userSession.isLoggedIn()) {
            apiClient.fetchUserInfo().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriptionStateObserver(this));
        }
    }
}
