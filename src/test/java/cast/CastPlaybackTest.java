/*
 * Checks what Play does with and without a cast session. Before each test, the API server is
 * started and its app settings are fetched and saved on the user session. After each test, the
 * session is ended on the CastQueueManager so that none carries into the next test. A session is
 * made by reporting a started CastSession subclass that calls itself connected and hands out a
 * RecordingClient; the client's overridden queueLoad and queueAppendItem keep their items for the
 * assertions. playNow picks the first entry of the queue menu popup.
 */
package cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.gson.Gson;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.cast.ExpandedControlsActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ads.CastController;
import app.ads.RewardedVideoCallback;
import app.episodes.EpisodeItem;
import app.module.AppModule;
import app.playback.CastMenuItemListener;
import app.module.RetrofitServiceProvider;
import media.MediaItem;

/** Play with no cast device (the player opens) and with a cast session stand-in (the title is loaded on its client). */
@RunWith(RobolectricTestRunner.class)
public class CastPlaybackTest {
    private final StartRunner phone = new StartRunner();

    /** Stand-in for a connected session's remote client: records what is loaded on it. */
    static final class RecordingClient extends RemoteMediaClient {
        /**
         * Holds the items from the last queueLoad call; it stays null until a load is made, which
         * the append test relies on.
         */
        MediaQueueItem[] loaded;
        MediaQueueItem appended;

        RecordingClient() {
            super(new com.google.android.gms.cast.internal.zzas(null));
        }

        @Override
        public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int start, int repeat, JSONObject data) {
            loaded = items;
            return null;
        }

