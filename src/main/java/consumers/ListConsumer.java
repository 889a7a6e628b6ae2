package consumers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success consumer of a list request that hands the result to a LiveData. Kind 7 is the settings
 * screen's language list; every kind posts the value on the calling (main) thread.
 */
public final class ListConsumer implements Consumer<Object> {
    public final MutableLiveData target;
    public final int kind;

    public ListConsumer(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        target.setValue(value);
    }
}
