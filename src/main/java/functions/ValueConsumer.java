package functions;

import io.reactivex.rxjava3.functions.Consumer;

/** RxJava's Consumer of any value, as the app's multi-kind consumers implement it (their accept throws nothing). */
public interface ValueConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}
