/*
 * RxJava observer that opens the anime details screen for each emitted item, started from the
 * episode adapter's context; subscribe, error and complete events are ignored.
 */
package app.ads;

import android.content.Intent;

import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;
import io.reactivex.rxjava3.core.Observer;

import com.pelnovik.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsLauncher implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        // Any emission that is not a MediaItem fails here with ClassCastException.
        MediaItem movie = (MediaItem) t;
        Intent intent = new Intent(this.owner.episodesAdapter.context, AnimeDetailsActivity.class);
        // Passed under the "movie" key, the same key the series and streaming launchers use.
        intent.putExtra("movie", movie);
        this.owner.episodesAdapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public AnimeDetailsLauncher(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }
}
