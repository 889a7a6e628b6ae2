package consumers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success consumer of a request that hands the result to a view model's LiveData, on the calling (main)
 * thread; the kind tells the request apart and changes nothing in the delivery.
 */
public final class ResultConsumer implements Consumer<Object> {
    public final MutableLiveData target;
    public final int kind;

    public ResultConsumer(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        target.setValue(value);
    }
}
