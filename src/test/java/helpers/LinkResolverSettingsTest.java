/*
 * Checks DialogUtils' reading of stored settings and ImageUtils' byte formatting. The settings
 * test saves settings parsed from JSON, with a whitespace-only token and apiKey "k1", into a
 * UserSession over its own preferences file "t". It then expects isExpired and isRestricted to be
 * true and isKeyMissing to be false. byteSizes fixes the format in both unit modes: with true,
 * 1500 becomes "1.5 kB"; with false, 2 × 1024 × 1024 becomes "2.0 MiB"; 512 stays "512 B".
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.ImageUtils;
import session.AppSettings;
import session.UserSession;

/**
 * The link resolver takes a setting (token, API key, extractor key ...) only when it is not blank; the download
 * rows show sizes in 1000 or 1024 units.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkResolverSettingsTest {
    @Test
    public void blankSettingsAreNotPassedOn() {
        Context context = ApplicationProvider.getApplicationContext();
        UserSession session = new UserSession(context.getSharedPreferences("t", Context.MODE_PRIVATE));
        session.saveSettings(new Gson().fromJson("{\"token\":\"  \",\"apiKey\":\"k1\"}", AppSettings.class));
        assertTrue(DialogUtils.isExpired(session));
        assertFalse(DialogUtils.isKeyMissing(session));
        assertTrue(DialogUtils.isRestricted(session));
    }

    @Test
    public void byteSizes() {
        assertEquals("512 B", ImageUtils.formatBytes(512, true));
        assertEquals("1.5 kB", ImageUtils.formatBytes(1500, true));
        assertEquals("2.0 MiB", ImageUtils.formatBytes(2 * 1024 * 1024, false));
    }
}
