package clicks;

import android.view.View;

import genres.GenresFragment;

/** A click on a genre browser's action button ({@code kind} 3): the genre spinner opens its list. */
public final class FragmentClickHandler implements View.OnClickListener {
    public final GenresFragment fragment;
    public final int kind;

    public FragmentClickHandler(GenresFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            fragment.binding.genreSpinner.performClick();
        }
    }
}
