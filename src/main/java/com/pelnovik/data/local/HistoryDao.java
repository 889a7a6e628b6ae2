package com.pelnovik.data.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import media.MediaRecord;

/** The local watch history ({@link MediaRecord} rows). */
@Dao
public interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MediaRecord record);

    @Delete
    void delete(MediaRecord record);

    /** The history record of the title with this id and kind, or null. */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    LiveData<MediaRecord> getHistory(int id, String type);

    @Query("SELECT * FROM history WHERE id = :id")
    LiveData<MediaRecord> findById(int id);

    @Query("DELETE FROM history")
    void deleteAll();

    /** The whole history, for the user's lists screen. */
    @Query("SELECT * FROM history ORDER BY title")
    LiveData<java.util.List<MediaRecord>> getAll();

    /** Deletes the history entry of title {@code id}. */
    @Query("DELETE FROM history WHERE id = :id")
    void deleteById(int id);
}
