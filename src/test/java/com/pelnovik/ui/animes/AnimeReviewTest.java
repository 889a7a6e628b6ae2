package com.pelnovik.ui.animes;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.pelnovik.StartRunner;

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

/** An anime's review dialog against the stub server: a guest is asked to sign in, a user's rating is sent. */
@RunWith(RobolectricTestRunner.class)
public class AnimeReviewTest {
    private final StartRunner phone = new StartRunner();
    private UserSession session;

    @Before
    public void start() {
        StartRunner.startApiServer();
        session = AppModule.provideUserSession(RuntimeEnvironment.getApplication());
        session.saveSettings(new RetrofitServiceProvider(new AppModule(), 1).get().getAppSettings().blockingGet());
    }

    @After
    public void signOut() {
        session.clearUser();
    }

    private void reviewSkyTamer() {
        Application app = RuntimeEnvironment.getApplication();
        MediaItem item = new Gson().fromJson("{\"id\":\"201\"}", MediaItem.class);
        app.startActivity(new Intent(app, AnimeDetailsActivity.class).putExtra("movie", item)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(1500);
        phone.step("tap:review");
        for (String bar : new String[]{"storySeekbar", "caractersSeekbar", "mottionsdesginSeekbar", "musicSeekbar"}) {
            phone.step("type:" + bar + "=3");
        }
        phone.step("tap:view_report");
        phone.settle(1500);
    }

    @Test
    public void aGuestIsAskedToSignIn() {
        reviewSkyTamer();
        String screen = phone.screen();
        assertTrue(screen, screen.contains("toast: Sign in to review") && screen.contains("== dialog"));
    }

    @Test
    public void aUsersRatingIsSentAndTheShownScoreFollows() {
        session.saveUser(new Gson().fromJson("{\"id\":2,\"token\":\"token-premium\"}", LoginResponse.class));
        reviewSkyTamer();
        // The bars' sum (12) with the anime's 8.0, halved: 10, the only rating stored for it.
        String screen = phone.screen();
        assertTrue(screen, screen.contains("toast: Review sent, thank you") && screen.contains("#userReview \"10.0\""));
    }
}
