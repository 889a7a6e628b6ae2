package app.player.callbacks;

import android.net.Uri;
import android.os.Environment;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

/**
 * Posted 5 s after a found subtitle is picked: shows "1.srt" (where {@link SubtitleCallback} unzips it) on what
 * the player plays, from where it is. Nothing shows while the player has no media.
 */
public final class MaxRewardAd implements Runnable {
    public final VungleRewardAd owner;
    public final List items;
    public final int index;

    public MaxRewardAd(VungleRewardAd owner, List items, int index) {
        this.owner = owner;
        this.items = items;
        this.index = index;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = owner.context;
        if (player.currentMedia == null) return;
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        player.switchMedia(player.currentMedia.withSubtitleUrl(Uri.fromFile(srt).toString()));
    }
}
