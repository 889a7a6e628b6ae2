package app.endpoints;

import app.module.AppModule;
import app.network.ApiHolder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The HTTP client and Retrofit instance the providers' default MovieApi is built on (AppConfig.apiBaseUrl), and the
 * preference key under which the app keeps its current secret.
 */
public final class ServiceEndpoints {

    public static final OkHttpClient httpClient = ApiHolder.httpClient;

    public static final Retrofit retrofit = ApiHolder.newBuilder(httpClient).build();

    private ServiceEndpoints() {
    }

    /** The preference key of the stored secret: the API key itself. */
    public static String key() {
        return AppModule.provideApiKey();
    }
}
