/*
 * Runs after FileDownloader has saved the subtitle archive. It extracts the entry the user picked
 * into the app's external files data folder under a fixed name by type: 1.srt, 1.vtt or 1.ssa. The
 * delayed reload tasks read those paths. The list and index are the ones the dialog used, so index
 * must point at the tapped entry. A ZipException from zip4j goes back to the caller.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;
import subtitles.SubtitleEntry;
import utils.FileDownloader;

public final class SubtitleDownloadCallback implements FileDownloader.DownloadListener {
    public final SubtitleSelectionCallback player;
    public final List subtitles;
    public final int index;

    public SubtitleDownloadCallback(SubtitleSelectionCallback player, List subtitles, int index) {
        this.player = player;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        Log.d("EasyPlexMainPlayer", "file download completed");
        // Opened on the relative name subs.zip and queried for a header named after the full
        // download path. If such a header exists it is removed and nothing is extracted.
        net.lingala.zip4j.ZipFile zip4j = new net.lingala.zip4j.ZipFile("subs.zip");
        String filePath = Environment
                .getDataDirectory().getAbsolutePath();
        String destFilePath =
                this.player.player.getExternalFilesDir(filePath)
                        + "/subs.zip";
        net.lingala.zip4j.model.FileHeader header = zip4j.getFileHeader(destFilePath);
        if (header != null) {
            zip4j.removeFile(header);
        } else {
            // Extraction reads the downloaded file. getFileName names the entry inside the
            // archive, and the third argument is its name on disk, so every pick of one type lands
            // at the same path.
            if ("srt".equals(((SubtitleEntry) this.subtitles.get(this.index)).getType())) {
                new net.lingala.zip4j.ZipFile(file)
                        .extractFile(((SubtitleEntry) this.subtitles.get(this.index)).getFileName(), String.valueOf(this.player.player.getExternalFilesDir(Environment
                                .getDataDirectory().getAbsolutePath())), "1.srt");
                Log.d("EasyPlexMainPlayer", "file unzip completed");

            } else if ("vtt".equals(((SubtitleEntry) this.subtitles.get(this.index)).getType())) {
                new net.lingala.zip4j.ZipFile(file)
                        .extractFile(((SubtitleEntry) this.subtitles.get(this.index)).getFileName(), String.valueOf(this.player.player.getExternalFilesDir(Environment
                                .getDataDirectory().getAbsolutePath())), "1.vtt");
                Log.d("EasyPlexMainPlayer", "file unzip completed");
            } else if ("ssa".equals(((SubtitleEntry) this.subtitles.get(this.index)).getType())) {
                new net.lingala.zip4j.ZipFile(file)
                        .extractFile(((SubtitleEntry) this.subtitles.get(this.index)).getFileName(), String.valueOf(this.player.player.getExternalFilesDir(Environment
                                .getDataDirectory().getAbsolutePath())), "1.ssa");
                Log.d("EasyPlexMainPlayer", "file unzip completed");
            }
        }
    }
}
