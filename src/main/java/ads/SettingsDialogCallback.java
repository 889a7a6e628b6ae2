package ads;

import androidx.annotation.NonNull;

import app.ui.ImageUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import results.OperationResult;

/**
 * The server's answer to a title the player's list took off the user's list: the user is told whether it went.
 */
public final class SettingsDialogCallback implements Observer<OperationResult> {
    public final SettingsDialogFragment.SettingsDialogHandler holder;

    public SettingsDialogCallback(SettingsDialogFragment.SettingsDialogHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull OperationResult result) {
        ImageUtils.showMessage(holder.owner.activity, "Removed From My List");
    }

    @Override
    public void onError(@NonNull Throwable e) {
        ImageUtils.showMessage(holder.owner.activity, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
