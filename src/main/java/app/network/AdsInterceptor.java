package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import session.AdsManager;

/**
 * Sends the session's token as {@code Authorization: Bearer ...} on the calls of the service the ads manager's
 * client makes (NetworkToolProvider index 2 and above), when the call has none yet and someone is signed in.
 */
public final class AdsInterceptor implements Interceptor {

    private final AdsManager adsManager;

    public AdsInterceptor(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = adsManager.getSession().getToken();
        if (token == null || token.isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
