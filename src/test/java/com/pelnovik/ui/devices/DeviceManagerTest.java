/*
 * Signs the premium user in on the login screen, then opens the device manager. The test checks
 * that user's device list before and after one device is removed.
 */
package com.pelnovik.ui.devices;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelnovik.ui.AccountScreens;
import com.pelnovik.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {
    private final AccountScreens app = new AccountScreens();

    @Test
    public void theUsersDevicesAreListedAndOneIsSignedOut() {
        app.open(LoginActivity.class);
        app.steps("type:email=premium@example.com", "type:password=password2", "tap:signInButton");
        app.open(DeviceManager.class);
        String screen = app.phone.screen();
        // Pixel must not be among this user's listed devices.
        assertTrue(screen, screen.contains("Living room TV") && screen.contains("Tablet") && !screen.contains("Pixel"));
        app.steps("tap:removeDevice");
        screen = app.phone.screen();
        // After one removal, Living room TV is gone and Tablet stays.
        assertTrue(screen, screen.contains("toast: Device removed.") && screen.contains("Tablet"));
        assertFalse(screen, screen.contains("Living room TV"));
    }
}
