package observables;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import reactive.SingleValueSource;

/** Collects all items of a source into one list, given once the source completes. */
public final class ListCollector<T> extends Single<List<T>> implements SingleValueSource<List<T>> {
    public final ObservableSource<T> source;

    public ListCollector(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super List<T>> observer) {
        Observable.wrap(source).toList().subscribe(observer);
    }
}
