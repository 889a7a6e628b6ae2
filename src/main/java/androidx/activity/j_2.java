// The app's own outlined helper (shrinker-renamed); no library has this class.
package androidx.activity;

import android.view.View;

import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

/**
 * Kind 4: posted by the movie details screen once its item is bound; the loading bar goes and the details
 * show.
 */
public final class j_2 implements Runnable {
    public final Object receiver;
    public final int kind;

    public j_2(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                MovieDetailsActivity activity = (MovieDetailsActivity) receiver;
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.itemDetailContainer.setVisibility(View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
