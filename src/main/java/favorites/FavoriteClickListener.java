package favorites;

import android.view.View;

import com.pelnovik.ui.base.BaseActivity;
import com.pelnovik.ui.library.LibraryFragment;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

/**
 * Two buttons: {@code kind} 1, the drawer's favorites button, shows the user's lists in the activity it is on; kind
 * 5, a movie screen's resume button, plays the movie (the player resumes it where it was left).
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FavoriteClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            activity.startStream(activity.movieItem);
        } else if (view.getContext() instanceof BaseActivity) {
            ((BaseActivity) view.getContext()).showFragment(new LibraryFragment(), LibraryFragment.class.getSimpleName());
        }
    }
}
