/*
 * Before each test, starts the local API server, stores the server's app settings in the session
 * and saves a signed-in user with token "token-premium". After each test, clears that user. The
 * open helper starts the details screen with a bare MediaItem and waits for it to load. The tests
 * then list, post and delete comments and send a review.
 */
package com.pelnovik.ui.moviedetails;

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

/** A signed-in user's comments and review on the movie details screen, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MovieCommentsTest {
    private final StartRunner phone = new StartRunner();
    private UserSession session;

    @Before
    public void signIn() {
        StartRunner.startApiServer();
        session = AppModule.provideUserSession(RuntimeEnvironment.getApplication());
        // Settings are fetched synchronously with blockingGet and saved before any screen opens,
        // so the details screen reads the server's switches.
        session.saveSettings(new RetrofitServiceProvider(new AppModule(), 1).get().getAppSettings().blockingGet());
        // Gson fills only id and token, and every other LoginResponse field keeps its default.
        session.saveUser(new Gson().fromJson("{\"id\":2,\"token\":\"token-premium\"}", LoginResponse.class));
    }

    @After
    public void signOut() {
        session.clearUser();
    }

    private String open(String id) {
        Application app = RuntimeEnvironment.getApplication();
        // The item carries only an id, so whatever the screen shows comes from the server.
        MediaItem item = new Gson().fromJson("{\"id\":\"" + id + "\"}", MediaItem.class);
        // The start comes from the application context rather than an activity, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(new Intent(app, MovieDetailsActivity.class).putExtra("movie", item)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(1500);
        return phone.screen();
    }

    @Test
    public void commentsAreListedAnEmptyOneIsRefusedAndAPostedOneReachesTheServer() {
        open("1");
        phone.step("tap:floating_comment_icon");
        phone.settle(1000);
        String screen = phone.screen();
        // Movie 1 already has these two comments on the server.
        assertTrue(screen, screen.contains("\"Loved the ending.\"") && screen.contains("\"The second half drags a bit.\""));
        phone.step("tap:add_comment_btn");
        screen = phone.screen();
        // Tapping send with an empty box gives the toast and posts nothing.
        assertTrue(screen, screen.contains("toast: Type a comment first"));
        phone.step("type:comment_message=What a score");
        phone.step("tap:add_comment_btn");
        phone.settle(1000);
        screen = phone.screen();
        // The count moves from the two listed comments to 3 once the new one is accepted.
        assertTrue(screen, screen.contains("toast: Comment sent") && screen.contains("#comment_total \"3 Comments\""));
        // The server is queried directly with getComments(1, null), so the post must have reached
        // it and not only the on-screen list.
        assertTrue(new RetrofitServiceProvider(new AppModule(), 1).get().getComments(1, null).blockingFirst()
                .getComments().stream().anyMatch(c -> "What a score".equals(c.getComment())));
    }

    @Test
    public void twoPostedCommentsAreListedAndTheUserDeletesOne() {
        // Movie 6 is used because the count is exactly 2 after two posts, which shows it starts
        // with no comments.
        open("6");
        phone.step("tap:floating_comment_icon");
        for (String text : new String[]{"First look", "Second look"}) {
            phone.step("type:comment_message=" + text);
            phone.step("tap:add_comment_btn");
            phone.settle(1000);
        }
        String screen = phone.screen();
        assertTrue(screen, screen.contains("\"First look\"") && screen.contains("#comment_total \"2 Comments\""));
        // After Delete, "First look" is gone and "Second look" stays, so the options menu acts on
        // the "First look" row.
        phone.step("tap:more_comment_options");
        phone.step("tap:Delete");
        phone.settle(1000);
        screen = phone.screen();
        assertTrue(screen, screen.contains("toast: Comment deleted") && screen.contains("#comment_total \"1 Comments\"")
                && !screen.contains("\"First look\"") && screen.contains("\"Second look\""));
    }

    @Test
    public void aReviewScoreIsSent() {
        open("4");
        phone.step("tap:review");
        // The type step sets the story seekbar to 8 before the review is sent.
        phone.step("type:storySeekbar=8");
        phone.step("tap:view_report");
        phone.settle(1500);
        String screen = phone.screen();
        // The success toast must appear and no error dialog may be left over.
        assertTrue(screen, screen.contains("toast: Review sent, thank you") && !screen.contains("== dialog"));
    }
}
