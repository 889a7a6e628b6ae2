/*
 * Checks repositories and view models against the stub API server, using the app's AppModule
 * providers rather than a test setup. Before each test the server is started and a Retrofit
 * MovieApi, a MetadataService and the UserSession are built. View models answer through LiveData,
 * so the helpers await and awaitSet pump the Robolectric main looper in 20 ms rounds for up to 5
 * seconds. await needs a non-null value; awaitSet accepts any set, null included.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.metadata.MetadataService;
import app.module.ApiServiceProvider;
import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import app.network.MovieApi;
import com.pelnovik.StartRunner;
import com.pelnovik.ui.viewmodels.HomeViewModel;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import home.HomeSections;
import media.MediaItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repositories.MediaRepository;
import retrofit2.HttpException;
import session.UserSession;

/** The repositories and view models against the stub API server, through the app's own providers. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private MovieApi api;
    private MetadataService metadata;
    private UserSession session;

    @Before
    public void pointAtStubServer() {
        StartRunner.startApiServer();
        AppModule module = new AppModule();
        api = new RetrofitServiceProvider(module, 1).get();
        metadata = (MetadataService) new ApiServiceProvider(module, 0).get();
        session = AppModule.provideUserSession(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeSectionsLoadIntoTheViewModel() {
        HomeViewModel model = new HomeViewModel(new ApiRepository(api, metadata, session), session);
        model.loadSection("movies", "rating");
        HomeSections home = await(model.homeSections);
        assertFalse(home.getSections().isEmpty());
        HomeSections.Section first = home.getSections().get(0);
        assertNotNull(first.getTitle());
        assertNotNull(first.getItems().get(0).getTitle());
    }

    @Test
    public void movieDetailsAndSearchComeFromTheServerAndAMissingMovieIs404() {
        MediaRepository repository = new MediaRepository(api, metadata, session);
        MediaItem movie = repository.getMovieDetails("1", null).blockingGet();
        assertEquals("1", movie.getId());
        String title = movie.getTitle();
        // The search uses the title the details call returned, so it passes only if the results
        // hold an entry with an equal title.
        assertTrue(api.search(title, null).blockingGet().getResults().stream().anyMatch(m -> title.equals(m.getTitle())));
        try {
            repository.getMovie("9999", null).blockingFirst();
            // Reached only if blockingFirst returned normally. The error it raises is not an
            // HttpException, so the catch below lets it through and the test fails.
            throw new AssertionError("no error for a missing movie");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void registeringATakenEmailReachesTheErrorPath() {
        LoginViewModel model = new LoginViewModel(new ApiClient(api));
        MutableLiveData<?> taken = model.register("Free", "free@example.com", "password1", "password1", "");
        // The error path sets the LiveData to null. awaitSet tells that set apart from no answer
        // at all, which await could not do.
        assertNull(awaitSet(taken));
    }

    private static <T> T await(LiveData<T> data) {
        long end = System.currentTimeMillis() + 5000;
        // Stops on the first non-null value or after 5 seconds. Idling the main looper runs queued
        // tasks, so values posted from other threads get delivered.
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertNotNull("no value arrived", data.getValue());
        return data.getValue();
    }

    /** Waits until the LiveData was set at least once (to null too), and returns its value. */
    private static <T> T awaitSet(LiveData<T> data) {
        // A one-element array so the observer lambda, which may capture only effectively final
        // locals, can still count the sets.
        int[] versions = {0};
        // Every set counts, null included.
        data.observeForever(value -> versions[0]++);
        long end = System.currentTimeMillis() + 5000;
        while (versions[0] == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertTrue("no answer arrived", versions[0] > 0);
        return data.getValue();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }
}
