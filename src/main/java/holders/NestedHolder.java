package holders;

import app.playback.ItemActionHelper;

/**
 * A quality sheet nested in a row of {@link ItemActionHelper}: {@link #outer} is the row, whose own {@code outer}
 * is the list (its context and session play the picked link).
 */
public class NestedHolder {
    public final ItemActionHelper.StreamLauncher outer;

    public NestedHolder(ItemActionHelper.StreamLauncher outer) {
        this.outer = outer;
    }
}
