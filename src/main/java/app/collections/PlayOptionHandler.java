package app.collections;

import reactive.ItemHandler;

/** A quality picked in a row's player sheet, played in an external player with the row's first episode. */
public final class PlayOptionHandler {
    public final ItemHandler handler;

    public PlayOptionHandler(ItemHandler handler) {
        this.handler = handler;
    }
}
