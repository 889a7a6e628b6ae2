package app.handlers;

/**
 * An entry of a download's options menu, as a row hands it to its {@link DownloadMenu.ItemCallback} when it is
 * picked.
 */
public final class MenuEntry {
}
