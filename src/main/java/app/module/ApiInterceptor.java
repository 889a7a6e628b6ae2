package app.module;

import app.api.ApiConfig;
import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the app's API key ({@code api_key}) to each call to the configured backend that does not carry one yet. */
public class ApiInterceptor implements Interceptor {

    private final ApiConfig config;

    public ApiInterceptor(ApiConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (config.apiKey == null || config.apiKey.isEmpty() || url.queryParameter("api_key") != null
                || !url.toString().startsWith(config.baseUrl)) {
            return chain.proceed(request);
        }
        HttpUrl withKey = url.newBuilder().addQueryParameter("api_key", config.apiKey).build();
        return chain.proceed(request.newBuilder().url(withKey).build());
    }
}
