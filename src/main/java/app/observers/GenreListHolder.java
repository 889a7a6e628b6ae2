package app.observers;

import content.ContentAdapter;

/** A genre's titles as the observer that pages them in sees it: the adapter each new page list goes to. */
public final class GenreListHolder {
    public final ContentAdapter adapter;

    public GenreListHolder(ContentAdapter adapter) {
        this.adapter = adapter;
    }
}
