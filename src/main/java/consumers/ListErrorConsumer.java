package consumers;

import com.pelnovik.ui.viewmodels.SettingsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Failure consumer of a list request. Kind 1 is the settings screen's language list: the error is
 * only logged through the view model, and the list keeps its last value.
 */
public final class ListErrorConsumer implements Consumer<Throwable> {
    public final SettingsViewModel viewModel;
    public final int kind;

    public ListErrorConsumer(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.onError(error);
    }
}
