/*
 * Opens the series, anime and live channel details screens as a list tap does, through
 * DetailsLauncher.intent with a MediaItem built from just an id and a type. The tests then check
 * each screen's dumped text, season picking, episode screens, server choice, report sending and
 * the start of playback. Before each test the stub server is started, and its app settings are
 * fetched over Retrofit and saved into the user session, so the screens read what the server
 * returns. The helpers open, pickSeason and report run their steps and return the screen text for
 * the assertions.
 */
package com.pelnovik.ui.seriedetails;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.streaming.StreamingetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.DetailsLauncher;
import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import media.MediaItem;
import playback.PlaybackInfo;

/** The series, anime and live channel details screens against the stub server, opened as a list's tap opens them. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActivityTest {
    private final StartRunner phone = new StartRunner();

    @Before
    public void serverSettings() {
        StartRunner.startApiServer();
        // blockingGet holds the test thread until the settings arrive, so they are saved before
        // any screen opens.
        AppModule.provideUserSession(RuntimeEnvironment.getApplication())
                .saveSettings(new RetrofitServiceProvider(new AppModule(), 1).get().getAppSettings().blockingGet());
    }

    private String open(String type, String id) {
        Application app = RuntimeEnvironment.getApplication();
        MediaItem item = new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"" + type + "\"}", MediaItem.class);
        // Starting an activity from the Application context rather than an activity needs
        // FLAG_ACTIVITY_NEW_TASK on Android.
        app.startActivity(DetailsLauncher.intent(app, item).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(1500);
        return phone.screen();
    }

    private String pickSeason(int position) {
        phone.step("tap:planets_spinner");
        // Positions are 0-based and the spinner labels are 1-based: position 1 picks "Season 2".
        phone.step("tap:Season " + (position + 1));
        phone.settle(500);
        return phone.screen();
    }

    @Test
    public void aSerieShowsEachSeasonsEpisodesAndAnEpisodePlays() {
        String screen = open("serie", "101");
        assertTrue(screen, phone.top() instanceof SerieDetailsActivity);
        assertTrue(screen, screen.contains("#serieTitle \"Night Shift Diaries\"")
                && screen.contains("#mseason \"\u0627\u0644\u0645\u0648\u0627\u0633\u0645 : 2\"")
                && screen.contains("#mrelease \"Mar 14, 2021\""));
        assertTrue(screen, screen.contains("\"E3 : Night Shift Diaries S1, part 3\""));
        screen = pickSeason(1);
        // After Season 2 is picked, its episodes replace the first season's; no "S1, part" line is
        // left on screen.
        assertTrue(screen, screen.contains("\"E2 : Night Shift Diaries S2, part 2\"") && !screen.contains("S1, part"));
        phone.step("tap:E1 : Night Shift Diaries S2, part 1");
        phone.settle(1000);
        screen = phone.screen();
        assertTrue(screen, phone.top() instanceof EpisodeDetailsActivity);
        assertTrue(screen, screen.contains("#serie_name \"Night Shift Diaries\"")
                && screen.contains("#episode_number \"Season 2 · Episode 1\"")
                && screen.contains("#episode_overview \"Episode 1 of Night Shift Diaries S2.\""));
        phone.step("tap:Play");
        assertTrue(phone.screen(), phone.top() instanceof EasyPlexMainPlayer);
    }

    @Test
    public void anEpisodesPlayButtonOffersItsServers() {
        open("serie", "101");
        phone.step("tap:play_episode");
        phone.step("tap:Backup 1080p");
        assertTrue(phone.screen(), phone.top() instanceof EasyPlexMainPlayer);
        // The PlaybackInfo is read back from the player's own intent. Its link ends in
        // sample2.mp4, the link the player test saw for the Backup 1080p server.
        PlaybackInfo played = phone.top().getIntent().getParcelableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertTrue(played.getMediaUrl(), played.getMediaUrl().endsWith("media/sample2.mp4"));
    }

    /**
     * Taps the screen's report button, types the text into et_post and sends it with view_report.
     * The 1000 ms settle leaves time for the answer's toast.
     */
    private String report(String button, String text) {
        phone.step("tap:" + button);
        phone.step("type:et_post=" + text);
        phone.step("tap:view_report");
        phone.settle(1000);
        return phone.screen();
    }

    @Test
    public void anEpisodesMenuReportsItAndTheSerieAndAnimeReportsSend() {
        open("serie", "101");
        // The episode's options menu holds a Report entry. The series screen's own report button,
        // tapped next, gives a different toast.
        phone.step("tap:episode_options");
        assertTrue(phone.screen(), report("Report", "No sound").contains("toast: Comment sent"));
        assertTrue(report("report", "Bad subtitles").contains("toast: Report sent, thank you"));
        // Leaves the series screen before the anime screen is opened over the app.
        phone.step("back");
        open("anime", "201");
        assertTrue(report("report", "Wrong dub").contains("toast: Your report has been submitted successfully"));
    }

    @Test
    public void anEmptySeasonShowsTheNoEpisodesNote() {
        String screen = open("serie", "102");
        // Series 102 has episodes in its first season and none in its second, which shows the
        // episodes_empty note instead.
        assertTrue(screen, screen.contains("\"E2 : Garden City S1, part 2\"") && !screen.contains("No episodes"));
        screen = pickSeason(1);
        assertTrue(screen, screen.contains("#episodes_empty \"No episodes in this season yet\"")
                && !screen.contains("Garden City S1, part"));
    }

    @Test
    public void anAnimeShowsItsEpisodesAndAChannelPlaysLive() {
        String screen = open("anime", "201");
        assertTrue(screen, phone.top() instanceof AnimeDetailsActivity);
        assertTrue(screen, screen.contains("#serieTitle \"Sky Tamer\"") && screen.contains("\"E3 : Sky Tamer, part 3\""));
        phone.step("back");
        // A streaming item opens StreamingetailsActivity, whose Watch live button starts the
        // player.
        screen = open("streaming", "301");
        assertTrue(screen, phone.top() instanceof StreamingetailsActivity);
        assertTrue(screen, screen.contains("#text_movie_title \"City News 24\"")
                && screen.contains("#text_overview_label \"Made-up round-the-clock news.\""));
        phone.step("tap:Watch live");
        assertTrue(phone.screen(), phone.top() instanceof EasyPlexMainPlayer);
    }
}
