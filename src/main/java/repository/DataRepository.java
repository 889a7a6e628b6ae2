package repository;

import android.content.Context;
import android.net.Uri;

import com.pelnovik.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.util.List;
import java.util.UUID;

import entities.DownloadInfo;
import io.reactivex.rxjava3.core.Flowable;

/**
 * The downloads' repository over the download manager's storage: a download is added when queued and updated as it
 * runs, pauses, finishes or fails; deleting one can take its file along.
 */
public class DataRepository {

    public final Context context;
    public final AppDatabase db;

    public DataRepository(Context context, AppDatabase db) {
        this.context = context.getApplicationContext();
        this.db = db;
    }

    public void addInfo(DownloadInfo info) {
        db.downloadDao().addInfo(info);
    }

    /** Stores a new download; headers are the request headers the add dialog collected (not stored apart). */
    public void addDownload(DownloadInfo info, List<?> headers) {
        addInfo(info);
    }

    /** Stores a new download in place of the stored ones with the same link (their files stay). */
    public void replaceDownload(DownloadInfo info, List<?> headers) {
        for (DownloadInfo old : getAllInfo()) {
            if (old.url != null && old.url.equals(info.url)) {
                deleteInfo(old, false);
            }
        }
        addDownload(info, headers);
    }

    public void updateInfo(DownloadInfo info) {
        db.downloadDao().updateInfo(info);
    }

    /** Removes the download, and its file when withFile. */
    public void deleteInfo(DownloadInfo info, boolean withFile) {
        db.downloadDao().deleteInfo(info);
        if (withFile) {
            File file = getFile(info);
            if (file != null) {
                file.delete();
            }
        }
    }

    public DownloadInfo getInfoById(UUID id) {
        return db.downloadDao().getInfoById(id);
    }

    /** The download's stored info, read when subscribed to (an error when there is none). */
    public Flowable<DownloadInfo> observeInfo(UUID id) {
        return Flowable.fromCallable(() -> getInfoById(id));
    }

    /** The stored downloads, newest first. */
    public List<DownloadInfo> getAllInfo() {
        return db.downloadDao().getAllInfo();
    }

    /** The download's file: its file name in its folder (a file: URI). */
    public File getFile(DownloadInfo info) {
        if (info.dirPath == null || info.fileName == null) {
            return null;
        }
        Uri dir = Uri.parse(info.dirPath);
        return new File("file".equals(dir.getScheme()) ? dir.getPath() : info.dirPath, info.fileName);
    }
}
