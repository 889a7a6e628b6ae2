package app.observers;

import android.view.View;
import android.widget.AdapterView;

import genres.Genre;
import genres.GenresFragment;

/** A genre picked in a genre browser's spinner: the browser shows that genre's titles. */
public class GenresSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public GenresSpinnerListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.showGenre((Genre) parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
