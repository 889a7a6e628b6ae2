package app.lists;

/** A grid of titles with episodes, as cards (as {@link MediaAdapter}). */
public final class CardAdapter extends MediaAdapter {
    /** The tag the dialogs of a grid card carry; no state. */
    public static final class CardViewHolder {
        public static final int VIEW_TYPE = 0;
    }
}
