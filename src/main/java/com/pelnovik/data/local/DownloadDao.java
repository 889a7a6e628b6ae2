package com.pelnovik.data.local;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;
import java.util.UUID;

import entities.DownloadInfo;

/**
 * The DAO of the downloads kept in the app's database (EasyPlexDatabase.downloadDao(); the download manager reaches
 * it through AppDatabase): the one store of the downloads, newest first.
 */
@Dao
public interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addInfo(DownloadInfo info);

    @Update
    void updateInfo(DownloadInfo info);

    @Delete
    void deleteInfo(DownloadInfo info);

    @Query("SELECT * FROM download_info WHERE id = :id")
    DownloadInfo getInfoById(UUID id);

    @Query("SELECT * FROM download_info ORDER BY dateAdded DESC")
    List<DownloadInfo> getAllInfo();
}
