package maybes;

import org.reactivestreams.Publisher;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.functions.Predicate;
import reactive.MaybeValueSource;

/** The first of the source's values that passes the filter, or none (RxJava's filter then firstElement). */
public final class FilteredMaybe<T> extends Maybe<T> implements MaybeValueSource<T> {
    private final Maybe<T> first;

    public FilteredMaybe(Publisher<T> source, Predicate<? super T> filter) {
        this.first = Flowable.fromPublisher(source).filter(filter).firstElement();
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        first.subscribe(observer);
    }
}
