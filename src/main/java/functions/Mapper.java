package functions;

import io.reactivex.rxjava3.functions.Function;

/** RxJava's Function of any value, as the app's mappers implement it. */
public interface Mapper extends Function<Object, Object> {
    @Override
    Object apply(Object value);
}
