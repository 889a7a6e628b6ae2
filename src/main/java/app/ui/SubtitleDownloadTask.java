package app.ui;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;
import utils.FileDownloader;

/** Fetches a subtitle archive to a path and hands it to its callback on the main thread (a FileDownloader). */
public class SubtitleDownloadTask extends FileDownloader {

    /** Told of the fetched archive. */
    public interface Callback {
        void onDownloaded(File file) throws ZipException;
    }

    public SubtitleDownloadTask(String destination, Callback callback) {
        super(destination, callback::onDownloaded);
    }
}
