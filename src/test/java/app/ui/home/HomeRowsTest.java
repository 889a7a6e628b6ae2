/*
 * Launches the app against the API server and waits for the home answer. The tests then tap cards
 * and row titles by their text, or long-press cards in lists found by id. What opened is judged
 * from the top activity's class, the player's title and link, the latest toast, or the dialog
 * sections of the screen dump.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.pelnovik.StartRunner;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home answer's rows that the first-commit adapters fill, the lists their titles open, and the latest episodes. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {

    @Test
    public void theCastersTopRatedAndMoviesRowsShowTheHomeAnswersListsAndAMovieCardOpensTheMovieScreen() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("wait:1500");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#casters_title \"Casters\"") && screen.contains("\"Ada Marlow\"")
                && screen.contains("#rated_title \"Top Rated\"") && screen.contains("#movies_title \"Movies\""));
        // A movie card from the home rows must open the movie screen showing that title.
        phone.step("tap:The Last Lantern");
        phone.step("wait:1500");
        assertEquals("MovieDetailsActivity", phone.top().getClass().getSimpleName());
        assertTrue(phone.screen(), phone.screen().contains("\"The Last Lantern\""));
    }

    @Test
    public void aLatestEpisodesCardPlaysItsEpisodesLinkInThePlayer() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("wait:1500");
        phone.step("tap:Signal Lost S2, part 2");
        phone.step("wait:1500");
        assertTrue(phone.screen(), phone.top() instanceof EasyPlexMainPlayer);
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) phone.top();
        assertEquals("Signal Lost S2, part 2", player.getPlayerController().getMediaTitle());
        // Only the end of the link is checked, so the server's base address does not affect the
        // assertion.
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/sample.mp4"));
    }

    @Test
    public void theLatestEpisodesAndCastersTitlesOpenTheirListsAndACasterOpensItsDetails() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("wait:1500");
        phone.step("tap:Latest Episodes");
        phone.step("wait:1000");
        String screen = phone.screen();
        // The episode title also shows on the home row, so the search starts at the dialog section
        // to check the list itself.
        assertTrue(screen, screen.contains("#movietitle \"Latest Episodes\"")
                && screen.substring(screen.indexOf("== dialog")).contains("\"Signal Lost S2, part 1\""));
        // Back closes the latest-episodes list before the casters title is tapped.
        phone.step("back");
        phone.step("tap:Casters");
        phone.step("wait:1000");
        screen = phone.screen();
        // The search starts at the last dialog marker, so a dialog section listed before it cannot
        // satisfy the check.
        assertTrue(screen, screen.contains("#movietitle \"Popular Casters\"")
                && screen.substring(screen.lastIndexOf("== dialog")).contains("\"Dario Fenn\""));
        phone.step("tap:Dario Fenn");
        phone.step("wait:1000");
        assertEquals("CastDetailsActivity", phone.top().getClass().getSimpleName());
    }

    @Test
    public void topTenMoviesAndRecommendedCardsNameTheirTitleOnALongPressAndATrendingCardOpensItsTitlesScreenByType() {
        StartRunner phone = new StartRunner();
        phone.launch();
        // A long press on the second top-ten card, the first movies card and the third recommended
        // card must each toast that card's title.
        phone.step("wait:1500");
        ((ViewGroup) phone.find("top_ten_list")).getChildAt(1).performLongClick();
        assertEquals("Orbit Nine", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) phone.find("movies_list")).getChildAt(0).performLongClick();
        assertEquals("Harbor of Echoes", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) phone.find("selected_list")).getChildAt(2).performLongClick();
        assertEquals("Sky Tamer", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) phone.find("trending_list")).getChildAt(2).performClick();
        phone.step("wait:1500");
        // The third trending card is opened with a plain click and must lead to the anime screen.
        assertEquals("AnimeDetailsActivity", phone.top().getClass().getSimpleName());
    }
}
