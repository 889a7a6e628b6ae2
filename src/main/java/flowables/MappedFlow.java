/*
 * Runs each value of a Reactive Streams source through the mapper. The mapped chain is built once,
 * in the constructor, and every subscriber is attached to that chain.
 */
package flowables;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

/** RxJava's map as a class: the source's values through the mapper. */
public final class MappedFlow<T, R> extends Flowable<R> {
    private final Flowable<R> mapped;

    public MappedFlow(Publisher<T> source, Function<? super T, ? extends R> mapper) {
        this.mapped = Flowable.fromPublisher(source).map(mapper);
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> subscriber) {
        mapped.subscribe(subscriber);
    }
}
