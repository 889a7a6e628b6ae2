package model;

import org.jetbrains.annotations.NotNull;

/**
 * The flags a {@link Settings} is built from, set one by one before the build: each is copied into the settings
 * once, so a change made afterwards is not seen by settings built earlier.
 */
public final class CommentsController {
    public boolean isVisible;
    public boolean isLocked;
    public boolean isActive;
    public boolean isHidden;
    public boolean isReadOnly;
    public boolean isSelectable;
    public boolean isPinned;
    public boolean isExpanded;
    public boolean isMuted;
    public boolean isLoaded;
    @NotNull
    public String label = "";
    @NotNull
    public String title = "";
}
