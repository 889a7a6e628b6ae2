package tasks;

import com.pelnovik.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Action;
import media.MediaItem;

/**
 * Background actions of the streaming screen, told apart by {@code kind} (the caller runs them off the main
 * thread): 2 takes the channel {@code second} off the local watchlist of the view model {@code first}.
 */
public final class ModelTask implements Action {
    /** The watchlist type a streaming channel is kept under. */
    public static final String STREAMING = "streaming";

    public final int kind;
    public final Object first;
    public final Object second;

    public ModelTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                StreamingDetailViewModel viewModel = (StreamingDetailViewModel) first;
                MediaItem channel = (MediaItem) second;
                viewModel.repository.favoritesDao.delete(Integer.parseInt(channel.getId()), STREAMING);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
