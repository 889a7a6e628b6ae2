package app.actions;

import android.view.View;

import app.search.SearchFragment;

/**
 * A close/clear button (kind 6: the search tab's clear button). Emptying the search field lets the
 * field's watcher reset the screen to its idle content.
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
        SearchFragment fragment = (SearchFragment) target;
        fragment.binding.searchInput.setText("");
    }
}
