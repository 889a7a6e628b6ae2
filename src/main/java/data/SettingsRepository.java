package data;

import app.network.MovieApi;
import javax.inject.Inject;
import session.UserSession;

/** What the settings screen loads from the backend (languages ...), with the session's settings. */
public class SettingsRepository {
    public final MovieApi api;
    public final UserSession settingsManager;

    @Inject
    public SettingsRepository(MovieApi api, UserSession settingsManager) {
        this.api = api;
        this.settingsManager = settingsManager;
    }
}
