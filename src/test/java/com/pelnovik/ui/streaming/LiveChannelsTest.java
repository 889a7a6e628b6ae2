package com.pelnovik.ui.streaming;

import static org.junit.Assert.assertTrue;

import com.pelnovik.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's "Live TV" entry lists the stub server's live channels, a channel opens its details, and its
 * favorite button puts it on the watchlist and takes it off.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelsTest {
    @Test
    public void liveTvListsTheChannelsAndOneOpens() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("wait:1500");
        phone.step("tap:Live TV");
        phone.step("wait:1000");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#title \"City News 24\"") && screen.contains("#title \"Laugh Channel\""));
        phone.step("tap:City News 24");
        phone.step("wait:1000");
        assertTrue(phone.screen(), phone.top() instanceof StreamingetailsActivity);
        // a guest's favorite button keeps the channel on the local watchlist, and a second tap takes it off
        phone.step("tap:favoriteIcon");
        phone.step("wait:300");
        assertTrue(phone.screen().contains("toast: Added To Watchlist"));
        phone.step("tap:favoriteIcon");
        assertTrue(phone.screen().contains("toast: Removed From Watchlist"));
    }
}
