package com.pelnovik.data.local;

import androidx.room.Dao;

/**
 * The DAO of the stored catalogue content. The app module provides it
 * (EasyPlexDatabase.contentDao()), but no caller in the tree queries it yet: a screen that needs a query adds it here.
 */
@Dao
public interface ContentDao {
}
