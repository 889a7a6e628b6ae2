/*
 * RxJava observer that opens the series details screen for each emitted item, started from the
 * episode adapter's context; subscribe, error and complete events are ignored.
 */
package app.ads;

import android.content.Intent;

import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;
import io.reactivex.rxjava3.core.Observer;

import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsLauncher implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        // An emission of any other type fails here with ClassCastException.
        MediaItem movie = (MediaItem) t;
        Intent intent = new Intent(this.owner.episodesAdapter.context, SerieDetailsActivity.class);
        // Stored under the "movie" key, as in the anime and streaming launchers.
        intent.putExtra("movie", movie);
        this.owner.episodesAdapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public SerieDetailsLauncher(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }
}
