package app.search;

import android.content.Intent;

import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;

/**
 * A search row's series, looked up on the server: once it arrives its details screen opens. A failed lookup opens
 * nothing.
 */
public final class SerieLookupObserver implements SingleObserver<MediaItem> {
    public final AdUnitConfig.AdUnitDefaults owner;

    public SerieLookupObserver(AdUnitConfig.AdUnitDefaults owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(MediaItem serie) {
        Intent intent = new Intent(owner.parent.context, SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        owner.parent.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }
}
