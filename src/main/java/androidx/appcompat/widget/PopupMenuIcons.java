// The app's own helper in the popup menu's package: the served appcompat (1.3.1, the newest whose resources
// link here) has no PopupMenu.setForceShowIcon yet, so this reaches the menu's popup helper itself.
package androidx.appcompat.widget;

/** Shows or hides the item icons of a popup menu (what later appcompat releases call PopupMenu.setForceShowIcon). */
public final class PopupMenuIcons {
    private PopupMenuIcons() {
    }

    public static void setForceShowIcon(PopupMenu popupMenu, boolean forceShowIcon) {
        popupMenu.mPopup.setForceShowIcon(forceShowIcon);
    }
}
