package app.observers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a request's answer (a posted comment's result, a loaded page ...) to the live data the screen observes;
 * {@code kind} names the request it serves.
 */
public final class AnimeObserverBinding implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public AnimeObserverBinding(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        liveData.setValue(value);
    }
}
