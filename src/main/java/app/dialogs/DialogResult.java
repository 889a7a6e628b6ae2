package app.dialogs;

/** How a dialog of the download screens was left: confirmed (OK) or cancelled. */
public enum DialogResult {
    OK,
    CANCELED
}
