package app.api;

import app.network.ApiHolder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The HTTP client and Retrofit instance of the metadata (credits and cast) service, MetadataService, on the
 * backend's base URL (AppConfig.apiBaseUrl) over the shared client of ApiHolder. The providers copy both and add
 * their own interceptors and timeouts to the copy.
 */
public final class ApiClientConfig {

    public static final OkHttpClient httpClient = ApiHolder.httpClient;

    public static final Retrofit retrofit = ApiHolder.newBuilder(httpClient).build();

    private ApiClientConfig() {
    }
}
