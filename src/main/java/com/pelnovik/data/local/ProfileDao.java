package com.pelnovik.data.local;

import androidx.room.Dao;

/**
 * The DAO of the account's profiles kept on the device. The app module provides it
 * (EasyPlexDatabase.profileDao()), but no caller in the tree queries it yet: a screen that needs a query adds it here.
 */
@Dao
public interface ProfileDao {
}
