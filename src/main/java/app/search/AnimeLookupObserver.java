package app.search;

import android.content.Intent;

import com.pelnovik.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;

/**
 * A search row's anime, looked up on the server: once it arrives its details screen opens. A failed lookup opens
 * nothing.
 */
public final class AnimeLookupObserver implements SingleObserver<MediaItem> {
    public final AdUnitConfig.AdUnitDefaults owner;

    public AnimeLookupObserver(AdUnitConfig.AdUnitDefaults owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(MediaItem anime) {
        Intent intent = new Intent(owner.parent.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", anime);
        owner.parent.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }
}
