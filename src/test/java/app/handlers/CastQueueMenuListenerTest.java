/*
 * Checks the cast queue menu's play-now item against a remote client that only records what it is
 * asked to load, with no cast device present. On an empty queue, the title's media info must
 * become the single queued item, set to autoplay, and the expanded controls screen must open. The
 * last check reads the receiver id from the app's cast options provider.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.pelnovik.R;
import com.pelnovik.ui.player.cast.CastOptionsProvider;
import com.pelnovik.ui.player.cast.ExpandedControlsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

/** The cast queue menu against a remote client stand-in, and the receiver the options provider names. */
@RunWith(RobolectricTestRunner.class)
public class CastQueueMenuListenerTest {

    /** Stand-in for the session's remote client: records what the menu loads. */
    static final class RecordingClient extends RemoteMediaClient {
        /**
         * Holds the items of the latest queue load; it stays null until the menu calls the load.
         */
        MediaQueueItem[] loaded;

        RecordingClient() {
            // The framework's media channel, built with no device behind it.
            super(new com.google.android.gms.cast.internal.zzas(null));
        }

        @Override
        public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int start, int repeat, JSONObject data) {
            loaded = items;
            // No pending result is returned, since only the recorded items are checked.
            return null;
        }
    }

    @Test
    public void playNowOnAnEmptyQueueLoadsTheTitleAndOpensTheControls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaInfo info = new MediaInfo.Builder("http://127.0.0.1/movie.mp4").setContentType("video/mp4").build();
        RecordingClient client = new RecordingClient();

        boolean handled = new CastQueueMenuListener(activity, info, client, 0)
                .onMenuItemClick(new RoboMenuItem(R.id.action_play_now));

        assertTrue(handled);
        assertEquals(1, client.loaded.length);
        // The queued item must carry the same content id the media info was built with.
        assertEquals("http://127.0.0.1/movie.mp4", client.loaded[0].getMedia().getContentId());
        assertTrue(client.loaded[0].getAutoplay());
        assertEquals(ExpandedControlsActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The provider is expected to name the Cast framework's default media receiver.
        assertEquals(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID,
                new CastOptionsProvider().getCastOptions(activity).getReceiverApplicationId());
    }
}
