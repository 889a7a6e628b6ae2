package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Writes each entry of a downloaded SRT subtitle archive as 1.srt for the player. */
public final class SrtClickAlt extends ArchivedSubtitleAction {
    public SrtClickAlt(EasyPlexMainPlayer.SubtitleDownloadListener callback, File file, int kind) {
        super(callback.outer, file, "1.srt");
    }
}
