package dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * An alert shown as a dialog fragment whose buttons the screen learns about as events (which dialog, by its tag,
 * and which button), so that the screen, not the dialog, decides what a button does.
 */
public abstract class BaseAlertDialog extends DialogFragment {

    /** Which button of an alert was pressed. */
    public enum EventType {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED
    }

    /** A button pressed on the alert shown under {@code dialogTag}. */
    public static class Event {
        public final String dialogTag;
        public final EventType type;

        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.type = type;
        }
    }
}
