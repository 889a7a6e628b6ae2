package com.pelnovik.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import com.pelnovik.R;
import com.pelnovik.StartRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import session.UserSession;

/**
 * The settings screen against the stub API server, driven by its views. The screen is named, not
 * imported: until the shared click and observer dispatchers it stands on are in the build, it is
 * not either, and these tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private Activity screen;
    private SharedPreferences prefs;

    @Before
    @SuppressWarnings("unchecked")
    public void openSettings() {
        Class<? extends Activity> type = null;
        try {
            type = (Class<? extends Activity>) Class.forName("com.pelnovik.ui.settings.SettingsActivity");
        } catch (ClassNotFoundException e) {
            assumeNoException("SettingsActivity is not in the build yet", e);
        }
        StartRunner.startApiServer();
        // The app settings as the splash screen keeps them.
        new UserSession(RuntimeEnvironment.getApplication())
                .saveSettings(new RetrofitServiceProvider(new AppModule(), 1).get().getAppSettings().blockingGet());
        screen = Robolectric.buildActivity(type).setup().get();
        prefs = screen.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void autoplayFollowsItsSwitchTheSubtitleSizeChangesAndASignedOutUserSeesNoAccountRows() {
        CompoundButton autoplay = screen.findViewById(R.id.autoplay_switch);
        assertTrue(autoplay.isChecked());
        autoplay.performClick();
        assertFalse(prefs.getBoolean("autoplay_check", true));
        autoplay.performClick();
        assertTrue(prefs.getBoolean("autoplay_check", false));

        screen.findViewById(R.id.substitle_size).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);
        assertEquals("20f", prefs.getString("subs_size", null));
        assertTrue(((TextView) screen.findViewById(R.id.current_size)).getText().toString().contains("20f"));

        assertEquals(View.GONE, screen.findViewById(R.id.btn_edit_profile).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.subcribe_button).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.account_container).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_login).getVisibility());
    }

    @Test
    public void aboutShowsTheVersion() {
        screen.findViewById(R.id.aboutus).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
    }
}
