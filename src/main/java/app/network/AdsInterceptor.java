package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import session.AdsManager;

/**
 * Sends the token of the user stored in the ads manager's preferences as {@code Authorization: Bearer ...} on a
 * call that has none yet (the ad-settings calls act for that user).
 */
public final class AdsInterceptor implements Interceptor {

    public final AdsManager adsManager;

    public AdsInterceptor(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = adsManager.getSession().token;
        if (token == null || token.isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
