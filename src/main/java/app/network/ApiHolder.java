package app.network;

import app.ui.AppConfig;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared HTTP client and Retrofit instances of the app's backend (AppConfig.apiBaseUrl), built when the
 * class is first used. The providers add {@link #interceptor} to {@link #clientBuilder} once and rebuild
 * {@link #retrofit} on it; the other Retrofit instances stay on the plain client.
 */
public final class ApiHolder {

    /** The one base client every holder shares (one connection pool); it sends the user's token. */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new AuthInterceptor())
            .build();

    /** The builder of the shared client; the providers add {@link #interceptor} to it once. */
    public static final OkHttpClient.Builder clientBuilder = httpClient.newBuilder();

    /** One instance for the whole process, so {@code clientBuilder.interceptors().contains(interceptor)} holds. */
    public static final Interceptor interceptor = new HeaderInterceptor(0);

    public static final Retrofit.Builder retrofitBuilder = newBuilder(httpClient);
    public static final Retrofit.Builder altRetrofitBuilder = newBuilder(httpClient);
    public static final Retrofit.Builder backupRetrofitBuilder = newBuilder(httpClient);

    /** The main Retrofit instance; the providers replace it once the shared client has its interceptor. */
    public static Retrofit retrofit = retrofitBuilder.build();
    public static final Retrofit altRetrofit = altRetrofitBuilder.build();
    public static final Retrofit baseRetrofit = backupRetrofitBuilder.build();
    public static final Retrofit fallbackRetrofit = newBuilder(httpClient).build();

    private ApiHolder() {
    }

    /** A Retrofit builder on AppConfig.apiBaseUrl with Gson and RxJava 3, over the given client. */
    public static Retrofit.Builder newBuilder(OkHttpClient client) {
        return newBuilder(AppConfig.apiBaseUrl, client);
    }

    /** A Retrofit builder on the given base URL with Gson and RxJava 3, over the given client. */
    public static Retrofit.Builder newBuilder(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client);
    }

    /** The backend's service (a {@link MovieApi}) on the current main Retrofit instance. */
    public static Object service() {
        return retrofit.create(MovieApi.class);
    }
}
