package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Writes each entry of a downloaded ASS subtitle archive as 1.ass for the player. */
public final class AssClickAlt extends ArchivedSubtitleAction {
    public AssClickAlt(EasyPlexMainPlayer.SubtitleDownloadListener callback, File file, int kind) {
        super(callback.outer, file, "1.ass");
    }
}
