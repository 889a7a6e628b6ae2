package com.pelnovik.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.ui.viewmodels.AnimeViewModel;
import com.pelnovik.ui.viewmodels.AnimeViewModel_Factory;
import com.pelnovik.ui.viewmodels.CastersViewModel;
import com.pelnovik.ui.viewmodels.CastersViewModel_Factory;
import com.pelnovik.ui.viewmodels.GenresViewModel;
import com.pelnovik.ui.viewmodels.GenresViewModel_Factory;
import com.pelnovik.ui.viewmodels.HomeViewModel;
import com.pelnovik.ui.viewmodels.HomeViewModel_Factory;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import com.pelnovik.ui.viewmodels.LoginViewModel_Factory;
import com.pelnovik.ui.viewmodels.SubscriptionViewModel;
import com.pelnovik.ui.viewmodels.SubscriptionViewModel_Factory;
import com.pelnovik.ui.viewmodels.CommentsViewModel;
import com.pelnovik.ui.viewmodels.CommentsViewModel_Factory;
import com.pelnovik.ui.viewmodels.MovieDetailViewModel;
import com.pelnovik.ui.viewmodels.MoviesListViewModel;
import com.pelnovik.ui.viewmodels.PlayerViewModel;
import com.pelnovik.ui.viewmodels.PlayerViewModel_Factory;
import com.pelnovik.ui.viewmodels.SearchViewModel;
import com.pelnovik.ui.viewmodels.SearchViewModel_Factory;
import com.pelnovik.ui.viewmodels.SerieDetailViewModel;
import com.pelnovik.ui.viewmodels.SettingsViewModel;
import com.pelnovik.ui.viewmodels.SettingsViewModel_Factory;
import com.pelnovik.ui.viewmodels.StreamingDetailViewModel;
import com.pelnovik.ui.viewmodels.MoviesListViewModel;
import com.pelnovik.ui.viewmodels.SuggestionViewModel;
import com.pelnovik.ui.viewmodels.SuggestionViewModel_Factory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import app.ads.GenreAdapter;
import app.api.ApiConfig;
import app.metadata.MetadataService;
import app.module.ApiInterceptor;
import app.module.ApiKeyProvider;
import app.module.ApiProvider;
import app.module.ApiServiceProvider;
import app.module.AppModule;
import app.module.CuepointProvider;
import app.module.DeviceServiceProvider;
import app.module.EditorProvider;
import app.module.MixedServiceProvider;
import app.module.NetworkToolProvider;
import app.module.PackageNameProvider;
import app.module.PreferencesProvider;
import app.module.ResponseConverter;
import app.module.RetrofitClientProvider;
import app.module.RetrofitServiceProvider;
import app.module.SecurityServiceProvider;
import app.module.SettingsProvider;
import app.network.MovieApi;
import app.observers.ConnectivityMonitor;
import app.parser.ResponseParser;
import app.prefs.CueStore;
import app.prefs.PreferencesStore;
import app.settings.SettingsManager;
import app.settings.SettingsTranslator;
import app.ui.AppConfig;
import com.pelnovik.data.local.ContentDao;
import com.pelnovik.data.local.DownloadDao;
import com.pelnovik.data.local.EasyPlexDatabase;
import com.pelnovik.data.local.FavoriteDao;
import com.pelnovik.data.local.HistoryDao;
import com.pelnovik.data.local.ProfileDao;
import com.pelnovik.data.local.ResumeDao;
import com.pelnovik.data.local.SettingsDao;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import data.AnimeRepository;
import data.ApiClient;
import data.ApiRepository;
import data.SettingsRepository;
import repositories.LocalMediaRepository;
import repositories.MediaRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;
import settings.DownloadSettings;
import state.PlayerSettings;
import storage.ContentCache;

/**
* The app's object graph, written by hand in the shape Dagger generates: the app module's providers, the local
 * database, the repositories over them (one each, through DoubleCheck), and the view models' factories. As the app's
 * AndroidInjector it fills a screen's injectable fields by their type: every non-static, non-final field that is
 * public or marked {@code @Inject}, in the screen's class and its app superclasses, whose type is bound here and
 * which is still null. So a new screen needs no registration; a new type it asks for is one {@link #bind} line in
 * the constructor, a new view model one {@link #viewModel} line.
 * <p>
 * Nothing is built before a screen asks for it, so the base URL can still be set (AppConfig.setBaseUrl) after the
 * application starts.
 */
public final class AppComponent implements AndroidInjector<Object> {

    public final Application application;
    public final AppModule module = new AppModule();

