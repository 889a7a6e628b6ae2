/*
 * Routes a Single's one outcome to one of two consumers, keeping the upstream Disposable in this
 * object's own AtomicReference slot. That makes dispose cut the subscription, and it makes
 * isDisposed report either a disposal or an outcome that has already been delivered.
 */
package observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * A Single's observer over two consumers: the value to the first, an error to the second; disposable, so its
 * owner can drop it with its other subscriptions.
 */
public final class ConsumerObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    private final Consumer<? super T> onSuccess;
    private final Consumer<? super Throwable> onError;

    public ConsumerObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first upstream is kept; if this observer is already disposed, the incoming
        // Disposable is disposed too.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        // The observer is marked terminated before the consumer runs, so isDisposed is already
        // true inside it.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable e) {
            // A consumer failure cannot go back to a finished source, so fatal errors are rethrown
            // and the rest go to the global error handler.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            // Both the source's error and the consumer's own failure are kept together.
            RxJavaPlugins.onError(new CompositeException(e, inner));
        }
    }

    @Override
    public void dispose() {
        // This disposes the stored upstream and leaves the DISPOSED marker.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // This is true after dispose and after either terminal call.
        return get() == DisposableHelper.DISPOSED;
    }
}
