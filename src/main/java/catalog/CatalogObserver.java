package catalog;

import org.jetbrains.annotations.NotNull;

import app.ads.DetailsLauncher;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;

/** Opens the details screen of the title a catalog card looked up; a failed lookup opens nothing. */
public final class CatalogObserver implements Observer<MediaItem> {
    public final CatalogFragment fragment;

    public CatalogObserver(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull MediaItem item) {
        if (fragment.getContext() != null) {
            DetailsLauncher.open(fragment.getContext(), item);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
