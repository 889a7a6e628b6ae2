package app.lists;

/** A horizontal row of titles with episodes, as cards (as {@link MediaAdapter}). */
public final class RowAdapter extends MediaAdapter {
    /** The tag the dialogs of a row card carry; no state. */
    public static final class RowViewHolder {
        public static final int VIEW_TYPE = 0;
    }
}
