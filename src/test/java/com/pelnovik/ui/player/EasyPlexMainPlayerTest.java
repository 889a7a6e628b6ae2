/*
 * Tests the player activity against media files served by the stub API server at the base address
 * startApiServer returns. Each test starts the player from the launched main screen, through
 * ImageUtils.playStream or playEpisode or by an explicit intent. Checks read the ExoPlayer's
 * current media item and playback parameters, the controller's observable fields, the playback
 * info and the runner's dumped screen text. The helper play and the test body share one
 * StartRunner, so phone.top() is the activity the helper started.
 */
package com.pelnovik.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.pelnovik.R;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.EmbedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.episodes.AdRequest2;
import app.ui.ImageUtils;
import media.MediaItem;
import playback.PlaybackInfo;
import session.UserSession;

/** The player screen, opened the way the app's screens open it, against the stub server's media files. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own runner.
     */
    private final StartRunner phone = new StartRunner();

    /**
     * Parses movieJson with Gson into the app's MediaItem and hands it, the url and a new
     * UserSession to ImageUtils.playStream. It settles for 300 ms, then asserts the top activity
     * is the player, with the screen dump as the failure message.
     */
    private EasyPlexMainPlayer play(String url, String movieJson) {
        Activity from = phone.launch();
        ImageUtils.playStream(from, url, new Gson().fromJson(movieJson, MediaItem.class), new UserSession(from));
        phone.settle(300);
        assertTrue(phone.screen(), phone.top() instanceof EasyPlexMainPlayer);
        return (EasyPlexMainPlayer) phone.top();
    }

    /**
     * The link the ExoPlayer is playing now, as a string, read from the current media item's local
     * configuration.
     */
    private static String uri(EasyPlexMainPlayer player) {
        return player.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void playsTheLinkAndSwitchesToTheChosenServer() {
        String base = StartRunner.startApiServer();
        EasyPlexMainPlayer player = play(base + "media/sample.mp4", "{\"id\":\"1\",\"title\":\"Harbor of Echoes\"}");
        assertEquals(base + "media/sample.mp4", uri(player));
        assertTrue(phone.screen(), phone.screen().contains("\"Harbor of Echoes\""));

        // The wait lets the server list load before its entries are looked for; the current stream
        // still shows as Main 720p.
        phone.step("tap:Servers");
        phone.step("wait:1500");
        assertTrue(phone.screen(), phone.screen().contains("\"Backup 1080p\""));
        assertTrue(phone.screen(), phone.screen().contains("#player_stream \"Main 720p\""));
        // Picking the backup server swaps the played link to sample2.mp4 and sets the controller's
        // currentQuality to the server's name.
        phone.step("tap:Backup 1080p");
        assertEquals(base + "media/sample2.mp4", uri(player));
        assertEquals("Backup 1080p", player.getPlayerController().currentQuality.get());
        assertTrue(phone.screen(), phone.screen().contains("#player_stream \"Backup 1080p\""));

        phone.step("tap:Speed");
        phone.step("tap:1.5x");
        // A delta of 0 works because 1.5 is exact in float, so any other speed fails.
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);
        assertEquals("Speed (1.5x)", player.getPlayerController().speedText.get());
    }

    /** Opens one of the player's panels of titles by genre and picks Drama in its spinner. */
    private void pickDramaIn(String panelButton, String spinner) {
        phone.step("tap:" + panelButton);
        phone.step("wait:1500");
        // The spinner is tapped by its id, then the Drama entry by its text.
        phone.step("tap:" + spinner);
        phone.step("tap:Drama");
    }

    @Test
    public void aTitleOfTheGenreChosenInThePlayerPlays() {
        String base = StartRunner.startApiServer();
        EasyPlexMainPlayer player = play(base + "media/sample.mp4", "{\"id\":\"1\",\"title\":\"Harbor of Echoes\"}");
        pickDramaIn("Genres", "spinnerMediaStreaming");
        phone.step("wait:1500");
        assertTrue(phone.screen(), phone.screen().contains("#currentStreamingGenre \"Drama\""));
        // After the genre's titles load, City News 24 is tapped. The player then shows it as the
        // title with its Live 720p stream and media id 301, the same id the details test opens as
        // a streaming title.
        phone.step("tap:City News 24");
        assertTrue(phone.screen(), phone.screen().contains("#player_title \"City News 24\""));
        assertTrue(phone.screen(), phone.screen().contains("#player_stream \"Live 720p\""));
        assertEquals("301", player.playbackInfo.getMediaId());
    }

    /**
     * The movies and series panels, on a player whose Genres panel was not opened: that panel's list follows every
     * genre the others pick (the first commit's shared selectedValue) and would race them for the shared list.
     */
    @Test
    public void aMovieAndASerieOfTheGenreChosenInThePlayerPlay() {
        String base = StartRunner.startApiServer();
        EasyPlexMainPlayer player = play(base + "media/sample.mp4", "{\"id\":\"1\",\"title\":\"Harbor of Echoes\"}");
        pickDramaIn("Movies", "movies_list_spinner");
        phone.step("wait:3000");
        phone.step("tap:The Last Lantern");
        assertTrue(phone.screen(), phone.screen().contains("#player_title \"The Last Lantern\""));
        // Closes the movies panel so the Series button can be tapped next.
        phone.step("tap:close_movies_list");
        pickDramaIn("Series", "series_list_spinner");
        phone.step("wait:3000");
        phone.step("tap:Night Shift Diaries");
        phone.step("wait:1000");
        assertTrue(phone.screen(), phone.screen().contains("#player_title \"Night Shift Diaries\""));
        // Neither pick changed the link the ExoPlayer plays; it is still sample.mp4.
        assertEquals(base + "media/sample.mp4", uri(player));
    }

    @Test
    public void anEmbedLinkOpensInTheWebPlayer() {
        String base = StartRunner.startApiServer();
        // Title 4 has a Web player server. Choosing it starts EmbedActivity, with the link in the
        // "link" extra.
        play(base + "media/sample.mp4", "{\"id\":\"4\",\"title\":\"Laugh Track\"}");
        phone.step("tap:Servers");
        phone.step("wait:1500");
        phone.step("tap:Web player");
        assertTrue(phone.screen(), phone.top() instanceof EmbedActivity);
        assertEquals(base + "embed/sample", phone.top().getIntent().getStringExtra("link"));
    }

    @Test
    public void aChosenSubtitleIsShownOverTheSameLink() {
        String base = StartRunner.startApiServer();
        EasyPlexMainPlayer player = play(base + "media/sample.mp4", "{\"id\":\"1\",\"title\":\"Harbor of Echoes\"}");
        phone.step("tap:Subtitles");
        phone.step("wait:1500");
        // Choosing Spanish keeps the same video link and adds es.vtt as the media item's first
        // subtitle configuration.
        phone.step("tap:Spanish");
        com.google.android.exoplayer2.MediaItem playing = player.player.getCurrentMediaItem();
        assertEquals(base + "media/sample.mp4", playing.localConfiguration.uri.toString());
        assertEquals(base + "media/es.vtt", playing.localConfiguration.subtitleConfigurations.get(0).uri.toString());
    }

    @Test
    public void theNextEpisodeFollowsAtTheEnd() {
        String base = StartRunner.startApiServer();
        Activity from = phone.launch();
        // Starts an episode from an AdRequest2 parsed from JSON: id 1001, named part 1.
        ImageUtils.playEpisode(from, base + "media/sample.mp4",
                new Gson().fromJson("{\"id\":1001,\"name\":\"Night Shift Diaries S1, part 1\"}", AdRequest2.class),
                new UserSession(from));
        phone.settle(1500);
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) phone.top();
        // Seeking to the duration ends playback. The 2000 ms wait lets the player load the next
        // episode, id 1002, part 2.
        player.player.seekTo(player.player.getDuration());
        phone.step("wait:2000");
        assertTrue(phone.screen(), phone.screen().contains("\"Night Shift Diaries S1, part 2\""));
        assertEquals("1002", player.getPlayerController().getMediaId());
    }

    @Test
    public void aScreenThatPassesTheTitleNamesWhatPlaysByIt() {
        String base = StartRunner.startApiServer();
        Activity from = phone.launch();
        // As the movie rows launch it: stream name, title and slug before the link, the rest by position.
        PlaybackInfo info = PlaybackInfo.create("1", null, "Main", "Harbor of Echoes", "harbor-of-echoes",
                base + "media/sample.mp4", "2021", null, 1, null, null, null, null, null, null, null, "2021", 720,
                null, null, null, null, null, null, 0f, null, null, null);
        MediaItem movie = new Gson().fromJson("{\"id\":\"1\",\"title\":\"Harbor of Echoes\"}", MediaItem.class);
        // Skips ImageUtils and passes the PlaybackInfo under MEDIA_KEY and the movie under
        // MOVIE_KEY. The controller's media title then comes from the title argument given to
        // PlaybackInfo.create.
        from.startActivity(new Intent(from, EasyPlexMainPlayer.class)
                .putExtra(EasyPlexMainPlayer.MEDIA_KEY, info).putExtra(EasyPlexMainPlayer.MOVIE_KEY, movie));
        phone.settle(300);
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) phone.top();
        assertEquals(base + "media/sample.mp4", uri(player));
        assertEquals("Harbor of Echoes", player.getPlayerController().getMediaTitle());
    }

    @Test
    public void leavingKeepsThePositionAndTheNextOpeningGoesOnFromIt() {
        String base = StartRunner.startApiServer();
        EasyPlexMainPlayer player = play(base + "media/sample.mp4", "{\"id\":\"1\",\"title\":\"Harbor of Echoes\"}");
        // Pausing first keeps the position at the 900 ms seek target while back is pressed.
        // Leaving then stores a resume entry for id 1.
        player.player.pause();
        player.player.seekTo(900);
        phone.step("back");
        assertTrue(player.repository.resumeDao.hasResume(1));

        EasyPlexMainPlayer again = play(base + "media/sample.mp4", "{\"id\":\"1\",\"title\":\"Harbor of Echoes\"}");
        // At least 900 because the reopened player may already have advanced past the saved
        // position.
        assertTrue(again.player.getCurrentPosition() >= 900);
    }

    @Test
    public void aPlayerAppThatIsNotInstalledOpensItsStorePage() {
        String base = StartRunner.startApiServer();
        EasyPlexMainPlayer player = play(base + "media/sample.mp4", "{\"id\":\"1\",\"title\":\"Harbor of Echoes\"}");
        // Drops earlier started intents, so getNextStartedActivity below returns the one the
        // dialog choice starts.
        Shadows.shadowOf(player.getApplication()).clearNextStartedActivities();
        // Only the store can open a link here: an app that is not installed is not found, as on a phone.
        Shadows.shadowOf(player.getApplication()).checkActivities(true);
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // Only this store link resolves, so the player app itself is not found and the choice
        // falls back to its store page.
        Shadows.shadowOf(player.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")), store);
        phone.step("tap:Other players");
        // The choice is clicked here, not through the runner, which would follow the started intent itself.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 0 is the first entry of the choice list, the app whose store link was
        // registered above.
        choices.performItemClick(null, 0, 0);
        Intent started = Shadows.shadowOf(player.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=org.videolan.vlc", started.getDataString());
    }

    @Test
    public void noLinkSaysSoAndPlaysNothing() {
        // A null link leaves the player field null and shows the player_no_stream text instead of
        // playing.
        EasyPlexMainPlayer player = play(null, "{\"id\":\"1\",\"title\":\"Harbor of Echoes\"}");
        assertNull(player.player);
        assertTrue(phone.screen(), phone.screen().contains(player.getString(R.string.player_no_stream)));
    }

    @Test
    public void premiumTitleIsNotPlayedWithoutASubscription() {
        String base = StartRunner.startApiServer();
        // premium set to 1, under the session play creates, keeps the player unbuilt and shows the
        // premium notice view.
        EasyPlexMainPlayer player = play(base + "media/sample.mp4", "{\"id\":\"2\",\"title\":\"Paid\",\"premium\":1}");
        assertNull(player.player);
        assertEquals(View.VISIBLE, player.findViewById(R.id.view_media_is_premuim).getVisibility());
    }
}
