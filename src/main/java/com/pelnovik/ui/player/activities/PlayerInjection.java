package com.pelnovik.ui.player.activities;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.ui.viewmodels.PlayerViewModel_Factory;

import app.metadata.MetadataService;
import app.module.ApiServiceProvider;
import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import data.ApiRepository;
import session.UserSession;

/**
 * Fills the player screen's injected fields from the app module's providers (the same objects the app's injector
 * hands the other screens: the "Preferences" file, the user session, the backend service and its repository), and
 * makes its view model over that repository.
 */
final class PlayerInjection {

    private PlayerInjection() {
    }

    static void inject(EasyPlexMainPlayer player) {
        AppModule module = new AppModule();
        player.prefs = player.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        player.settingsManager = AppModule.provideUserSession(player.getApplication());
        player.repository = new ApiRepository(new RetrofitServiceProvider(module, 1).get(),
                (MetadataService) new ApiServiceProvider(module, 0).get(), player.settingsManager);
        ApiRepository repository = player.repository;
        player.viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> type) {
                return (T) new PlayerViewModel_Factory(() -> repository).get();
            }
        };
    }
}
