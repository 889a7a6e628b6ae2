/*
 * RxJava observer that opens the streaming details screen for each emitted item, started from the
 * item adapter's activity instead of an adapter context; other events are ignored.
 */
package app.ads;

import android.content.Intent;

import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;
import io.reactivex.rxjava3.core.Observer;

import com.pelnovik.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class StreamingDetailsLauncher implements Observer {
    public final ItemAdapter.ConstantsHolderK owner;

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        // Non-MediaItem emissions throw ClassCastException here.
        MediaItem movie = (MediaItem) t;
        Intent intent = new Intent(this.owner.itemAdapter.activity, StreamingetailsActivity.class);
        // Passed under the "movie" key even for streaming items.
        intent.putExtra("movie", movie);
        this.owner.itemAdapter.activity.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public StreamingDetailsLauncher(ItemAdapter.ConstantsHolderK owner) {
        this.owner = owner;
    }
}
