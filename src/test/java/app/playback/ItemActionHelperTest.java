/*
 * Builds an ItemActionHelper row from the launched app's component objects, gives it one Episode
 * with the wanted id, and binds it. tap clicks the row and waits two seconds for the server and
 * the player. Before the long press, the long-press test stores the row's item in continue
 * watching, so there is a record to remove.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.pelnovik.EasyPlexApp;
import com.pelnovik.R;
import com.pelnovik.StartRunner;
import com.pelnovik.data.local.ResumeDao;
import com.pelnovik.di.AppComponent;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import data.AnimeRepository;
import models.Episode;
import repositories.MediaRepository;
import session.AdsManager;
import session.UserSession;

/**
 * The continue-watching row: a tap on a begun title plays it in the player, against the stub server; a long press
 * takes it off the row.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemActionHelperTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own runner, which row
     * and tap share.
     */
    private final StartRunner phone = new StartRunner();

    private ItemActionHelper.ViewHolder row(String id) {
        Activity from = phone.launch();
        AppComponent c = ((EasyPlexApp) from.getApplication()).component();
        ItemActionHelper row = new ItemActionHelper(from, c.get(UserSession.class), c.get(MediaRepository.class),
                c.get(AnimeRepository.class), c.get(AdsManager.class));
        Episode record = new Episode(id, null, null, null, null, null);
        record.type = "0";
        row.setItems(Collections.singletonList(record));
        ItemActionHelper.ViewHolder holder = row.onCreateViewHolder(new FrameLayout(from), 0);
        row.onBindViewHolder(holder, 0);
        return holder;
    }

    private void tap(String id) {
        row(id).itemView.performClick();
        // Two seconds lets the server answer and the player open before the tests read the top
        // screen.
        phone.settle(2000);
    }

    @Test
    public void aLongPressTakesTheTitleOffTheRow() {
        StartRunner.startApiServer();
        ItemActionHelper.ViewHolder holder = row("1");
        // The DAO is reached through the row's owner, so the record inserted here lives in the
        // same store the delete acts on.
        ResumeDao records = holder.owner.repository.resumeDao;
        records.insert(holder.item);
        holder.itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        phone.settle(500);
        // After the delete choice and a short wait, no resume record with id 1 may remain.
        assertFalse(records.hasResume(1));
    }

    @Test
    public void aBegunMoviePlaysFromItsFirstLink() {
        String base = StartRunner.startApiServer();
        tap("1");
        assertTrue(phone.screen(), phone.top() instanceof EasyPlexMainPlayer);
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) phone.top();
        // The player must be on the server's base address plus media/sample.mp4, showing the title
        // the server gives for id 1.
        assertEquals(base + "media/sample.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Harbor of Echoes", player.getPlayerController().getMediaTitle());
    }

    @Test
    public void aTitleTheServerDoesNotKnowSaysThereIsNoStream() {
        StartRunner.startApiServer();
        tap("999");
        // The server has no title under 999, so the expected outcome is the no-stream toast.
        assertEquals(phone.top().getString(R.string.player_no_stream), ShadowToast.getTextOfLatestToast());
    }
}
