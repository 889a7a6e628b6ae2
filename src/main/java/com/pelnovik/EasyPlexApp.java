package com.pelnovik;

import android.app.Application;

import com.pelnovik.di.AppComponent;
import com.pelnovik.di.AppInjector;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: holds the object graph (built on first use) and hands it out as the injector that
 * AppHelper.injectActivity asks for; the screens' lifecycle callbacks inject activities and Injectable fragments.
 */
public class EasyPlexApp extends Application implements HasAndroidInjector {

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        AppInjector.init(this, androidInjector());
    }

    public synchronized AppComponent component() {
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return component();
    }
}
