package ads;

/** Constants of the settings prompt (the dialog that sends the user to the settings screen). */
public final class ConstantsHolder {

    private ConstantsHolder() {
    }

    /** The settings prompt's row. */
    public static final class SettingsPromptHandler {
        /** The prompt's single view type. */
        public static final int viewType = 0;

        private SettingsPromptHandler() {
        }
    }
}
