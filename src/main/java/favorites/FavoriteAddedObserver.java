package favorites;

import androidx.annotation.NonNull;

import com.pelnovik.ui.streaming.StreamingetailsActivity;

import app.ui.ImageUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;
import results.OperationResult;

/**
 * The server's answer to a channel added to the user's favorites from its details screen: the screen already shows
 * it as a favorite, so an answer confirms it and a failure takes the mark back.
 */
public final class FavoriteAddedObserver implements Observer<OperationResult> {
    public final StreamingetailsActivity activity;
    public final MediaItem item;

    public FavoriteAddedObserver(StreamingetailsActivity activity, MediaItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull OperationResult result) {
        ImageUtils.showMessage(activity, "Added " + item.getTitle() + " To Favorite");
    }

    @Override
    public void onError(@NonNull Throwable e) {
        activity.isFavorite = false;
        ImageUtils.showMessage(activity, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
