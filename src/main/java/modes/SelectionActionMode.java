package modes;

import androidx.appcompat.view.ActionMode;

/** The contextual bar a list shows while items are selected; finishing it leaves the selection mode. */
public final class SelectionActionMode {
    public final ActionMode mode;

    public SelectionActionMode(ActionMode mode) {
        this.mode = mode;
    }

    public void finish() {
        mode.finish();
    }
}
