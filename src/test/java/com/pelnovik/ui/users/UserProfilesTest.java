/*
 * Signs in through LoginActivity with AccountScreens, opens UserProfiles, adds a profile named
 * Second and picks it. Picking it must write its name under profile_name in the "Preferences"
 * shared preferences and lead to a BaseActivity screen. The test reads the preferences directly
 * rather than the screen.
 */
package com.pelnovik.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelnovik.ui.AccountScreens;
import com.pelnovik.ui.base.BaseActivity;
import com.pelnovik.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {
    private final AccountScreens app = new AccountScreens();

    @Test
    public void anAddedProfileIsListedAndChosen() {
        app.open(LoginActivity.class);
        app.steps("type:email=free@example.com", "type:password=password1", "tap:signInButton");
        app.open(UserProfiles.class);
        app.steps("tap:addProfile", "type:profileName=Second", "tap:profileSave");
        assertTrue(app.phone.screen(), app.phone.screen().contains("#profileTitle \"Second\""));
        app.steps("tap:Second");
        assertEquals("Second", RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0)
                .getString("profile_name", null));
        assertTrue(app.phone.top() instanceof BaseActivity);
    }
}
