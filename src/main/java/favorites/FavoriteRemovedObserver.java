package favorites;

import androidx.annotation.NonNull;

import com.pelnovik.ui.streaming.StreamingetailsActivity;

import app.ui.ImageUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import results.OperationResult;

/**
 * The server's answer to a channel taken off the user's favorites from its details screen: the screen already
 * shows it as not a favorite, so an answer confirms it and a failure puts the mark back.
 */
public final class FavoriteRemovedObserver implements Observer<OperationResult> {
    public final StreamingetailsActivity activity;

    public FavoriteRemovedObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull OperationResult result) {
        ImageUtils.showMessage(activity, "Removed From Favorite");
    }

    @Override
    public void onError(@NonNull Throwable e) {
        activity.isFavorite = true;
        ImageUtils.showMessage(activity, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
