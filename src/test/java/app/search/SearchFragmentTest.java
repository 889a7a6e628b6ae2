/*
 * Opens the search tab and types three queries in turn, each replacing the last, and reads the
 * screen dump after waiting for the answers. Before anything is typed, the tab already lists a
 * title. "sky" narrows the list to one title, "lantern" finds another, and a query with no match
 * shows the empty view and no loading bar.
 */
package app.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelnovik.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search tab against the stub API server: typed queries show their titles, or the no-results view. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Test
    public void typingAQueryShowsTheMatchingTitles() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("tap:navigation_search");
        phone.step("wait:1000");
        assertTrue(phone.screen(), phone.screen().contains("#result_title \"Signal Lost\""));

        phone.step("type:search_input=sky");
        phone.step("wait:1500");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#results_title \"Results - 1\"") && screen.contains("#result_title \"Sky Tamer\""));
        // The earlier title must be gone, which shows the results replace the list rather than
        // adding to it.
        assertFalse(screen, screen.contains("Signal Lost"));

        phone.step("type:search_input=lantern");
        phone.step("wait:1500");
        assertTrue(phone.screen(), phone.screen().contains("#result_title \"The Last Lantern\""));

        phone.step("type:search_input=nothing like it");
        phone.step("wait:1500");
        screen = phone.screen();
        assertTrue(screen, screen.contains("#no_results_view") && !screen.contains("#result_title"));
        assertFalse(screen, screen.contains("#progress_bar"));
    }
}
