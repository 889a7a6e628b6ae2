package com.pelnovik.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.StartRunner;
import com.pelnovik.ui.trailer.TrailerPreviewActivity;
import com.pelnovik.ui.viewmodels.GenresViewModel;
import com.pelnovik.ui.viewmodels.HomeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.observers.DialogViewBinding;

/** The application's injector: screens get their fields, and the injected factory builds working view models. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void screensAreInjectedAndTheFactoryBuildsWorkingViewModels() throws Exception {
        StartRunner.startApiServer();
        // An activity that injects itself through AppHelper.injectActivity
        TrailerPreviewActivity trailer = Robolectric.buildActivity(TrailerPreviewActivity.class).setup().get();
        assertNotNull(trailer.settingsManager);

        // An Injectable fragment, filled by the lifecycle callbacks before it asks for its view model
        DialogViewBinding genres = new DialogViewBinding();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, genres).commitNow();
        assertNotNull(genres.settingsManager);
        assertTrue(genres.viewModel instanceof GenresViewModel);

        // The same factory builds the home screen's view model, which loads its lists from the server
        HomeViewModel home = new ViewModelProvider(host, genres.viewModelFactory).get(HomeViewModel.class);
        home.loadSection("movies", "latest");
        long end = System.currentTimeMillis() + 5000;
        while (home.homeSections.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(home.homeSections.getValue());
    }
}
