package app.playback;

/** Waits on the extraction of a title's link for a row's quality callback ({@code parent}). */
public final class ItemActionLoader {
    public final ItemActionHelper.StreamLauncher.QualityCallback parent;

    public ItemActionLoader(ItemActionHelper.StreamLauncher.QualityCallback parent) {
        this.parent = parent;
    }
}
