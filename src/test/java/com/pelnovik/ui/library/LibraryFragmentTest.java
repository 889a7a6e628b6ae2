/*
 * Checks the library tab of the main screen against the local database and the server. Before each
 * test, BaseActivity is opened with the app pointed at the stub API server and the library tab is
 * tapped. Each test then changes stored data through the app's own component, the repository, DAO
 * or session, lets the app settle, and reads the printed screen. When data changes behind the open
 * tab, the tests switch to home and back to library so the lists load again.
 */
package com.pelnovik.ui.library;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.pelnovik.EasyPlexApp;
import com.pelnovik.StartRunner;
import com.pelnovik.data.local.Favorite;
import com.pelnovik.di.AppComponent;
import com.pelnovik.ui.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.AppModule;
import data.ApiRepository;
import media.MediaItem;
import models.Episode;
import models.LoginResponse;
import repositories.LocalMediaRepository;
import session.AppSettings;
import session.UserSession;

/** The user's lists screen of the main navigation, over the local database. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {
    private final StartRunner phone = new StartRunner();
    /**
     * Taken in the field initializer, which works because the Robolectric runner has already
     * created the application when it builds the test instance.
     */
    private final AppComponent component = ((EasyPlexApp) RuntimeEnvironment.getApplication()).component();

    @Before
    public void openLists() {
        StartRunner.startApiServer();
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, BaseActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(500);
        phone.step("tap:navigation_library");
    }

    /**
     * Runs the change, then settles for 500 ms so the screen shows the new data, and returns the
     * printed screen.
     */
    private String after(Runnable change) {
        change.run();
        phone.settle(500);
        return phone.screen();
    }

    @Test
    public void aWatchlistTitleShowsAndItsRemoveButtonTakesItOff() {
        LocalMediaRepository local = component.get(LocalMediaRepository.class);
        // The title is written straight into the DAO, not through the UI, and is expected to
        // appear as a watchlist row.
        String screen = after(() -> local.dao.insert(new Favorite(7, Favorite.MOVIE, "Orbit Nine", null)));
        assertTrue(screen, screen.contains("#row_title \"Orbit Nine\"") && !screen.contains("#watchlist_empty"));
        phone.step("tap:Remove");
        phone.settle(500);
        screen = phone.screen();
        assertTrue(screen, screen.contains("#watchlist_empty") && !screen.contains("Orbit Nine"));
    }

    @Test
    public void aPlayedTitleIsInTheHistoryAndContinueWatchingUntilTheHistoryIsCleared() {
        ApiRepository repository = component.get(ApiRepository.class);
        Episode episode = new Episode();
        episode.id = "1";
        episode.currentTitle = "Harbor of Echoes";
        // The position is in milliseconds: 754,000 ms is 754 s, which is 12 min 34 s and shows as
        // "(12:34)" on the continue-watching row.
        episode.position = 754_000;
        String screen = after(() -> {
            repository.save(new Gson().fromJson("{\"id\":\"1\",\"title\":\"Harbor of Echoes\",\"type\":\"movie\"}", MediaItem.class));
            repository.saveEpisode(episode);
        });
        assertTrue(screen, screen.contains("#row_title \"Harbor of Echoes (12:34)\""));
        // The same title also shows as a history card under the #title id.
        assertTrue(screen, screen.contains("#title \"Harbor of Echoes\""));
        phone.step("tap:clear_history");
        phone.settle(500);
        screen = phone.screen();
        assertFalse(screen, screen.contains("Harbor of Echoes"));
        assertTrue(screen, screen.contains("#history_empty") && screen.contains("#continue_empty"));
    }

    @Test
    public void aHistoryCardsDialogTakesItsTitleOffTheHistory() {
        ApiRepository repository = component.get(ApiRepository.class);
        String screen = after(() -> {
            repository.save(new Gson().fromJson("{\"id\":\"1\",\"title\":\"Harbor of Echoes\",\"type\":\"movie\"}", MediaItem.class));
            repository.save(new Gson().fromJson("{\"id\":\"2\",\"title\":\"The Last Lantern\",\"type\":\"movie\"}", MediaItem.class));
        });
        assertTrue(screen, screen.contains("#title \"Harbor of Echoes\"") && screen.contains("#title \"The Last Lantern\""));
        // Tapping the card opens its dialog, which holds view_delete_from_history.
        phone.step("tap:Harbor of Echoes");
        phone.step("tap:view_delete_from_history");
        after(() -> phone.step("tap:navigation_home"));
        // Leaving the tab and coming back reloads the lists, so the deletion shows up.
        screen = after(() -> phone.step("tap:navigation_library"));
        assertTrue(screen, screen.contains("#title \"The Last Lantern\"") && !screen.contains("Harbor of Echoes"));
    }

    @Test
    public void aSignedInUsersListOnTheServerShowsAboveTheWatchlistAndACardsRemoveTakesItsTitleOff() {
        UserSession session = AppModule.provideUserSession(RuntimeEnvironment.getApplication());
        // Turning on online favorites and signing in a user makes the "my list" section come from
        // the stub server.
        session.saveSettings(new Gson().fromJson("{\"favoritesOnline\":1}", AppSettings.class));
        session.saveUser(new Gson().fromJson("{\"id\":2,\"token\":\"token-premium\"}", LoginResponse.class));
        // Going to home and back makes the tab reload with the new session.
        phone.step("tap:navigation_home");
        String screen = after(() -> phone.step("tap:navigation_library"));
        int title = screen.indexOf("\"Orbit Nine\"");
        assertTrue(screen, screen.contains("#my_list_title") && title > 0 && title < screen.indexOf("#watchlist_title"));
        int serie = screen.indexOf("\"Night Shift Diaries\"");
        assertTrue(screen, serie > 0 && serie < title);
        // find returns the first card_remove in the same depth-first order the screen prints. That
        // is the first card, Night Shift Diaries.
        phone.step("tap:card_remove");
        phone.settle(500);
        // The screen prints each toast once, the first time it is read after the toast appears.
        assertTrue(phone.screen().contains("toast: Removed From My List"));
        phone.step("tap:navigation_home");
        screen = after(() -> phone.step("tap:navigation_library"));
        assertTrue(screen, screen.contains("\"Orbit Nine\"") && !screen.contains("\"Night Shift Diaries\""));
    }
}
