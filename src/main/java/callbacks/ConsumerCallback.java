package callbacks;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/** A request's answer handed on; kind 1: the answer becomes the value of {@code target}, a MutableLiveData. */
public final class ConsumerCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ConsumerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("No consumer of kind " + kind);
        }
        ((MutableLiveData<Object>) target).setValue(value);
    }
}
