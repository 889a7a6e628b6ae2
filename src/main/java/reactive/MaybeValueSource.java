package reactive;

import io.reactivex.rxjava3.core.MaybeSource;

/** RxJava's MaybeSource under the name the download manager's consumers hold it by. */
public interface MaybeValueSource<T> extends MaybeSource<T> {
}
