package app.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.StartRunner;
import com.pelnovik.ui.viewmodels.GenresViewModel;

import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.module.ApiServiceProvider;
import app.module.AppModule;
import app.module.RetrofitServiceProvider;
import app.network.MovieApi;
import app.metadata.MetadataService;
import data.ApiRepository;
import media.MediaItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.UserSession;
import storage.ContentCache;

/** The animes-by-genre screen against the stub API server: a list first, then a picked genre's titles. */
@RunWith(RobolectricTestRunner.class)
public class GenreFilterTest {

    @Test
    public void pickingAGenreListsItsTitles() {
        StartRunner.startApiServer();
        AppModule module = new AppModule();
        MovieApi api = new RetrofitServiceProvider(module, 1).get();
        UserSession session = AppModule.provideUserSession(RuntimeEnvironment.getApplication());
        ApiRepository repository = new ApiRepository(api, (MetadataService) new ApiServiceProvider(module, 0).get(), session);
        DialogViewBinding screen = new DialogViewBinding();
        screen.settingsManager = session;
        screen.viewModelFactory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new GenresViewModel(repository, new ContentCache(api), session);
            }
        };
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        // The first list (OVA) shows by itself under its title.
        await(() -> titles(screen).equals("Moon Bakery"));
        assertEquals("OVA", screen.binding.filterTitle.getText().toString());

        await(() -> screen.binding.genreSpinner.getCount() == 6);
        screen.binding.genreSpinner.setSelection(4);
        await(() -> titles(screen).equals("Paper Planets, Sky Tamer, Moon Bakery, Iron Petals"));
        assertEquals("Animation", screen.binding.genreTitle.getText().toString());
        assertEquals(android.view.View.GONE, screen.binding.placeholderLayout.getVisibility());
        assertEquals(4, screen.binding.titlesList.getAdapter().getItemCount());
    }

    private static String titles(DialogViewBinding screen) {
        if (screen.adapter.getCurrentList() == null) return "";
        return ((java.util.List<?>) screen.adapter.getCurrentList()).stream().map(m -> ((MediaItem) m).getTitle()).collect(Collectors.joining(", "));
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
