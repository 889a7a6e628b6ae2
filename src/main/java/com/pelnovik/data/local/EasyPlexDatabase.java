package com.pelnovik.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import entities.DownloadInfo;

import media.MediaRecord;
import models.Episode;

/**
 * The app's local database: continue watching ({@link Episode}), the watch history ({@link MediaRecord}) and the
 * local favourites ({@link Favorite}) and the downloads ({@link DownloadInfo}). The app component keeps one
 * instance ({@link #create}); the module's providers hand out its DAOs.
 */
@Database(entities = {Episode.class, MediaRecord.class, Favorite.class, DownloadInfo.class}, version = 2,
        exportSchema = false)
@TypeConverters(DownloadInfo.Converters.class)
public abstract class EasyPlexDatabase extends RoomDatabase {

    public static final String NAME = "local.db";

    /**
     * The database file of this app. Main-thread reads are allowed: the screens check favourites and resume
     * points on the click thread.
     */
    public static EasyPlexDatabase create(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), EasyPlexDatabase.class, NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public abstract ContentDao contentDao();

    public abstract DownloadDao downloadDao();

    public abstract ProfileDao profileDao();

    public abstract SettingsDao settingsDao();

    /** Continue watching. */
    public abstract ResumeDao continueWatchingDao();

    public abstract HistoryDao watchHistoryDao();

    public abstract FavoriteDao favoriteDao();
}
