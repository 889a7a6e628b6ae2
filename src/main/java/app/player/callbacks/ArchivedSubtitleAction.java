package app.player.callbacks;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

/**
 * Extracts one entry of a downloaded subtitle archive into the external files directory under the
 * fixed name (1.srt, 1.vtt, 1.ass) that the player's delayed subtitle loaders read back.
 */
public abstract class ArchivedSubtitleAction implements Consumer<FileHeader> {
    public final Context context;
    public final File file;
    public final String outputName;

    protected ArchivedSubtitleAction(Context context, File file, String outputName) {
        this.context = context;
        this.file = file;
        this.outputName = outputName;
    }

    @Override
    public final void accept(FileHeader header) {
        String directory = String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        try (ZipFile zipFile = new ZipFile(file)) {
            zipFile.extractFile(header.getFileName(), directory, outputName);
            Log.d("EasyPlexMainPlayer", "file unzip completed");
        } catch (IOException e) {
            Log.e("EasyPlexMainPlayer", "cannot unzip " + header.getFileName(), e);
        }
    }
}
