package app.network;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the signed-in user's token as {@code Authorization: Bearer ...} on every backend call that has none yet,
 * so calls without a token argument (favourites, watchlist, profiles, logout ...) act for that user. The user
 * session sets and clears the token.
 */
public final class AuthInterceptor implements Interceptor {

    /** The signed-in user's token, or null when nobody is signed in. */
    public static volatile String token;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String current = token;
        if (current == null || current.isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + current).build());
    }
}
