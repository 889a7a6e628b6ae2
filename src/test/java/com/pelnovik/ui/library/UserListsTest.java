/*
 * Drives the app as a user would and then checks the library tab's dumped screen text, where each
 * entry reads as #id "text". Steps go through StartRunner: taps by text or id, waits and back
 * presses. The first test adds and plays a movie from its details screen and expects it in both
 * the watchlist and the history. The second test adds a series, then repeats the same taps to
 * remove it, and expects an empty watchlist.
 */
package com.pelnovik.ui.library;

import static org.junit.Assert.assertTrue;

import com.pelnovik.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's lists as the details screen fills them: its favourite button and its play button. */
@RunWith(RobolectricTestRunner.class)
public class UserListsTest {

    @Test
    public void aMovieAddedAndPlayedFromItsDetailsIsInTheWatchlistAndTheHistory() {
        StartRunner phone = new StartRunner();
        phone.launch();
        // The whole route is one semicolon-joined string, split and run step by step in order.
        for (String step : ("wait:1500;tap:Harbor of Echoes;wait:1500;tap:favoriteIcon;wait:500;tap:PlayButtonIcon;"
                + "wait:1000;back;wait:500;back;wait:500;tap:navigation_library;wait:500").split(";")) {
            phone.step(step);
        }
        String screen = phone.screen();
        String title = "#row_title \"Harbor of Echoes\"";
        // The text before #continue_title is the watchlist part. If that marker were absent,
        // indexOf would give -1 and substring would throw instead of failing the assertion.
        assertTrue(screen, screen.substring(0, screen.indexOf("#continue_title")).contains(title));
        assertTrue(screen, screen.substring(screen.indexOf("#history_title")).contains("#title \"Harbor of Echoes\""));
    }

    @Test
    public void aSerieAddedFromItsDetailsIsInTheWatchlistUntilASecondTap() {
        StartRunner phone = new StartRunner();
        phone.launch();
        // Kept in one variable so the second run taps favoriteIcon again on the same title,
        // undoing the first tap.
        String toLibrary = "tap:Garden City;wait:1500;tap:favoriteIcon;wait:500;back;wait:500;tap:navigation_library;wait:500";
        for (String step : ("wait:1500;" + toLibrary).split(";")) {
            phone.step(step);
        }
        String screen = phone.screen();
        String watchlist = screen.substring(screen.indexOf("#watchlist_rows"), screen.indexOf("#continue_title"));
        assertTrue(screen, watchlist.contains("#row_title \"Garden City\""));
        // Going home first puts the Garden City row back on screen so its tap can find it.
        for (String step : ("tap:navigation_home;wait:1500;" + toLibrary).split(";")) {
            phone.step(step);
        }
        screen = phone.screen();
        assertTrue(screen, screen.contains("#watchlist_empty") && !screen.contains("\"Garden City\""));
    }
}
