package app.ui.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import com.pelnovik.R;

import app.episodes.AdRequest2;
import media.MediaItem;

/**
 * A row's episode as the server answers it (the anime list's lookup by the API token): one the user watched shows
 * its progress bar; a failed lookup leaves the row as it is.
 */
public final class EpisodeSingleObserver implements SingleObserver<MediaItem> {
    /** The row (an {@code EpisodeAdapter} row). */
    public final RecyclerView.ViewHolder holder;
    public final AdRequest2 episode;

    public EpisodeSingleObserver(RecyclerView.ViewHolder holder, AdRequest2 episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(MediaItem item) {
        progressBar().setVisibility(item != null && item.getWatchedFlag() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable e) {
    }

    private View progressBar() {
        return holder.itemView.findViewById(R.id.resume_progress_bar);
    }
}