    private final Map<Class<?>, Provider<?>> bindings = new LinkedHashMap<>();
    private final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels = new LinkedHashMap<>();
    private final Map<Class<?>, Field[]> fieldsByClass = new HashMap<>();

    public AppComponent(Application application) {
        this.application = application;
        dagger.internal.Provider<Application> app = () -> application;

        // The "Preferences" file, a fresh editor on it, and the preference-backed classes over it. The session is
        // not kept: it caches what it read, so each screen gets one that reads what the others last stored.
        bind(Application.class, app);
        Provider<SharedPreferences> preferences = bind(SharedPreferences.class, new PreferencesProvider(module, app));
        bind(SharedPreferences.Editor.class, new EditorProvider(module, app));
        Provider<UserSession> session = bind(UserSession.class, () -> AppModule.provideUserSession(application));
        Provider<ApiConfig> apiConfig = bind(ApiConfig.class,
                single(() -> new ApiConfig(AppConfig.apiBaseUrl, (String) new ApiProvider(module, 0).get())));
        Provider<AdsManager> adsManager = bind(AdsManager.class, typed(new DeviceServiceProvider(module, app, 4)));
        bind(CommentFilter.class, typed(new PackageNameProvider(module, app, 1)));
        bind(PreferencesStore.class, typed(new MixedServiceProvider(module, app, 3)));
        bind(CueStore.class, typed(new SecurityServiceProvider(module, app, 1)));
        bind(ConnectivityMonitor.class, typed(new SecurityServiceProvider(module, app, 0)));
        bind(SettingsTranslator.class, typed(new SettingsProvider(module, apiConfig, 0)));
        bind(GenreAdapter.class, typed(new MixedServiceProvider(module, app, 0)));
        bind(SettingsManager.class, () -> new SettingsManager(preferences.get()));
        bind(DownloadSettings.class, single(() -> new DownloadSettings(application)));
        bind(PlayerSettings.class, PlayerSettings::new);
        bind(ApiInterceptor.class, typed(new DeviceServiceProvider(module, apiConfig, 1)));
        bind(ResponseConverter.class, typed(new DeviceServiceProvider(module, ResponseParser::new, 2)));
        // An installed network tool (capture, proxy or ad blocker) the start refuses to run with, or null
        bind(ApplicationInfo.class, typed(new NetworkToolProvider(module, app, 1)));

        // The local database (one for the app) and its DAOs
        Provider<EasyPlexDatabase> database =
                bind(EasyPlexDatabase.class, single(() -> EasyPlexDatabase.create(application)));
        bind(ContentDao.class, typed(new CuepointProvider(module, database, 0)));
        bind(DownloadDao.class, typed(new CuepointProvider(module, database, 2)));
        bind(ProfileDao.class, typed(new DeviceServiceProvider(module, database, 3)));
        bind(HistoryDao.class, typed(new MixedServiceProvider(module, database, 1)));
        bind(FavoriteDao.class, typed(new MixedServiceProvider(module, database, 2)));
        bind(ResumeDao.class, typed(new SecurityServiceProvider(module, database, 2)));
        bind(SettingsDao.class, typed(new SettingsProvider(module, database, 3)));

        // The backend's services and the repositories over them. The module's other MovieApi providers serve the
        // account client (RetrofitClientProvider 1) and the settings repository (ApiKeyProvider 1); their String
        // arms are the purchase check's key and values, which nothing here binds.
        Provider<MovieApi> api = bind(MovieApi.class, single(new RetrofitServiceProvider(module, 1)));
        Provider<MetadataService> metadata =
                bind(MetadataService.class, single(() -> (MetadataService) new ApiServiceProvider(module, 0).get()));
        Provider<ApiRepository> apiRepository = bind(ApiRepository.class,
                single(() -> new ApiRepository(api.get(), metadata.get(), session.get(), database.get())));
        Provider<ApiClient> apiClient = bind(ApiClient.class,
                single(() -> new ApiClient((MovieApi) new RetrofitClientProvider(module, 1).get())));
        Provider<AnimeRepository> animeRepository =
                bind(AnimeRepository.class, single(() -> new AnimeRepository(api.get(), session.get())));
        Provider<SettingsRepository> settingsRepository =
                bind(SettingsRepository.class, single(() -> new SettingsRepository(
                        (MovieApi) new ApiKeyProvider(module, 1).get(), session.get())));
        Provider<MediaRepository> mediaRepository = bind(MediaRepository.class,
                single(() -> new MediaRepository(api.get(), metadata.get(), session.get(), database.get())));
        Provider<LocalMediaRepository> localRepository =
                bind(LocalMediaRepository.class, single(() -> new LocalMediaRepository(database.get())));
        Provider<ContentCache> cache = bind(ContentCache.class, single(() -> new ContentCache(api.get())));

        // The view models, each from its generated-style factory
        viewModel(HomeViewModel.class, new HomeViewModel_Factory(apiRepository, session));
        viewModel(AnimeViewModel.class, new AnimeViewModel_Factory(animeRepository, apiRepository, session));
        viewModel(CastersViewModel.class, new CastersViewModel_Factory(apiRepository, cache, session));
        viewModel(GenresViewModel.class, new GenresViewModel_Factory(apiRepository, cache, session));
        viewModel(LoginViewModel.class, new LoginViewModel_Factory(apiClient));
        viewModel(PlayerViewModel.class, new PlayerViewModel_Factory(apiRepository));
        viewModel(SearchViewModel.class, new SearchViewModel_Factory(apiRepository, session));
        viewModel(SuggestionViewModel.class, new SuggestionViewModel_Factory(apiClient));
        viewModel(SubscriptionViewModel.class, new SubscriptionViewModel_Factory(apiClient));
        viewModel(SettingsViewModel.class, new SettingsViewModel_Factory(settingsRepository));
        viewModel(MovieDetailViewModel.class, () -> new MovieDetailViewModel(apiRepository.get(), session.get()));
        viewModel(CommentsViewModel.class, new CommentsViewModel_Factory(apiRepository, session));
        viewModel(SerieDetailViewModel.class, () -> new SerieDetailViewModel(mediaRepository.get(), session.get()));
        viewModel(StreamingDetailViewModel.class, () -> new StreamingDetailViewModel(apiRepository.get(), adsManager.get()));
        viewModel(MoviesListViewModel.class, () -> new MoviesListViewModel(localRepository.get(), api.get()));
        bind(ViewModelProvider.Factory.class, single(() -> new ViewModelFactory(viewModels)));
    }

