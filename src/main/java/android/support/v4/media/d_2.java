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
}
