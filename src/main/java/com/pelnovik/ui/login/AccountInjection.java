package com.pelnovik.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.ui.devices.DeviceManager;
import com.pelnovik.ui.profile.EditProfileActivity;
import com.pelnovik.ui.register.RegisterActivity;
import com.pelnovik.ui.users.UserProfiles;
import com.pelnovik.ui.viewmodels.LoginViewModel;

import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import data.ApiClient;
import session.UserSession;

/**
 * Fills the account screens' injected fields from the app module's providers (the user session, the "Preferences"
 * file, the backend service and the account repository over it), until the app's injector
 * (AppHelper.injectActivity) serves these screens.
 */
public final class AccountInjection {

    private AccountInjection() {
    }

    public static void inject(LoginActivity activity) {
        activity.userSession = AppModule.provideUserSession(activity.getApplication());
        activity.viewModelFactory = loginViewModels(apiClient());
    }

    public static void inject(PasswordForget activity) {
        activity.viewModelFactory = loginViewModels(apiClient());
    }

    public static void inject(RegisterActivity activity) {
        activity.userSession = AppModule.provideUserSession(activity.getApplication());
        activity.viewModelFactory = loginViewModels(apiClient());
    }

    public static void inject(UserProfiles activity) {
        activity.repository = apiClient();
        activity.preferences = preferences(activity);
    }

    public static void inject(EditProfileActivity activity) {
        activity.repository = apiClient();
    }

    public static void inject(DeviceManager activity) {
        activity.apiClient = apiClient();
    }

    private static ApiClient apiClient() {
        return new ApiClient(new RetrofitServiceProvider(new AppModule(), 1).get());
    }

    private static SharedPreferences preferences(Activity activity) {
        return activity.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    private static ViewModelProvider.Factory loginViewModels(ApiClient repository) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> type) {
                return (T) new LoginViewModel(repository);
            }
        };
    }
}
