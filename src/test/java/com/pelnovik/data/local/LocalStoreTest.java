/*
 * Exercises the in-memory Room database through ApiRepository and LocalMediaRepository, the way
 * screens reach it. openDatabase gives each test a new database and closeDatabase drops it, so no
 * rows carry over between tests. Resume rows are read back through LiveData, which await drives by
 * idling the main looper. The favourite checks call DAO methods that answer directly.
 */
package com.pelnovik.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import data.ApiRepository;
import models.Episode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repositories.LocalMediaRepository;

/** The local store through the repositories the screens use: continue watching and the local favourites. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    private EasyPlexDatabase database;

    @Before
    public void openDatabase() {
        // allowMainThreadQueries lets the tests call the DAOs on the test thread without Room
        // rejecting the calls.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void aSavedEpisodeIsTheTitlesPointToResumeFrom() {
        ApiRepository repository = new ApiRepository(null, null, null, database);
        Episode first = new Episode("7", "70", "/p.jpg", "1", "Pilot", "Show");
        first.type = "anime";
        first.episodeId = "70";
        // Two episodes of title 7 are stored, the first through saveEpisode and the second through
        // save. The resume read for title 7 must be the later one, Second.
        repository.saveEpisode(first);
        Episode second = new Episode("7", "71", "/p.jpg", "1", "Second", "Show");
        second.type = "anime";
        second.episodeId = "71";
        repository.save(second);

        assertEquals("Second", await(repository.resumeDao.getResume(7, "anime")).getEpisodeName());
        assertTrue(repository.resumeDao.hasResume(7));
        assertFalse(repository.resumeDao.hasResume(8));
        assertEquals("Show", await(repository.observeEpisode(71)).currentTitle);
    }

    @Test
    public void favouritesAreKeptByIdAndKind() {
        LocalMediaRepository local = new LocalMediaRepository(database);
        // One serie row with id 5. The asserts show that its kind keeps it out of the movie
        // favourites while the serie and watchlist checks find it.
        local.dao.insert(new Favorite(5, Favorite.SERIE, "A serie", null));
        ApiRepository repository = new ApiRepository(null, null, null, database);

        assertTrue(local.watchlistDao.isInWatchlist(5));
        assertTrue(repository.favoritesDao.hasSerie(5));
        assertFalse(repository.movieFavorites.hasMovie(5));
        local.dao.delete(5, Favorite.SERIE);
        assertFalse(local.dao.hasItem(5));
    }

    private static <T> T await(LiveData<T> data) {
        // An observer keeps the LiveData active. Without one, the Room query behind it does not
        // run and the value stays null.
        data.observeForever(value -> { });
        long end = System.currentTimeMillis() + 5000;
        // Polls for at most 5000 ms, idling the main looper so that posted values are delivered.
        // After the timeout the value returned may still be null.
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers can still see it.
                Thread.currentThread().interrupt();
            }
        }
        return data.getValue();
    }
}
