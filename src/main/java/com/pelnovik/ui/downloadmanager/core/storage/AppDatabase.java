package com.pelnovik.ui.downloadmanager.core.storage;

import android.content.Context;

/**
 * The download manager's database, one per process (minimal: AppHelper.getRepository asks for the instance; the
 * tables come with the Room database of issue 5).
 */
public class AppDatabase {

    private static volatile AppDatabase instance;

    protected AppDatabase() {
    }

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = new AppDatabase();
                }
            }
        }
        return instance;
    }
}
