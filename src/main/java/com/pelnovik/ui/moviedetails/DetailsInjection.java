package com.pelnovik.ui.moviedetails;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.ui.casts.CastDetailsActivity;
import com.pelnovik.ui.trailer.TrailerPreviewActivity;
import com.pelnovik.ui.viewmodels.CastersViewModel;
import com.pelnovik.ui.viewmodels.MovieDetailViewModel;

import app.metadata.MetadataService;
import app.module.ApiServiceProvider;
import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import data.ApiRepository;
import session.UserSession;

/**
 * Fills the details screens' injected fields (movie, caster, trailer) from the app module's providers: the user
 * session with the server settings, the backend service's repository, and a view model factory over them.
 */
public final class DetailsInjection {

    private DetailsInjection() {
    }

    public static void inject(MovieDetailsActivity activity) {
        UserSession session = session(activity);
        activity.settingsManager = session;
        activity.mediaRepository = repository(session);
        activity.viewModelFactory = factory(activity.mediaRepository, session);
    }

    public static void inject(CastDetailsActivity activity) {
        UserSession session = session(activity);
        activity.viewModelFactory = factory(repository(session), session);
    }

    public static void inject(TrailerPreviewActivity activity) {
        activity.settingsManager = session(activity);
    }

    private static UserSession session(Activity activity) {
        return AppModule.provideUserSession(activity.getApplication());
    }

    private static ApiRepository repository(UserSession session) {
        AppModule module = new AppModule();
        return new ApiRepository(new RetrofitServiceProvider(module, 1).get(),
                (MetadataService) new ApiServiceProvider(module, 0).get(), session);
    }

    private static ViewModelProvider.Factory factory(ApiRepository repository, UserSession session) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> type) {
                if (type == MovieDetailViewModel.class) return (T) new MovieDetailViewModel(repository, session);
                if (type == CastersViewModel.class) return (T) new CastersViewModel(repository);
                throw new IllegalArgumentException("no view model " + type.getName());
            }
        };
    }
}
