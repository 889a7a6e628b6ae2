package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Writes each entry of a picked ASS subtitle archive as 1.ass for the player. */
public final class AssSubtitleAction extends ArchivedSubtitleAction {
    public AssSubtitleAction(EasyPlexMainPlayer.SubtitleZipCallback callback, File file) {
        super(callback.outer, file, "1.ass");
    }
}
