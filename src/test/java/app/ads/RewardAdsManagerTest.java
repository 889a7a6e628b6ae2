/*
 * Builds one episode row bound to a premium episode and a fresh session, then checks each step of
 * starting playback through Robolectric's application shadow. A tap must only open a dialog, and a
 * failed ad load must start nothing. Only the ad-completed callback on the row's handler starts
 * the player activity.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.episodes.EpisodeItem;
import session.UserSession;

/** An episode row behind the rewarded gate: a premium episode stays locked for a non-subscriber; an ad's end plays. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdsManagerTest {
    @Test
    public void premiumEpisodeIsRefusedAndAnAdsEndPlaysTheEpisode() {
        Application app = RuntimeEnvironment.getApplication();
        RewardAdsManager row = new RewardAdsManager();
        row.items = List.of(new Gson().fromJson("{\"episodeName\":\"Pilot\",\"premium\":1,"
                + "\"link\":\"http://127.0.0.1/e.mp4\"}", EpisodeItem.class));
        row.context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // One session object fills both fields, so the row's preference reads and settings reads
        // agree.
        row.preferences = row.settings = new UserSession(app);
        RewardAdsManager.ItemHolder holder = row.onCreateViewHolder(new FrameLayout(row.context), 0);
        row.onBindViewHolder(holder, 0);

        holder.itemView.performClick();
        // The dialog is the refusal; nothing has been launched at this point.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // A load failure reported to the row's listener must leave the episode locked.
        new AdLoadedShowListener(holder.handler, row.items.get(0), 0).onUnityAdsFailedToLoad("p", null, "no ad");
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        // Completing the ad unlocks the same item at position 0 and starts the player.
        holder.handler.onAdCompleted(row.items.get(0), 0);
        assertEquals(EasyPlexMainPlayer.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
