/*
 * Signs in a premium user, opens the profile editor showing their email, checks that a bad
 * password keeps the screen open, and then saves a rename.
 */
package com.pelnovik.ui.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelnovik.ui.AccountScreens;
import com.pelnovik.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    private final AccountScreens app = new AccountScreens();

    @Test
    public void theAccountIsShownAndARenameIsSaved() {
        app.open(LoginActivity.class);
        app.steps("type:email=premium@example.com", "type:password=password2", "tap:signInButton");
        app.open(EditProfileActivity.class);
        assertTrue(app.phone.screen().contains("#editEmail \"premium@example.com\""));
        // The screen stays on top after a "123" password, so the save was refused.
        app.steps("type:editPassword=123", "tap:saveButton");
        assertTrue(app.phone.top() instanceof EditProfileActivity);
        // The password is cleared with an empty value so that only the name change is sent. The
        // success toast follows and the screen closes.
        app.steps("type:editPassword=", "type:editName=Renamed Viewer", "tap:saveButton");
        String screen = app.phone.screen();
        assertTrue(screen, screen.contains("toast: تم تحديث حسابك بنجاح!"));
        assertFalse(screen, app.phone.top() instanceof EditProfileActivity);
    }
}
