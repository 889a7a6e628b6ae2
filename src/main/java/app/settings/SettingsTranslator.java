package app.settings;

import app.api.ApiConfig;

/** Turns a settings path into the backend's URL for it, with the configured address and key. */
public class SettingsTranslator {

    public final ApiConfig config;

    public SettingsTranslator(ApiConfig config) {
        this.config = config;
    }

    /** The backend's URL of a path ("api/settings" ...). */
    public String url(String path) {
        return config.baseUrl + path;
    }
}
