package app.lists;

import androidx.annotation.NonNull;

import app.ads.MovieListAdapter;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentsResponse;

/**
 * The answer to the request a watch-history row's delete sheet sends for its title. The row's screen reloads itself
 * shortly after (androidx.compose.ui.platform.s_2 kind 4), so only a failure is shown.
 */
public final class SourceSubscriber implements Observer<CommentsResponse> {
    public final MovieListAdapter.HistoryViewHolder holder;

    public SourceSubscriber(MovieListAdapter.HistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull CommentsResponse response) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        ImageUtils.showMessage(holder.itemView.getContext(), e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
