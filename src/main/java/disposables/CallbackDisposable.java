/*
 * Runs the wrapped action at most once: dispose atomically swaps it for null, so only the first
 * caller gets it, and isDisposed is true from then on.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;

/** A Disposable that runs its action once, on the first dispose (RxJava's Disposable.fromAction). */
public final class CallbackDisposable extends AtomicReference<Action> implements Disposable {
    public CallbackDisposable(Action action) {
        super(action);
    }

    @Override
    public void dispose() {
        Action action = getAndSet(null);
        if (action != null) {
            try {
                action.run();
            } catch (Throwable e) {
                // A checked failure from the action is rethrown unchecked, since dispose declares
                // no exceptions.
                throw Exceptions.propagate(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
