package app.api;

/** The backend's address and key, as the interceptors and the settings translator take them. */
public class ApiConfig {

    public final String baseUrl;
    public final String apiKey;

    public ApiConfig(String baseUrl, String apiKey) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }
}