    /** Binds a type to its provider (the last binding of a type wins) and returns the provider. */
    public <T> Provider<T> bind(Class<T> type, Provider<T> provider) {
        bindings.put(type, provider);
        return provider;
    }

    /** Binds a view model class to what builds it (a *_Factory, or a lambda over the providers). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void viewModel(Class<? extends ViewModel> type, Provider provider) {
        viewModels.put(type, (Provider<? extends ViewModel>) provider);
    }

    /** A module provider that switches on its index, typed by the binding it serves. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Provider<T> typed(Provider provider) {
        return (Provider<T>) provider;
    }

    /** One instance, built on first use (Dagger's scoping). */
    public static <T> Provider<T> single(dagger.internal.Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    /** What the graph holds for a type (null when it binds none). */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        Provider<?> provider = bindings.get(type);
        return provider == null ? null : (T) provider.get();
    }

    /** The view model factory the screens use. */
    public ViewModelProvider.Factory viewModelFactory() {
        return get(ViewModelProvider.Factory.class);
    }

    /**
     * Fills the screen's injectable fields that are still null with what the graph binds for their type, so
     * injecting a screen twice (its own call and the lifecycle callbacks) changes nothing the second time.
     */
    @Override
    public void inject(Object instance) {
        for (Field field : injectableFields(instance.getClass())) {
            Provider<?> provider = bindings.get(field.getType());
            try {
                if (provider != null && field.get(instance) == null) {
                    field.set(instance, provider.get());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot inject " + field, e);
            }
        }
    }

    private synchronized Field[] injectableFields(Class<?> type) {
        Field[] fields = fieldsByClass.get(type);
        if (fields == null) {
            java.util.List<Field> found = new java.util.ArrayList<>();
            for (Class<?> c = type; c != null && isAppClass(c); c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mods = field.getModifiers();
                    if (Modifier.isStatic(mods) || Modifier.isFinal(mods) || field.getType().isPrimitive()) continue;
                    if (!Modifier.isPublic(mods) && !field.isAnnotationPresent(Inject.class)) continue;
                    field.setAccessible(true);
                    found.add(field);
                }
            }
            fields = found.toArray(new Field[0]);
            fieldsByClass.put(type, fields);
        }
        return fields;
    }

    /** The app's own classes; the framework's and libraries' fields are never touched. */
    private static boolean isAppClass(Class<?> c) {
        String name = c.getName();
        return !name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.")
                && !name.startsWith("com.google.");
    }
}
