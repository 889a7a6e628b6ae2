package helpers;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** RxJava's default functions under the names the app's subscriptions use (Functions.ON_ERROR_MISSING). */
public final class FunctionDefaults {
    /** The error handler of a subscription that gave none: the error goes to RxJava's global handler. */
    public static final ErrorConsumer ERROR_HANDLER = new ErrorConsumer();

    private FunctionDefaults() {
    }

    /** Hands an error nobody handles to {@link RxJavaPlugins#onError}, wrapped as not implemented. */
    public static final class ErrorConsumer implements Consumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        }
    }
}
