package model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

/**
 * What a {@link Settings} is built from: the format's switches ({@link Flags}, all off and both texts empty until
 * set) and the serializers module (empty until set). A Settings copies the switches once, when it is made.
 */
public final class SettingsBuilder {
    @NotNull
    public final Flags commentsController = new Flags();
    @NotNull
    public SerializersModule module = SerializersModuleKt.getEmptySerializersModule();

    /** The format's switches and its two texts, as a Settings copies them. */
    public static final class Flags {
        public boolean isActive;
        @NotNull
        public String label = "";
        public boolean isHidden;
        public boolean isExpanded;
        public boolean isMuted;
        public boolean isVisible;
        public boolean isSelectable;
        public boolean isLocked;
        @NotNull
        public String title = "";
        public boolean isPinned;
        public boolean isReadOnly;
        public boolean isLoaded;
    }
}