        @Override
        public PendingResult<MediaChannelResult> queueAppendItem(MediaQueueItem item, JSONObject data) {
            appended = item;
            return null;
        }
    }

    @Before
    public void serverSettings() {
        // blockingGet waits for the fetched settings, so each test starts with the server's
        // settings already saved.
        StartRunner.startApiServer();
        AppModule.provideUserSession(RuntimeEnvironment.getApplication())
                .saveSettings(new RetrofitServiceProvider(new AppModule(), 1).get().getAppSettings().blockingGet());
    }

    @After
    public void endSession() {
        // getInstance hands back the manager that startSession informed, so ending the session
        // here keeps a connected session from reaching the next test.
        CastQueueManager.getInstance(RuntimeEnvironment.getApplication()).sessionListener.onSessionEnded(null, 0);
    }

    private void openMovie() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the id is given; the title asserted later has to come from the server during the
        // 1.5 s settle.
        app.startActivity(new Intent(app, MovieDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"1\"}", MediaItem.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(1500);
    }

    @Test
    public void withNoCastDeviceTheCastButtonShowsAndPlayGoesOnInThePlayer() {
        openMovie();
        assertTrue(phone.screen(), phone.screen().contains("MediaRouteButton #media_route_button"));
        // getCastSession returning null is the no-device case, in which Play opens the player.
        assertNull(helpers.DialogUtils.getCastSession(RuntimeEnvironment.getApplication()));
        phone.step("tap:PlayButtonIcon");
        assertTrue(phone.screen(), phone.top() instanceof EasyPlexMainPlayer);
    }

    /** A connected session stand-in whose remote client records the loads, as the framework reports it started. */
    private RecordingClient startSession() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingClient client = new RecordingClient();
        CastSession session = new CastSession(app, "cast", "session-1", new CastOptions.Builder().build(), null, null) {
            // Forced to true so the code sees a connected session without any device present.
            @Override
            public boolean isConnected() {
                return true;
            }

            @Override
            public RemoteMediaClient getRemoteMediaClient() {
                return client;
            }
        };
        // Reported through the manager's own listener, the same way the framework announces a
        // started session.
        CastQueueManager.getInstance(app).sessionListener.onSessionStarted(session, "session-1");
        return client;
    }

    /** Picks "Play now" in the queue menu that casting shows. */
    private static void playNow() {
        ListView queueMenu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The first entry must read "Play now"; clicking position 0 picks it.
        assertEquals("Play now", queueMenu.getAdapter().getItem(0).toString());
        queueMenu.performItemClick(null, 0, 0);
    }

    @Test
    public void withACastSessionPlayNowLoadsTheMovieOnTheRemoteClient() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingClient client = startSession();
        openMovie();
        phone.step("tap:PlayButtonIcon");
        // With a session connected, Play leaves the details screen on top and shows the queue menu
        // instead of opening the player.
        assertTrue(phone.top() instanceof MovieDetailsActivity);
        playNow();

        assertEquals(1, client.loaded.length);
        // Calling startApiServer again is expected to return the same base address it returned in
        // serverSettings.
        assertEquals(StartRunner.startApiServer() + "media/sample.mp4", client.loaded[0].getMedia().getContentId());
        assertEquals("Harbor of Echoes", client.loaded[0].getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals("video/mp4", client.loaded[0].getMedia().getContentType());
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        // Once the title is loaded, the expanded controls screen is the next activity started.
        assertEquals(ExpandedControlsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** An episode row whose rewarded ad has run: the episode plays, on the cast device when a session is connected. */
    @Test
    public void aRewardedEpisodePlaysInThePlayerOrOnTheCastSession() {
        Application app = RuntimeEnvironment.getApplication();
        CastController row = new CastController();
        row.items = List.of(new Gson().fromJson("{\"episodeName\":\"Pilot\",\"serieName\":\"Night Shift\","
                + "\"seasonNumber\":\"1\",\"episodeNumber\":\"2\",\"link\":\"http://127.0.0.1/e.mp4\"}", EpisodeItem.class));
        row.context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(row.context);
        CastController.ItemHolder holder = row.onCreateViewHolder(parent, 0);
        row.onBindViewHolder(holder, 0);
        // One callback is kept and fired twice, so the only difference between the two plays is
        // whether a session is connected.
        RewardedVideoCallback adEnd = new RewardedVideoCallback(new CastController.RewardAdsHandler(row, holder), row.items.get(0), 0);

        adEnd.onRewardedVideoFinished(1, "coins");
        // No session exists yet, so the episode goes to the player.
        assertEquals(EasyPlexMainPlayer.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        RecordingClient client = startSession();
        adEnd.onRewardedVideoFinished(1, "coins");
        playNow();
        assertEquals("http://127.0.0.1/e.mp4", client.loaded[0].getMedia().getContentId());
        // The cast title is built from the item as serie name : S season E episode : episode name,
        // which here gives "Night Shift : S1E2 : Pilot".
        assertEquals("Night Shift : S1E2 : Pilot", client.loaded[0].getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals("video/mp4", client.loaded[0].getMedia().getContentType());
    }

    /** With titles already queued on the device, "add to queue" from the player's menu appends the title. */
    @Test
    public void addToQueueAppendsToAQueueThatIsPlaying() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingClient client = new RecordingClient();
        MediaInfo playing = new MediaInfo.Builder("http://127.0.0.1/a.mp4").build();
        // A one-item queue at index 0 is set first, so the device already has titles queued.
        CastQueueManager.getInstance(app).setQueue(List.of(new MediaQueueItem.Builder(playing).build()), 0, false);
        MediaInfo next = new MediaInfo.Builder("http://127.0.0.1/b.mp4").build();

        assertTrue(new CastMenuItemListener(app, next, client, "B", null, 1)
                .onMenuItemClick(new RoboMenuItem(com.pelnovik.R.id.action_add_to_queue)));
        // No load happened, so the existing queue was not replaced; the new title went through
        // queueAppendItem, and a toast confirms it.
        assertNull(client.loaded);
        assertEquals("http://127.0.0.1/b.mp4", client.appended.getMedia().getContentId());
        assertEquals("Item added to queue", ShadowToast.getTextOfLatestToast());
    }
}
