package app.network;

import app.ui.AppConfig;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every backend call carries: it asks for JSON, names the client it sits on
 * ({@code X-Client}: 0 the shared client, 1 the endpoint client, 2 the provider client) and sends the chosen
 * stream's user agent once one is set (AppConfig.userAgent).
 */
public class HeaderInterceptor implements Interceptor {

    protected final int kind;

    public HeaderInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("X-Client", String.valueOf(kind));
        if (AppConfig.userAgent != null && !AppConfig.userAgent.isEmpty()) {
            request.header("User-Agent", AppConfig.userAgent);
        }
        return chain.proceed(request.build());
    }
}
