package app.ads;

import app.ui.DialogHelper;
import app.ui.dialogs.EpisodeAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A stored episode fetched again from the server: once it arrives the episode list is shown anew (its downloads and
 * progress); a failed fetch gets the no-stream notice.
 */
public final class EpisodeDownloadObserver implements Observer<Object> {
    public final EpisodeAdapter.EpisodeDownloadHandler handler;

    public EpisodeDownloadObserver(EpisodeAdapter.EpisodeDownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object episode) {
        handler.downloader.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showNoStreamEpisodeDialog(handler.downloader.context);
    }

    @Override
    public void onComplete() {
    }
}
