package com.pelnovik.data.local;

import androidx.room.Dao;

/**
 * The DAO of the downloads kept in the app's database. The app module provides it
 * (EasyPlexDatabase.downloadDao()), but no caller in the tree queries it yet: a screen that needs a query adds it here.
 */
@Dao
public interface DownloadDao {
}
