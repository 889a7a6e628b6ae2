package app.listeners;

/** The cast button's listener of a details screen; its dialogs share one default state. */
public final class CastListener {
    private CastListener() {
    }

    /** The dialog the cast button opens. */
    public static final class CastController {
        public static final int DEFAULT_VALUE = 0;

        private CastController() {
        }
    }
}
