package com.pelnovik.ui.upcoming;

import static org.junit.Assert.assertTrue;

import com.pelnovik.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upcoming titles screen, opened from the main navigation, lists what the stub API server announces; a row opens its title. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTitlesActivityTest {

    @Test
    public void theUpcomingScreenListsTitles() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("tap:navigation_upcoming");
        phone.step("wait:1000");
        String screen = phone.screen();
        assertTrue(screen, phone.top() instanceof UpcomingTitlesActivity);
        assertTrue(screen, screen.contains("#title \"Harbor of Echoes II\"") && screen.contains("#date \"Out on 2026-06-01\""));
        assertTrue(screen, screen.contains("#title \"Signal Lost: Season 3\"") && !screen.contains("#noResults"));
        // a row opens the title's own screen, which opens its details screen and closes; back returns to the list
        phone.step("tap:Harbor of Echoes II");
        phone.step("wait:1500");
        assertTrue(phone.screen(), phone.screen().contains("#text_movie_title \"Harbor of Echoes II\""));
        phone.step("tap:backbutton");
        assertTrue(phone.screen(), phone.top() instanceof UpcomingTitlesActivity && phone.screen().contains("#date \"Out on 2026-06-01\""));
    }
}
