package app.actions;

import android.app.Activity;
import android.view.View;

import app.search.SearchFragment;

/**
 * A close/clear button (kind 6: the search tab's clear button; kind 2: the movie screen's back button, which
 * closes the screen). Emptying the search field lets the field's watcher reset the screen to its idle content.
 */
public final class AnimeCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AnimeCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((Activity) target).finish();
            return;
        }
        SearchFragment fragment = (SearchFragment) target;
        fragment.binding.searchInput.setText("");
    }
}
