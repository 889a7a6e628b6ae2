/*
 * Each subscription wraps the source as an Observable and applies the mapper to every item as it
 * arrives. An exception thrown by the mapper reaches the observer as an error and ends the stream.
 */
package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** Emits each item of a source through a mapping function. */
public final class MappedSource<T, R> extends Observable<R> {
    public final ObservableSource<T> source;
    public final Function<? super T, ? extends R> mapper;

    public MappedSource(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        // Observable.wrap adapts a plain ObservableSource, and each new subscriber starts its own
        // pass over the source.
        Observable.wrap(source).<R>map(mapper).subscribe(observer);
    }
}
