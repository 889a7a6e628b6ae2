package app.collections;

import reactive.ItemHandler;

/** A quality picked in a row's player sheet, played in the app's player with the row's first episode. */
public final class WatchOptionHandler {
    public final ItemHandler handler;

    public WatchOptionHandler(ItemHandler handler) {
        this.handler = handler;
    }
}
