/*
 * Runs after an SSA subtitle is picked: it reloads the player's current media with a subtitle URL
 * built from the 1.ssa file in the app's external data folder, then sets the picked entry's label
 * as the episode item's subtitle.
 */
package tasks;

import android.net.Uri;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.episodes.EpisodeItem;
import app.player.callbacks.SubtitleSelectionCallback;
import app.ui.ImageUtils;
import subtitles.SubtitleEntry;

/**
 * Posted 5 s after an SSA subtitle is picked: plays the current media again with the 1.ssa file the
 * download wrote, as SubtitleLoadRunnable does for 1.srt.
 */
public final class SsaSubtitleTask implements Runnable {
    public final SubtitleSelectionCallback player;
    /**
     * Untyped list: the entry at index must be a SubtitleEntry, or run throws on the cast.
     */
    public final List subtitles;
    public final int index;

    public SsaSubtitleTask(SubtitleSelectionCallback player, List subtitles, int index) {
        this.player = player;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer playerActivity = player.player;
        // With nothing playing there is nothing to reload, and the subtitle label stays unchanged.
        if (playerActivity.currentMedia == null) return;
        String uri = "file:///storage/emulated/0/Android/data/" + playerActivity.getPackageName() + "/files/data/1.ssa";
        String subtitleName = ((SubtitleEntry) subtitles.get(index)).getLabel();
        // The assignment inside the call stores the media with the subtitle as currentMedia before
        // loading it, so later reads of currentMedia see the subtitle.
        playerActivity.loadMedia(playerActivity.currentMedia = playerActivity.currentMedia
                .withSubtitleUrl(String.valueOf(ImageUtils.getPath(playerActivity, Uri.parse(uri)))));
        ((EpisodeItem) playerActivity.getEpisodeItem()).setSubtitle(subtitleName);
    }
}
