package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelnovik.StartRunner;
import com.pelnovik.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    @Test
    public void theHomeRowsShowTheServersTitlesAndATapOpensTheTitlesDetails() {
        StartRunner phone = new StartRunner();
        phone.launch();
        phone.step("wait:500");
        String screen = phone.screen();
        assertTrue(screen, phone.top() instanceof BaseActivity);
        assertTrue(screen, screen.contains("#series_title \"Series\""));
        assertTrue(screen, screen.contains("#title \"Night Shift Diaries\""));
        assertTrue(screen, screen.contains("#title \"Signal Lost S2, part 1\""));

        View card = phone.find("Night Shift Diaries");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.pelnovik.ui.seriedetails.SerieDetailsActivity", details.getComponent().getClassName());
        assertEquals("Night Shift Diaries", ((MediaItem) details.getSerializableExtra("movie")).getTitle());
    }
}
