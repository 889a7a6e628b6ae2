package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.pelnovik.EasyPlexApp;
import com.pelnovik.data.local.Favorite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import models.AnimeEntry;
import repositories.LocalMediaRepository;

/** A row's my-list tasks: the anime the row keeps goes onto the device's watchlist and comes off it. */
@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    @Test
    public void theRowsAddAndRemoveTasksKeepTheAnimeOnTheDevicesWatchlist() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ItemAdapter adapter = new ItemAdapter();
        adapter.localRepository = app.component().get(LocalMediaRepository.class);
        adapter.animeEntry = new AnimeEntry("5", "5", "Sky Tamer", null);
        ItemAdapter.ConstantsHolderK row = adapter.onCreateViewHolder(new FrameLayout(app), 0);

        new com.stripe.android.payments.c_2(row, 3).run();
        assertTrue(adapter.localRepository.dao.has(5, Favorite.ANIME));
        new com.stripe.android.payments.paymentlauncher.a_2(row, 2).run();
        assertFalse(adapter.localRepository.dao.has(5, Favorite.ANIME));
    }
}
