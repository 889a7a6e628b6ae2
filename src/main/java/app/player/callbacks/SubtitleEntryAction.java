package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/** Writes each entry of a picked SRT subtitle archive as 1.srt for the player. */
public final class SubtitleEntryAction extends ArchivedSubtitleAction {
    public SubtitleEntryAction(EasyPlexMainPlayer.SubtitleZipCallback callback, File file, int kind) {
        super(callback.outer, file, "1.srt");
    }
}
