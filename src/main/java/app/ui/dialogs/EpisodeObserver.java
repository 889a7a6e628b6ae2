package app.ui.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.pelnovik.R;

import app.episodes.AdRequest2;
import models.Episode;

/**
 * The stored watch record of a row's episode (the anime list's lookup mode 1): a played episode shows its progress
 * bar, one never played hides it.
 */
public final class EpisodeObserver implements Observer<Episode> {
    /** The row (an {@code EpisodeAdapter} row). */
    public final RecyclerView.ViewHolder holder;
    public final AdRequest2 episode;
    public final int kind;

    public EpisodeObserver(RecyclerView.ViewHolder holder, AdRequest2 episode, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public void onChanged(Episode record) {
        progressBar().setVisibility(record != null ? View.VISIBLE : View.GONE);
    }

    private View progressBar() {
        return holder.itemView.findViewById(R.id.resume_progress_bar);
    }
}
