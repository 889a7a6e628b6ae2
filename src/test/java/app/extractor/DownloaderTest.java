/*
 * Runs the link extractor on three links served by the local API server and records each callback
 * as text. A stream is recorded as its quality and file name, followed by whether several streams
 * were offered; a failure is recorded as just "error".
 */
package app.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelnovik.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.quality.QualityOption;

/** The link extractor: a host's player page gives its videos best first; a missing link gives the error. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    private final StartRunner phone = new StartRunner();
    private final List<String> heard = new ArrayList<>();

    private void extract(String link) {
        Downloader downloader = new Downloader(RuntimeEnvironment.getApplication());
        downloader.listener = new Downloader.CastDialogOwner() {
            @Override
            public void onError() {
                heard.add("error");
            }

            @Override
            public void onStreamsLoaded(ArrayList<QualityOption> links, boolean multiple) {
                for (QualityOption option : links) {
                    // Only the last path segment is kept, so the records don't depend on the
                    // server's address.
                    heard.add(option.quality + " " + option.url.substring(option.url.lastIndexOf('/') + 1));
                }
                heard.add(multiple ? "pick" : "one");
            }
        };
        downloader.extract(link);
        // The wait lets the listener's callbacks arrive before the list is checked.
        phone.settle(1000);
    }

    @Test
    public void aPlayerPageGivesItsVideosBestFirstAndAMissingLinkAnError() {
        String base = StartRunner.startApiServer();
        extract(base + "embed/sample");
        // The player page lists two videos, 720p before 360p, and is marked as a choice.
        assertEquals(List.of("720p sample.mp4", "360p sample2.mp4", "pick"), heard);
        heard.clear();
        extract(base + "media/sample.mp4");
        // A direct file link gives a single stream under the Default quality.
        assertEquals(List.of("Default sample.mp4", "one"), heard);
        heard.clear();
        extract(base + "media/missing.mp4");
        assertTrue(heard.toString(), heard.equals(List.of("error")));
    }
}
