package app.handlers;

/**
 * The rows picked in a list, which its action mode acts on (the downloads list deletes them); {@code S} is the
 * selection's type.
 */
public final class SelectionTracker<S> {
    public final S selection;

    public SelectionTracker(S selection) {
        this.selection = selection;
    }
}
