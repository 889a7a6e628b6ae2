package flows;

import disposal.DisposableSlot;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

/** The emitter side of RxJava's Flowable.create, under the names the app's flow sources use. */
public final class FlowCreate {
    private FlowCreate() {
    }

    /**
     * A flow's emitter with its resource slot: what is put into {@link #resource} is disposed when the subscriber
     * cancels or the flow ends (and when it is replaced).
     */
    public static class BaseEmitter<T> implements FlowableEmitter<T> {
        public final FlowableEmitter<T> actual;
        public final DisposableSlot resource = new DisposableSlot();

        public BaseEmitter(FlowableEmitter<T> actual) {
            this.actual = actual;
            actual.setDisposable(resource);
        }

        @Override
        public void onNext(T value) {
            actual.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            actual.onError(error);
        }

        @Override
        public void onComplete() {
            actual.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            actual.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            actual.setCancellable(c);
        }

        @Override
        public long requested() {
            return actual.requested();
        }

        @Override
        public boolean isCancelled() {
            return actual.isCancelled();
        }

        @Override
        public FlowableEmitter<T> serialize() {
            return actual.serialize();
        }

        @Override
        public boolean tryOnError(Throwable error) {
            return actual.tryOnError(error);
        }
    }
}
