/*
 * Receives the result of a genre request as an RxJava Observer and applies it to the player
 * screen's movie list spinner. It keeps only a reference to that player.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.SubtitleSelectListener;

import java.util.List;

import genres.Genre;
import genres.GenreResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the genre list result. A successful value fills the spinner; an error shows a short toast
 * and completion is ignored.
 */
public final class GenreListObserver implements Observer {
        public final EasyPlexMainPlayer player;

        @Override
        public void onNext(@NotNull Object value) {
            // Any value that is not a GenreResponse fails here with ClassCastException.
            GenreResponse response = (GenreResponse) value;
            final List<Genre> genres = response.getGenres();

            if (!genres.isEmpty()) {
                player.binding.moviesListSpinner.setItem(genres);
                // The stored selectedGenreIndex is applied to the new list, so it must be a valid
                // position within genres.
                player.binding.moviesListSpinner.setSelection(player.selectedGenreIndex);


                // The listener is attached only after the items and selection are set. It receives
                // this observer, and through its public field, the player.
                player.binding.moviesListSpinner.setOnItemSelectedListener(
                        new SubtitleSelectListener(this)
                );
            }


            else {
                Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
            }
        }

        public GenreListObserver(EasyPlexMainPlayer player) {
            this.player = player;
        }

        @Override
        public void onError(@NotNull Throwable e) {
            // This uses the same text as the empty-list case, so an error and an empty result look
            // alike to the user.
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() { }

        @Override
        public void onSubscribe(@NotNull Disposable d) { }
    }
