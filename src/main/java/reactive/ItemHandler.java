package reactive;

import io.reactivex.rxjava3.core.Observer;

/** RxJava's Observer under the name the listeners implement (onSubscribe, onNext, onError, onComplete). */
public interface ItemHandler<T> extends Observer<T> {
}
