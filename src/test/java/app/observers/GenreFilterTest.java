/*
 * Walks the genres screen through StartRunner steps: it taps views by id or by visible text and
 * waits for the server, then reads a text dump of the screen in which each view appears as #id
 * "text".
 */
package app.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelnovik.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The animes-by-genre screen against the stub API server: a list first, then a picked genre's titles. */
@RunWith(RobolectricTestRunner.class)
public class GenreFilterTest {

    @Test
    public void pickingAGenreListsItsTitles() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("tap:navigation_genres");
        phone.step("wait:1500");
        String screen = phone.screen();
        // Before any genre is picked, the screen shows the filter header, here "OVA", and that
        // filter's titles.
        assertTrue(screen, screen.contains("#filter_title \"OVA\"") && screen.contains("#movietitle \"Moon Bakery\""));

        phone.step("tap:genre_spinner");
        phone.step("tap:Animation");
        phone.step("wait:1500");
        screen = phone.screen();
        // Picking a genre swaps the filter header for the genre header, and all four titles of
        // that genre must be listed.
        assertTrue(screen, screen.contains("#genre_title \"Animation\"") && !screen.contains("#filter_title"));
        for (String title : new String[]{"Paper Planets", "Sky Tamer", "Moon Bakery", "Iron Petals"}) {
            assertTrue(screen, screen.contains("#movietitle \"" + title + "\""));
        }
    }

    @Test
    public void theDubbedChoiceListsDubbedAnimesThatOpen() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("tap:navigation_genres");
        phone.step("wait:1500");
        phone.step("tap:filter_spinner");
        phone.step("tap:Dubbed");
        phone.step("wait:1500");
        String screen = phone.screen();
        // The dubbed filter keeps Sky Tamer and leaves out Moon Bakery; tapping that title must
        // open the anime screen.
        assertTrue(screen, screen.contains("#movietitle \"Sky Tamer\"") && !screen.contains("#movietitle \"Moon Bakery\""));
        phone.step("tap:Sky Tamer");
        assertEquals("AnimeDetailsActivity", phone.top().getClass().getSimpleName());
    }
}
