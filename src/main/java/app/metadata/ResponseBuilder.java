package app.metadata;

import app.network.ApiHolder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The HTTP client and Retrofit instance of the provider service, ProviderService, on the backend's base URL
 * (AppConfig.apiBaseUrl) over the shared client of ApiHolder. The providers copy both and add their own
 * interceptors and timeouts to the copy.
 */
public final class ResponseBuilder {

    public static final OkHttpClient httpClient = ApiHolder.httpClient;

    public static final Retrofit retrofit = ApiHolder.newBuilder(httpClient).build();

    private ResponseBuilder() {
    }
}
