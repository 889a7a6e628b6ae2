/*
 * Sends three suggestions through SuggestionViewModel to the stub server and checks both the
 * answers the model publishes and what the server stored. loginResult is observed forever, so
 * every published result is collected as it arrives, not only the last one. The loop idles the
 * main looper until three answers have come in or 5 seconds have passed.
 */
package com.pelnovik.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import app.network.AuthInterceptor;
import com.pelnovik.StartRunner;
import data.ApiClient;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import results.OperationResult;

/** The main menu's title suggestions against the stub API server. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionViewModelTest {

    /**
     * The token is a static, so it is reset after the test.
     */
    @After
    public void signOut() {
        AuthInterceptor.token = null;
    }

    @Test
    public void aSignedInUsersSuggestionsReachTheServerAndAnEmptyOneIsRefused() throws Exception {
        String server = StartRunner.startApiServer();
        AuthInterceptor.token = "token-free";
        SuggestionViewModel model = new SuggestionViewModel(new ApiClient(new RetrofitServiceProvider(new AppModule(), 1).get()));
        List<OperationResult.OperationStatus> answers = new ArrayList<>();
        model.loginResult.observeForever(result -> {
            // Null values are skipped, so only real answers count toward the three.
            if (result != null) answers.add(result.status);
        });

        model.login("free@example.com", "Night Train to Lisbon");
        model.login("free@example.com", "The Blue Harbor");
        // An empty title must come back as ERROR and the two titled ones as SUCCESS in whatever
        // order they arrive, since only counts and membership are checked.
        model.login("free@example.com", "");
        long end = System.currentTimeMillis() + 5000;
        while (answers.size() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(3, answers.size());
        assertEquals(2, answers.stream().filter(s -> s == OperationResult.OperationStatus.SUCCESS).count());
        assertTrue(answers.contains(OperationResult.OperationStatus.ERROR));

        // Reads the suggestions back with the same bearer token, so a SUCCESS status alone is not
        // enough: both titles must be stored on the server.
        String stored = new OkHttpClient().newCall(new Request.Builder().url(server + "api/suggestions")
                .header("Authorization", "Bearer token-free").build()).execute().body().string();
        assertTrue(stored, stored.contains("Night Train to Lisbon") && stored.contains("The Blue Harbor"));
    }
}
