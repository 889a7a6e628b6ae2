package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Writes each entry of a downloaded VTT subtitle archive as 1.vtt for the player. */
public final class CloseClickAlt extends ArchivedSubtitleAction {
    public CloseClickAlt(EasyPlexMainPlayer.SubtitleDownloadListener callback, File file, int kind) {
        super(callback.outer, file, "1.vtt");
    }
}
