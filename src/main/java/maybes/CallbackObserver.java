/*
 * Routes a Maybe's single outcome to two consumers while holding the upstream Disposable in its
 * own atomic reference. onSubscribe stores the Disposable once. Each terminal event first marks
 * the reference as disposed and then runs the matching consumer, so isDisposed is true after any
 * end.
 */
package maybes;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * A Maybe's observer over two consumers: the value to the first, an error to the second, nothing on an empty end;
 * disposable, so its owner can drop it with its other subscriptions.
 */
public final class CallbackObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {
    private final Consumer<? super T> onSuccess;
    private final Consumer<? super Throwable> onError;

    public CallbackObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce disposes a second incoming Disposable and reports it to RxJavaPlugins rather
        // than replacing the first.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        // lazySet swaps in DISPOSED without disposing the upstream, which has already finished; a
        // later dispose() then finds DISPOSED and does nothing.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable e) {
            // A throwing consumer cannot pass its error on after a terminal event, so the error
            // goes to the global RxJava handler.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            RxJavaPlugins.onError(inner);
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
