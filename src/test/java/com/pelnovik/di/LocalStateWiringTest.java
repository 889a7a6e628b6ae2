/*
 * Checks that objects taken from the application's component share state. AdsManager and
 * CommentFilter see the user that UserSession saved and cleared, and a favourite written through
 * LocalMediaRepository is read through ApiRepository.
 */
package com.pelnovik.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelnovik.EasyPlexApp;
import com.pelnovik.data.local.Favorite;
import data.ApiRepository;
import models.LoginResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repositories.LocalMediaRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/** The component's local state: the stores agree with the session, and the repositories share one database. */
@RunWith(RobolectricTestRunner.class)
public class LocalStateWiringTest {

    private final AppComponent component = ((EasyPlexApp) RuntimeEnvironment.getApplication()).component();

    @Test
    public void theStoresReadWhatTheSessionLastStored() {
        AdsManager ads = component.get(AdsManager.class);
        assertNull(ads.getSession().getToken());
        LoginResponse user = new LoginResponse();
        user.id = "3";
        user.token = "token-premium";
        // ads was obtained before this save, so the asserts below show that it reads the stored
        // user after the save.
        component.get(UserSession.class).saveUser(user);
        assertEquals("token-premium", ads.getUser().getToken());
        // The id stored as the string "3" comes back as the Integer 3.
        assertEquals(Integer.valueOf(3), component.get(CommentFilter.class).getUser().getId());
        component.get(UserSession.class).clearUser();
        assertNull(ads.getSession().getToken());
    }

    @Test
    public void aLocalFavouriteIsSeenByTheScreensRepository() {
        // The favourite is written through one repository and read through the other, so both must
        // use the same database.
        component.get(LocalMediaRepository.class).dao.insert(new Favorite(42, Favorite.ANIME, "An anime", null));
        assertTrue(component.get(ApiRepository.class).animeFavorites.hasAnime(42));
    }
}
