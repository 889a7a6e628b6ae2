package app.dialogs;

/** How a dialog was left: confirmed or cancelled. */
public enum DialogResult {
    OK,
    CANCELED
}
