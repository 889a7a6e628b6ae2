package com.pelnovik.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjector;

/**
 * Injects the screens as they are created: each activity (before its onCreate body runs, besides its own
 * AppHelper.injectActivity call) and, through the activity's fragment manager, each fragment that implements
 * {@link Injectable}, before it is attached. The injector fills only fields that are still null, so a screen
 * injected twice keeps what it got first.
 */
public final class AppInjector {

    private AppInjector() {
    }

    public static void init(Application application, AndroidInjector<Object> injector) {
        FragmentManager.FragmentLifecycleCallbacks fragments = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof Injectable) {
                    injector.inject(f);
                }
            }

            @Override
            public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle state) {
                if (f instanceof Injectable) {
                    injector.inject(f);
                }
            }
        };
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle state) {
                handle(activity);
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle state) {
                // Below API 29 there is no pre-created call; this one comes from the activity's super.onCreate.
                handle(activity);
            }

            private void handle(Activity activity) {
                injector.inject(activity);
                if (activity instanceof FragmentActivity) {
                    FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                    fm.unregisterFragmentLifecycleCallbacks(fragments);
                    fm.registerFragmentLifecycleCallbacks(fragments, true);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }
}
