package com.pelnovik.ui.streaming;

import static org.junit.Assert.assertTrue;

import com.pelnovik.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen's "Live TV" entry lists the stub server's live channels, and a channel opens its details. */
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
    }
}
