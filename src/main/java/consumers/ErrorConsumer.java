package consumers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Failure consumer of a view model's request: the error is only logged, and the LiveData the
 * request feeds keeps its last value.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Object viewModel;
    public final int kind;

    public ErrorConsumer(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        timber.log.Timber.i("In onError()%s", error.getMessage());
    }
}
