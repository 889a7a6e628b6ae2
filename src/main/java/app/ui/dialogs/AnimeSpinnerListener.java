/*
 * Passes each season pick on the anime screen's spinner to one episode observer, made once for
 * this screen and title, so every pick goes through that same observer. Clearing the selection
 * does nothing.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.AdapterView;

import com.pelnovik.ui.animes.AnimeDetailsActivity;

import media.MediaItem;

/**
 * The anime screen's season list: picking a season lists its episodes (as {@link AnimeDetailsActivity.EpisodeObserver}).
 */
public final class AnimeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity owner;
    public final MediaItem anime;
    private final AnimeDetailsActivity.EpisodeObserver episodes;

    public AnimeSpinnerListener(AnimeDetailsActivity owner, MediaItem anime) {
        this.owner = owner;
        this.anime = anime;
        // The observer is built here, not per pick, so all picks share it.
        this.episodes = new AnimeDetailsActivity.EpisodeObserver(owner, anime);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        episodes.onItemSelected(parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
