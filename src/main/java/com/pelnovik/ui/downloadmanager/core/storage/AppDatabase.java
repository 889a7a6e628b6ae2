package com.pelnovik.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelnovik.EasyPlexApp;
import com.pelnovik.data.local.DownloadDao;

/**
 * The download manager's storage: the downloads table of the app's one database (the app component's
 * EasyPlexDatabase), reached through its {@link DownloadDao}. One per application; databaseCreated holds true once
 * the database is open, so the download lists post what they read only then.
 */
public class AppDatabase {

    private static volatile AppDatabase instance;
    private final Context context;
    private final DownloadDao dao;
    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    protected AppDatabase(Context context) {
        this.context = context;
        this.dao = ((EasyPlexApp) context).component().get(DownloadDao.class);
        databaseCreated.postValue(true);
    }

    public static AppDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new application (as in each test) gets its own database.
        if (instance == null || instance.context != app) {
            synchronized (AppDatabase.class) {
                if (instance == null || instance.context != app) {
                    instance = new AppDatabase(app);
                }
            }
        }
        return instance;
    }

    public DownloadDao downloadDao() {
        return dao;
    }
}
