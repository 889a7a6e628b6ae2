package app.settings;

import app.api.ApiConfig;

/**
 * The settings module's translator over the backend's address and key. The app module builds it (SettingsProvider
 * index 0); no caller in the tree reads it yet.
 */
public class SettingsTranslator {
    public final ApiConfig config;

    public SettingsTranslator(ApiConfig config) {
        this.config = config;
    }
}
