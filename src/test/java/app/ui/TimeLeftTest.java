package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import models.Resume;

/** The time left a resume record shows: duration minus position, as -M:SS or -H:MM:SS. */
public class TimeLeftTest {
    @Test
    public void timeLeftOfAStoppedMovie() {
        Resume resume = new Resume(300_000, 1_054_000, 7, "main");
        assertEquals("-12:34", ImageUtils.formatDuration(android.support.v4.media.a_2.b(resume, resume.getDuration()), true));
        assertEquals("1:00:05", ImageUtils.formatTime(3_605_000, false));
    }
}
