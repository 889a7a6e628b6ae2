package com.pelnovik.ui.splash;

import static org.junit.Assert.assertTrue;

import com.pelnovik.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsTheSplash() {
        StartRunner phone = new StartRunner();
        assertTrue(phone.launch() instanceof SplashActivity);
        assertTrue(phone.screen(), phone.screen().contains("\"Pelnovik\""));
    }
}
