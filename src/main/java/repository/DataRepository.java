package repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.pelnovik.ui.downloadmanager.core.storage.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads' repository over the download manager's database: a download is added when queued and updated as
 * it runs, finishes or fails; the downloads screen lists them newest first.
 */
public class DataRepository {

    public static final int STATUS_QUEUED = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_FAILED = 3;

    public final Context context;
    public final AppDatabase db;

    public DataRepository(Context context, AppDatabase db) {
        this.context = context.getApplicationContext();
        this.db = db;
    }

    /** One stored download. */
    public static class Download {
        public long id;
        public String title;
        public String url;
        public String file;
        public long size;
        public int status;
        public String error;
    }

    /** Stores a queued download and answers its id. */
    public long addDownload(String title, String url) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("url", url);
        values.put("status", STATUS_QUEUED);
        long id = db.getWritableDatabase().insert(AppDatabase.TABLE, null, values);
        db.changes.postValue(id);
        return id;
    }

    /** The id of the last download added or changed, posted on the main thread: the downloads screen reloads on it. */
    public LiveData<Long> changes() {
        return db.changes;
    }

    /** Records a download's state: its file, the bytes written, its status and error (null when none). */
    public void updateDownload(long id, String file, long size, int status, String error) {
        ContentValues values = new ContentValues();
        values.put("file", file);
        values.put("size", size);
        values.put("status", status);
        values.put("error", error);
        db.getWritableDatabase().update(AppDatabase.TABLE, values, "id = ?", new String[]{String.valueOf(id)});
        db.changes.postValue(id);
    }

    /** The stored downloads, newest first. */
    public List<Download> getDownloads() {
        List<Download> list = new ArrayList<>();
        try (Cursor c = db.getReadableDatabase().query(AppDatabase.TABLE, null, null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                Download d = new Download();
                d.id = c.getLong(c.getColumnIndexOrThrow("id"));
                d.title = c.getString(c.getColumnIndexOrThrow("title"));
                d.url = c.getString(c.getColumnIndexOrThrow("url"));
                d.file = c.getString(c.getColumnIndexOrThrow("file"));
                d.size = c.getLong(c.getColumnIndexOrThrow("size"));
                d.status = c.getInt(c.getColumnIndexOrThrow("status"));
                d.error = c.getString(c.getColumnIndexOrThrow("error"));
                list.add(d);
            }
        }
        return list;
    }
}
