/*
 * Opens movie details screens against the local API server, with the server's settings saved
 * before each test and the user cleared after each test. A test is therefore a guest unless it
 * saves a user itself. The open helper starts the details screen from a MediaItem holding only an
 * id and returns the loaded dump. The tests cover the cast and related rows, the trailer, a cast
 * member's screen, the premium play gate, the guest and signed-in lists, an unknown id and a
 * report.
 */
package com.pelnovik.ui.moviedetails;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.casts.CastDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import media.MediaItem;
import models.LoginResponse;
import session.UserSession;

/** The movie details screen and the caster screen it opens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {
    private final StartRunner phone = new StartRunner();
    private UserSession session;

    @Before
    public void serverSettings() {
        StartRunner.startApiServer();
        session = AppModule.provideUserSession(RuntimeEnvironment.getApplication());
        session.saveSettings(new RetrofitServiceProvider(new AppModule(), 1).get().getAppSettings().blockingGet());
    }

    @After
    public void signOut() {
        session.clearUser();
    }

    /** Opens the details of the movie {@code id} as a list does: the title under the "movie" extra. */
    private String open(String id) {
        // Used as the start of each test and to reopen a movie so that state persisted between
        // openings is read again.
        Application app = RuntimeEnvironment.getApplication();
        MediaItem item = new Gson().fromJson("{\"id\":\"" + id + "\"}", MediaItem.class);
        app.startActivity(new Intent(app, MovieDetailsActivity.class).putExtra("movie", item)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(1500);
        return phone.screen();
    }

    @Test
    public void detailsShowTheMovieItsCastAndRelatedTitlesAndACasterShowsTheirTitles() {
        // Movie 1's title, overview, two cast names and two related titles all come from the
        // server.
        String screen = open("1");
        assertTrue(screen, screen.contains("#text_movie_title \"Harbor of Echoes\""));
        assertTrue(screen, screen.contains("#text_overview_label \"A made-up movie about harbor of echoes.\""));
        assertTrue(screen, screen.contains("#name \"Ada Marlow\"") && screen.contains("#name \"Bruno Keller\""));
        assertTrue(screen, screen.contains("#title \"Orbit Nine\"") && screen.contains("#title \"Quiet Valley\""));
        // The trailer view and its title are checked before back returns to the details screen.
        phone.step("tap:Trailer");
        screen = phone.screen();
        assertTrue(screen, screen.contains("VideoView #trailerVideo") && screen.contains("#titleText \"Harbor of Echoes\""));
        phone.step("back");
        // The cast member's screen lists 3 titles, one of them the related movie "Orbit Nine".
        phone.step("tap:Ada Marlow");
        phone.settle(1500);
        screen = phone.screen();
        assertTrue(screen, phone.top() instanceof CastDetailsActivity);
        assertTrue(screen, screen.contains("#filmographieTotal \"(3)\"") && screen.contains("#title \"Orbit Nine\""));
    }

    @Test
    public void aPremiumMovieAsksAGuestForASubscriptionAndPlaysForASubscriber() {
        // Movie 3 is premium, so as a guest the play tap shows a dialog and the details screen
        // stays on top.
        open("3");
        phone.step("tap:PlayButtonIcon");
        assertTrue(phone.top() instanceof MovieDetailsActivity);
        assertTrue(phone.screen(), phone.screen().contains("== dialog"));
        // The first back dismisses the dialog and the second closes the details screen, so the
        // next open is a fresh load.
        phone.step("back");
        phone.step("back");
        // premium is 1 for this user, which lifts the gate on the same movie.
        session.saveUser(new Gson().fromJson("{\"id\":2,\"token\":\"token-premium\",\"premium\":1}", LoginResponse.class));
        open("3");
        phone.step("tap:PlayButtonIcon");
        assertTrue(phone.screen(), phone.top() instanceof EasyPlexMainPlayer);
    }

    @Test
    public void theListIsKeptOnTheDeviceForAGuestAndOnTheServerForAUser() {
        // As a guest, the first tap adds movie 2 and the toast names it after the added-to-list
        // text.
        open("2");
        phone.step("tap:My list");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("toast: \u062a\u0645 \u0625\u0636\u0627\u0641\u0629 The Last Lantern"));
        // The reopened screen must know the movie is already listed, since its tap now removes it.
        // That shows the guest list outlived the first screen.
        phone.step("back");
        open("2");
        phone.step("tap:My list");
        screen = phone.screen();
        assertTrue(screen, screen.contains("toast: \u062a\u0645 \u062e\u0630\u0641 The Last Lantern"));
        // Setting accessToken makes the list go through the server for this user.
        session.saveUser(new Gson().fromJson("{\"id\":2,\"token\":\"token-premium\",\"accessToken\":\"token-premium\"}",
                LoginResponse.class));
        open("3");
        MovieDetailsActivity details = (MovieDetailsActivity) phone.top();
        // The server already has movie 3 in this user's list, so the flag is set as the screen
        // opens.
        assertTrue(details.isMovieFav);
        phone.step("tap:My list");
        // settle waits for the server's answer before the field and the toast are read.
        phone.settle(1000);
        screen = phone.screen();
        assertTrue(screen, !details.isMovieFav && screen.contains("toast: Removed from your list"));
        // A second tap adds movie 3 back, and the flag and toast flip again.
        phone.step("tap:My list");
        phone.settle(1000);
        screen = phone.screen();
        assertTrue(screen, details.isMovieFav && screen.contains("toast: Orbit Nine added to your list"));
    }

    @Test
    public void aMovieTheServerDoesNotKnowGetsTheErrorNotice() {
        // Id 9999 is unknown to the server, so loading ends in the error dialog while the details
        // screen stays open.
        String screen = open("9999");
        assertTrue(screen, screen.contains("== dialog") && phone.top() instanceof MovieDetailsActivity);
    }

    @Test
    public void aReportReachesTheServer() {
        // The report dialog is opened, filled and sent with view_report, and success shows a toast
        // with no error dialog.
        open("2");
        phone.step("tap:report");
        phone.step("type:et_post=No sound after ten minutes");
        phone.step("tap:view_report");
        phone.settle(1000);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("toast: Report sent, thank you") && !screen.contains("== dialog"));
    }
}
