/*
 * Drives the app on Robolectric through a StartRunner to check the drawer menu's settings,
 * suggestions, privacy and about screens, judging each step by the screen text the runner returns.
 * Each test starts in home(), which can store a signed-in user before launching. The @After hook
 * clears the stored user so a sign-in does not carry into the next test. steps() plays its
 * commands and settles before reading the screen, so every assertion sees the state after the last
 * command.
 */
package com.pelnovik.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.pelnovik.StartRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import models.LoginResponse;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import session.UserSession;

/** The home screen's drawer menu: the settings screen, the title suggestions, privacy and about (issues 16, 21). */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {
    private final StartRunner phone = new StartRunner();

    @After
    public void signOut() {
        AppModule.provideUserSession(RuntimeEnvironment.getApplication()).clearUser();
    }

    /**
     * Runs the commands in the given order, lets pending work settle with settle(500), then
     * returns the screen text; with no commands it only settles and reads.
     */
    private String steps(String... steps) {
        for (String step : steps) phone.step(step);
        phone.settle(500);
        return phone.screen();
    }

    /**
     * A signed-in start saves a login answer parsed from JSON (id 1, token "token-free") into the
     * app's user session before launch, so the app starts with a user already there; a guest start
     * saves nothing and relies on signOut having cleared the last one.
     */
    private void home(boolean signedIn) {
        if (signedIn) {
            AppModule.provideUserSession(RuntimeEnvironment.getApplication())
                    .saveUser(new Gson().fromJson("{\"id\":1,\"token\":\"token-free\"}", LoginResponse.class));
        }
        phone.launch();
        // The wait after launch lets the home screen load before the first menu tap.
        phone.step("wait:1500");
    }

    @Test
    public void theSettingsStoreTheSwitchesAndTheSubtitleSizeClearTheHistoryAndAGuestSeesNoAccountRows() {
        home(false);
        String screen = steps("tap:Menu", "tap:Settings");
        // The settings activity is taken right after it opens, so its prefs can be read directly
        // instead of through the screen text.
        SettingsActivity settings = (SettingsActivity) phone.top();
        assertTrue(screen, screen.contains("#btn_login") && !screen.contains("#account_container") && !screen.contains("#logout"));
        steps("tap:autoplay_switch");
        // The default given here is true, so reading false proves the tap stored false rather than
        // the key being absent.
        assertFalse(settings.prefs.getBoolean("autoplay_check", true));
        screen = steps("tap:autoplay_switch", "tap:substitle_size", "tap:20f");
        // The opposite default: this reads true only if the second tap really stored true.
        assertTrue(settings.prefs.getBoolean("autoplay_check", false));
        assertTrue(screen, screen.contains("#autoplay_switch \"Autoplay next episode\" [on]") && screen.contains("#current_size \"Current size: 20f\""));
        assertEquals("20f", settings.prefs.getString("subs_size", null));
        // bt_getcode is tapped after clearMyWatchHistory, and its absence afterwards shows that
        // view was dismissed along with the toast.
        screen = steps("tap:clearMyWatchHistory", "tap:bt_getcode");
        assertTrue(screen, screen.contains("toast: Watch history cleared") && !screen.contains("#bt_getcode"));
    }

    @Test
    public void aSignedInUserSeesTheAccountRowsAndNoSignIn() {
        home(true);
        // The extra wait gives the account rows time to fill before the screen is read.
        String screen = steps("tap:Menu", "tap:Settings", "wait:1000");
        assertTrue(screen, screen.contains("#auth_email \"free@example.com\"") && screen.contains("#logout") && !screen.contains("#btn_login"));
    }

    @Test
    public void aSignedInUsersSuggestionsReachTheServerAnEmptyOneIsRefusedAnd() throws Exception {
        home(true);
        for (String title : new String[]{"Night Train to Lisbon", "The Blue Harbor"}) {
            // Each pass reopens Suggestions from the menu, because a sent suggestion closes that
            // screen (et_post is gone afterwards).
            String screen = steps("tap:Menu", "tap:Suggestions", "type:et_post=" + title, "tap:view_report", "wait:1000");
            assertTrue(screen, screen.contains("toast: Thank you! Your suggestion was sent.") && !screen.contains("#et_post"));
        }
        // No type step, so et_post is sent empty; the refusal keeps the field on screen.
        String screen = steps("tap:Menu", "tap:Suggestions", "tap:view_report", "wait:1000");
        assertTrue(screen, screen.contains("toast: Your suggestion could not be sent.") && screen.contains("#et_post"));
        // Reads the suggestions back from the stub server with the same bearer token the session
        // holds, so the check covers what the server stored, not only the toasts.
        String stored = new OkHttpClient().newCall(new Request.Builder().url(StartRunner.startApiServer() + "api/suggestions")
                .header("Authorization", "Bearer token-free").build()).execute().body().string();
        assertTrue(stored, stored.contains("Night Train to Lisbon") && stored.contains("The Blue Harbor"));
    }

    @Test
    public void privacyShowsTheSettingsPolicyAboutTheSettingsVersionAndAGuestIsWarnedOffSuggesting() {
        home(false);
        String screen = steps("tap:Menu", "tap:Privacy policy");
        assertTrue(screen, screen.contains("#tv_content \"We keep your account details"));
        // Each screen is closed (bt_accept, bt_close) before the menu is opened again.
        screen = steps("tap:bt_accept", "tap:Menu", "tap:About us");
        assertTrue(screen, screen.contains("#app_version \"Version 1.0.3\""));
        screen = steps("tap:bt_close", "tap:Menu", "tap:Suggestions");
        // home(false) made a guest, who gets the warning instead of the input field.
        assertTrue(screen, screen.contains("#suggest_warning_text") && !screen.contains("#et_post"));
    }
}
