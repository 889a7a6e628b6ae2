package app.player.callbacks;

import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.QualitySelectListener;

import java.util.List;

import genres.Genre;
import genres.GenreResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The genres of the player's series list: they fill its spinner (the last chosen one selected again), whose choice
 * ({@link QualitySelectListener}) loads that genre's titles; no genres shows a short notice instead. An error shows the same notice.
 */
public final class QualitySelectHolder implements Observer<GenreResponse> {
    public final EasyPlexMainPlayer player;

    public QualitySelectHolder(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onNext(GenreResponse response) {
        List<Genre> genres = response.getGenres();
        if (genres == null || genres.isEmpty()) {
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        player.binding.seriesListSpinner.setItem(genres);
        if (player.selectedIndex < genres.size()) player.binding.seriesListSpinner.setSelection(player.selectedIndex);
        player.binding.seriesListSpinner.setOnItemSelectedListener(new QualitySelectListener(this));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
