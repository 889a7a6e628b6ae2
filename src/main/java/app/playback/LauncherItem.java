package app.playback;

import models.Episode;

/**
 * The episode whose streams a row of {@link ItemActionHelper} is loading, with the row that plays the chosen one
 * ({@link #launcher}, also read as {@link #outer} and {@link #parent}). The quality choice of an episode's link
 * ({@link ItemActionHelper.StreamLauncher.QualityCallback}) is one.
 */
public class LauncherItem {
    public final ItemActionHelper.StreamLauncher launcher;
    public final ItemActionHelper.StreamLauncher outer;
    public final ItemActionHelper.StreamLauncher parent;
    public final Episode videoInfo;

    public LauncherItem(ItemActionHelper.StreamLauncher launcher, Episode videoInfo) {
        this.launcher = launcher;
        this.outer = launcher;
        this.parent = launcher;
        this.videoInfo = videoInfo;
        this.owner = launcher;
        this.holder = launcher;
    }

    /** The same row, as the quality pickers read it. */
    public final ItemActionHelper.StreamLauncher owner;

    /** The same row, as the player sheet's buttons read it. */
    public final ItemActionHelper.StreamLauncher holder;
}
