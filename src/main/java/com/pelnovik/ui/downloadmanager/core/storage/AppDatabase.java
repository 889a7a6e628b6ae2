package com.pelnovik.ui.downloadmanager.core.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.MutableLiveData;

/**
 * The download manager's database, one per process: the table of downloads (title, link, file, size, status and
 * error), kept apart from the app's Room database.
 */
public class AppDatabase extends SQLiteOpenHelper {

    public static final String TABLE = "downloads";
    private static volatile AppDatabase instance;
    private final Context context;
    /** The id of the last download added or changed, posted to the main thread. */
    public final MutableLiveData<Long> changes = new MutableLiveData<>();

    protected AppDatabase(Context context) {
        super(context, "downloads.db", null, 1);
        this.context = context;
    }

    public static AppDatabase getInstance(Context context) {
        // A new application (as in each test) gets its own database.
        if (instance == null || instance.context != context.getApplicationContext()) {
            synchronized (AppDatabase.class) {
                if (instance == null || instance.context != context.getApplicationContext()) {
                    instance = new AppDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT,"
                + " file TEXT, size INTEGER NOT NULL DEFAULT 0, status INTEGER NOT NULL DEFAULT 0, error TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
