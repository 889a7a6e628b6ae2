/*
 * Opens the anime and serie details screens with an item that holds only an id, opens the review
 * dialog and checks the result against the test API server. start loads the app settings from the
 * server into the session before any screen opens. Tests that need a user save the premium user
 * first, and signOut clears it afterwards. review sets all four rating bars to 3 and sends the
 * report.
 */
package com.pelnovik.ui.animes;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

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

/** The anime and serie review dialogs against the stub server: a guest is asked to sign in, a user's rating is sent. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    /** The premium user as the server's sign-in answers it (its token also as the access token). */
    private static final String PREMIUM_USER = "{\"id\":2,\"token\":\"token-premium\",\"accessToken\":\"token-premium\"}";
    private final StartRunner phone = new StartRunner();
    private UserSession session;

    @Before
    public void start() {
        StartRunner.startApiServer();
        session = AppModule.provideUserSession(RuntimeEnvironment.getApplication());
        // blockingGet waits for the settings answer, so the settings are stored before the test
        // opens a screen.
        session.saveSettings(new RetrofitServiceProvider(new AppModule(), 1).get().getAppSettings().blockingGet());
    }

    @After
    public void signOut() {
        // Leaves no user in the session once a test ends.
        session.clearUser();
    }

    private void open(Class<?> screen, String id) {
        Application app = RuntimeEnvironment.getApplication();
        // Gson builds the item from JSON that holds only the id, and the screen loads the rest.
        MediaItem item = new Gson().fromJson("{\"id\":\"" + id + "\"}", MediaItem.class);
        app.startActivity(new Intent(app, screen).putExtra("movie", item)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The 1500 ms settle lets the details load before the review button is tapped.
        phone.settle(1500);
        phone.step("tap:review");
    }

    private void review(Class<?> screen, String id) {
        open(screen, id);
        for (String bar : new String[]{"storySeekbar", "caractersSeekbar", "mottionsdesginSeekbar", "musicSeekbar"}) {
            phone.step("type:" + bar + "=3");
        }
        phone.step("tap:view_report");
        // Waits for the server's answer to the sent review.
        phone.settle(1500);
    }

    @Test
    public void aGuestIsAskedToSignIn() {
        open(AnimeDetailsActivity.class, "201");
        String screen = phone.screen();
        // A guest gets the sign-in toast, and no dialog is shown.
        assertTrue(screen, screen.contains("toast: Sign in to review") && !screen.contains("== dialog"));
    }

    @Test
    public void aUsersRatingIsSentAndTheShownScoreFollows() {
        session.saveUser(new Gson().fromJson(PREMIUM_USER, LoginResponse.class));
        review(AnimeDetailsActivity.class, "201");
        // The bars' sum (12) with the anime's 8.0, halved: 10, the only rating stored for it.
        String screen = phone.screen();
        assertTrue(screen, screen.contains("toast: Review sent, thank you") && screen.contains("#userReview \"10.0\""));
    }

    @Test
    public void aUsersSerieReviewIsSentAndTheShownScoreFollows() {
        session.saveUser(new Gson().fromJson(PREMIUM_USER, LoginResponse.class));
        review(SerieDetailsActivity.class, "102");
        // The bars' sum (12) with the serie's 6.5, rounded (19) and halved: 9.
        String screen = phone.screen();
        assertTrue(screen, screen.contains("toast: Review sent, thank you") && screen.contains("#userReview \"9.0\""));
    }
}
