package disposal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** RxJava's DisposableHelper for a {@link DisposableSlot}. */
public final class DisposableSlots {
    private DisposableSlots() {
    }

    /**
     * Puts d into the slot, disposing what it held; a slot already disposed disposes d at once.
     * Returns false in that case.
     */
    public static boolean set(DisposableSlot slot, Disposable d) {
        return DisposableHelper.set(slot, d);
    }
}
