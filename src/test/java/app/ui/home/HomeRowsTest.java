package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelnovik.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home answer's rows that the first-commit adapters fill: casters, top rated and movies. */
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
        phone.step("tap:The Last Lantern");
        phone.step("wait:1500");
        assertEquals("MovieDetailsActivity", phone.top().getClass().getSimpleName());
        assertTrue(phone.screen(), phone.screen().contains("\"The Last Lantern\""));
    }
}
