package app.endpoints;

import app.network.ApiHolder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The HTTP client and Retrofit instance of the account and catalog endpoints (the providers' index-1 MovieApi), on
 * the backend's base URL (AppConfig.apiBaseUrl) over the shared client of ApiHolder. The providers copy both and
 * add their own interceptors and timeouts to the copy.
 */
public final class EndpointConfig {

    public static final OkHttpClient httpClient = ApiHolder.httpClient;

    public static final Retrofit retrofit = ApiHolder.newBuilder(httpClient).build();

    private EndpointConfig() {
    }
}
