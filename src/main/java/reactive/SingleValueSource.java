package reactive;

import io.reactivex.rxjava3.core.SingleSource;

/** RxJava's SingleSource under the name the download list's delete path holds it by. */
public interface SingleValueSource<T> extends SingleSource<T> {
}
