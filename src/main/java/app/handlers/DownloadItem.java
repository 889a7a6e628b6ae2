package app.handlers;

import android.net.Uri;

import java.util.UUID;

import app.model.DownloadRequest;
import entities.DownloadInfo;

/** One row of the downloads list: the download (by its id) and the title record of its media, whose link is the file. */
public class DownloadItem {
    public final UUID id;
    public final DownloadInfo info;
    public final DownloadRequest media;

    public DownloadItem(DownloadInfo info) {
        this.id = info.id;
        this.info = info;
        this.media = new DownloadRequest(info.mediaId, info.mediaId, info.posterPath, info.title, "");
        media.link = info.dirPath == null ? null : Uri.withAppendedPath(info.getDirUri(), info.fileName).toString();
    }
}
