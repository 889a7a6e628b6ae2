package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import app.data.subtitles.SubtitleItem;
import app.ui.SubtitleDownloadTask;

/**
 * Unzips the subtitle picked from a found list once its archive is downloaded: the picked entry goes to the
 * player's external files dir (of the data directory path) as "1.srt", the name {@link MaxRewardAd} shows.
 */
public final class SubtitleCallback implements SubtitleDownloadTask.Callback {
    public final VungleRewardAd owner;
    public final List items;
    public final int index;

    public SubtitleCallback(VungleRewardAd owner, List items, int index) {
        this.owner = owner;
        this.items = items;
        this.index = index;
    }

    @Override
    public void onDownloaded(File file) throws ZipException {
        Log.d("EasyPlexMainPlayer", "file download completed");
        String dir = String.valueOf(owner.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new ZipFile(file).extractFile(((SubtitleItem) items.get(index)).getFileName(), dir, "1.srt");
        Log.d("EasyPlexMainPlayer", "file unzip completed");
    }
}
