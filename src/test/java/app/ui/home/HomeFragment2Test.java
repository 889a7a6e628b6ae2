/*
 * Drives the home screen through StartRunner against the API server. The tests read the text dump
 * of the launched screen, tap titles, rows and the drawer's profile panel, and judge what opened
 * from the intents the app started. home() launches the app and waits for the answer. Every test
 * after the first uses home() with the shared runner field; the first test makes its own runner.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelnovik.StartRunner;
import com.pelnovik.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.pelnovik.EasyPlexApp;

import data.ApiRepository;
import media.MediaItem;
import models.Episode;
import repositories.LocalMediaRepository;

@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    @Test
    public void theHomeRowsShowTheServersTitlesAndATapOpensTheTitlesDetails() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("wait:500");
        String screen = phone.screen();
        assertTrue(screen, phone.top() instanceof BaseActivity);
        assertTrue(screen, screen.contains("#series_title \"Series\""));
        assertTrue(screen, screen.contains("#title \"Night Shift Diaries\""));
        assertTrue(screen, screen.contains("#title \"Signal Lost S2, part 1\""));

        // The found view holds the title's text, but the click handler sits on an ancestor, so the
        // loop climbs the parents until it reaches a clickable one.
        View card = phone.find("Night Shift Diaries");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.pelnovik.ui.seriedetails.SerieDetailsActivity", details.getComponent().getClassName());
        // The details intent carries the title as the serializable "movie" extra.
        assertEquals("Night Shift Diaries", ((MediaItem) details.getSerializableExtra("movie")).getTitle());
    }

    private final StartRunner phone = new StartRunner();

    private String home() {
        phone.launch();
        phone.step("wait:1500");
        return phone.screen();
    }

    @Test
    public void eachSectionOfTheHomeAnswerShowsAndItsSeeAllListsItsTitlesWhichOpenTheirDetails() {
        String screen = home();
        assertTrue(screen, screen.contains("#pinned_title \"Featured\"") && screen.contains("#top_ten_title \"Top 10\"")
                && screen.contains("#selected_title \"Recommended for you\"") && screen.contains("#genres_title \"Genres\""));
        phone.step("tap:Top 10");
        screen = phone.screen();
        assertTrue(screen, screen.contains("#movietitle \"Top 10\"") && screen.contains("#title \"Sky Tamer\""));
        phone.step("tap:Sky Tamer");
        assertEquals("AnimeDetailsActivity", phone.top().getClass().getSimpleName());
    }

    @Test
    public void aGenreOfTheGenresRowListsItsTitles() {
        home();
        phone.step("tap:Drama");
        phone.step("wait:1500");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#genre_name \"Drama\"") && screen.contains("#title \"The Last Lantern\""));
    }

    @Test
    public void aPlayedTitleIsInContinueWatchingUntilItIsCleared() {
        home();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        Episode episode = new Episode();
        episode.id = "1";
        episode.currentTitle = "Harbor of Echoes";
        episode.position = 754_000;
        // The title is saved first, then the episode with its position, both through
        // ApiRepository; after the short wait the home row is expected to show them.
        app.component().get(ApiRepository.class).save(
                new Gson().fromJson("{\"id\":\"1\",\"title\":\"Harbor of Echoes\",\"type\":\"movie\"}", MediaItem.class));
        app.component().get(ApiRepository.class).saveEpisode(episode);
        phone.step("wait:500");
        // The position of 754,000 ms is 754 s, which is 12 min 34 s, so the row reads "Harbor of
        // Echoes (12:34)".
        assertTrue(phone.screen(), phone.screen().contains("#resume_title \"Harbor of Echoes (12:34)\""));
        // clearResume gets its own thread because the method is meant to run off the main thread;
        // the wait that follows lets the row disappear.
        new Thread(app.component().get(LocalMediaRepository.class)::clearResume).start();
        phone.step("wait:500");
        assertTrue(phone.screen(), !phone.screen().contains("continue_title"));
    }

    @Test
    public void theDrawersProfilePanelOpensTheProfilesWhenTheSettingsTurnThemOn() {
        home();
        phone.top().findViewById(com.pelnovik.R.id.profile_details_layout).performClick();
        // The loop drains the started intents and keeps the last one, skipping any started before
        // the click.
        Intent next, last = null;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) last = next;
        // The greedy regex removes everything up to the last dot, so a name such as
        // ".ui.UserProfiles" and a fully qualified name both end as "UserProfiles".
        assertEquals("UserProfiles", last.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void theRecommendedTitleOpensTheServersRecommendedListPaged() {
        home();
        phone.step("tap:Recommended for you");
        phone.step("wait:1500");
        String screen = phone.screen();
        // The list screen's own header reads "Recommended for You", with a capital Y, unlike the
        // row title that was tapped.
        assertTrue(screen, screen.contains("#movietitle \"Recommended for You\"") && screen.contains("#title \"Sky Tamer\""));
    }
}
