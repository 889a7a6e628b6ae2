package app.ui.dialogs;

import com.pelnovik.data.local.Favorite;
import com.pelnovik.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Action;
import media.MediaItem;
import tasks.ModelTask;

/**
 * Background actions of the streaming screen, told apart by {@code kind} (the caller runs them off the main
 * thread): 4 puts the channel {@code second} on the local watchlist of the view model {@code first}.
 */
public final class BackgroundTask implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                StreamingDetailViewModel viewModel = (StreamingDetailViewModel) first;
                MediaItem channel = (MediaItem) second;
                String title = channel.getTitle() != null ? channel.getTitle() : channel.getName();
                viewModel.repository.favoritesDao.insert(new Favorite(Integer.parseInt(channel.getId()),
                        ModelTask.STREAMING, title, channel.getPosterPath()));
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
