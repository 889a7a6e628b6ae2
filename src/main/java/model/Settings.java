/*
 * A settings snapshot built from a SettingsBuilder: the constructor copies every flag, the label
 * and the title from builder.commentsController, and the serializers module from builder.module.
 * Flags and strings are copied, so later builder changes don't reach them, while the module is
 * shared by reference. Only isExpanded, isLocked and title can be reassigned after construction.
 */
package model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.modules.SerializersModule;

public final class Settings {
    public final boolean isActive;
    @NotNull
    public final String label;
    public final boolean isHidden;
    /**
     * This is not final, unlike most flags here, so it can be changed after the snapshot is taken.
     */
    public boolean isExpanded;
    public final boolean isMuted;
    public final boolean isVisible;
    public final boolean isSelectable;
    public boolean isLocked;
    @NotNull
    public String title;
    public final boolean isPinned;

    @NotNull
    public final SerializersModule source;
    public final boolean isReadOnly;
    public final boolean isLoaded;

    public Settings(@NotNull SettingsBuilder builder) {
        SettingsBuilder.Flags commentsController = builder.commentsController;
        this.isVisible = commentsController.isVisible;
        this.isLocked = commentsController.isLocked;
        this.isActive = commentsController.isActive;
        this.isHidden = commentsController.isHidden;
        this.isReadOnly = commentsController.isReadOnly;
        this.isSelectable = commentsController.isSelectable;
        this.label = commentsController.label;
        this.isPinned = commentsController.isPinned;
        this.isExpanded = commentsController.isExpanded;
        this.title = commentsController.title;
        this.isMuted = commentsController.isMuted;
        this.isLoaded = commentsController.isLoaded;

        // The module reference is shared with the builder and not copied.
        this.source = builder.module;
    }

}
