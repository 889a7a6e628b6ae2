package com.pelnovik.data.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import models.Episode;

/**
 * Continue watching: the episode last played of each title ({@link Episode} rows). Saving a title's episode
 * replaces its earlier one.
 */
@Dao
public interface ResumeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Episode episode);

    /** The episode to resume of the title with this id and kind ("anime" ...), or null. */
    @Query("SELECT * FROM episodes WHERE id = :id AND type = :type")
    LiveData<Episode> getResume(int id, String type);

    @Query("SELECT EXISTS(SELECT 1 FROM episodes WHERE id = :id)")
    boolean hasResume(int id);

    /** The stored record of the episode with this episode id, or null. */
    @Query("SELECT * FROM episodes WHERE episodeId = :episodeId")
    LiveData<Episode> findEpisode(int episodeId);

    @Query("DELETE FROM episodes")
    void deleteAll();

    /** Takes the title's record (by its id) off continue watching. */
    @Delete
    void delete(Episode episode);

    /** The continue-watching row: every title's last played episode. */
    @Query("SELECT * FROM episodes")
    LiveData<java.util.List<Episode>> getAll();
}
