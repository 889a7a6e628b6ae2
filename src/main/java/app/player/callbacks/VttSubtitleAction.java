package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Writes each entry of a picked VTT subtitle archive as 1.vtt for the player. */
public final class VttSubtitleAction extends ArchivedSubtitleAction {
    public VttSubtitleAction(EasyPlexMainPlayer.SubtitleZipCallback callback, File file) {
        super(callback.outer, file, "1.vtt");
    }
}
