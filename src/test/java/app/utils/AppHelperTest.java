/*
 * Feeds five quality entries through addUniqueEntry and checks the list filterAndSortEntries
 * returns.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import app.quality.QualityOption;
import org.junit.Test;

/** The quality list rules: one entry a title, only titles starting with a digit (or empty), best first. */
public class AppHelperTest {

    @Test
    public void qualitiesAreDeduplicatedFilteredAndSortedBestFirst() {
        ArrayList<QualityOption> list = new ArrayList<>();
        AppHelper.addUniqueEntry("u1", "720p", list);
        AppHelper.addUniqueEntry("u2", "720P", list);
        AppHelper.addUniqueEntry("u3", "HD", list);
        AppHelper.addUniqueEntry("u4", "1080p", list);
        AppHelper.addUniqueEntry(null, "480p", list);
        // Of the five, "720P" repeats "720p" apart from case, "HD" starts with no digit, and the
        // 480p entry has a null url; 1080p then 720p remain.
        ArrayList<QualityOption> sorted = AppHelper.filterAndSortEntries(list);
        assertEquals(2, sorted.size());
        assertEquals("u4", sorted.get(0).url);
        assertEquals("u1", sorted.get(1).url);
        // An empty list gives null, not an empty list.
        assertNull(AppHelper.filterAndSortEntries(new ArrayList<>()));
    }
}
