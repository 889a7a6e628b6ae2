package app.rx;

import app.playback.ItemActionHelper;

/**
 * Where a movie's or an episode's resolved links are played: the row that asked for them, read through
 * {@code this$1.this$0} (the list with its context and session).
 */
public final class ResponseObserver {
    public final Row this$1;

    public ResponseObserver(ItemActionHelper.StreamLauncher launcher) {
        this.this$1 = new Row(launcher.helper);
    }

    /** The row's list. */
    public static final class Row {
        public final ItemActionHelper this$0;

        public Row(ItemActionHelper list) {
            this.this$0 = list;
        }
    }
}
