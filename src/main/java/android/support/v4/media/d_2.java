// The app's own outlined helper (shrinker-renamed); no library has this class.
package android.support.v4.media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public final class d_2 {
    private d_2() {
    }

    /**
     * Delivers the results of a request (already subscribed on an io scheduler by the caller) on
     * the Android main thread. One overload per reactive type the callers now use.
     */
    public static <T> Single<T> g(Single<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> g(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user's token a link extractor sends with its requests: the session's token, else its access token
     * (null for a guest). The extractor is the one the caller is setting up.
     */
    public static String c(session.UserSession userSession, app.extractor.Downloader downloader) {
        session.AppSettings settings = userSession.getSettings();
        return settings.getToken() != null ? settings.getToken() : settings.getAccessToken();
    }
}
