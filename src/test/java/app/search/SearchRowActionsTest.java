/*
 * Searches for "lantern" through StartRunner steps, takes the view holder of the first search
 * result, and calls RewardedAdListener's completion callback on it directly, once with "0" and
 * once with "2", checking which activity each call starts. The started-activity queue is cleared
 * first, so each getNextStartedActivity read returns the launch made by the call just before it.
 */
package app.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A search result whose rewarded ad has run: "0" plays the title, "2" opens its details. */
@RunWith(RobolectricTestRunner.class)
public class SearchRowActionsTest {

    @Test
    public void aRewardedResultPlaysOrOpensTheTitle() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("tap:navigation_search");
        phone.step("type:search_input=lantern");
        // The wait lets the search answer arrive and the list bind;
        // findViewHolderForAdapterPosition gives null for a position with no bound holder.
        phone.step("wait:1500");
        RecyclerView results = phone.top().findViewById(R.id.results_recycler_view);
        AdUnitConfig.AdUnitDefaults row = (AdUnitConfig.AdUnitDefaults) results.findViewHolderForAdapterPosition(0);
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).clearNextStartedActivities();

        new RewardedAdListener(row.owner.items.get(0), row, "0").onRewardedVideoCompleted(null);
        assertEquals(EasyPlexMainPlayer.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        new RewardedAdListener(row.owner.items.get(0), row, "2").onRewardedVideoCompleted(null);
        assertEquals(MovieDetailsActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
