package com.pelnovik.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * The local favourites (watchlist). The screens ask about membership on the click thread, so these reads are
 * synchronous (the database allows main-thread queries); the adds and removes run on the io scheduler.
 */
@Dao
public interface FavoriteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Favorite favorite);

    @Query("DELETE FROM favorites WHERE id = :id AND type = :type")
    void delete(int id, String type);

    /** Takes the title with this id off the list, whatever its kind. */
    @Query("DELETE FROM favorites WHERE id = :id")
    void deleteById(int id);

    /** Empties the list (the settings screen's clear-my-list row). */
    @Query("DELETE FROM favorites")
    void deleteAll();

    /** Whether the title with this id is on the list, whatever its kind. */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)")
    boolean hasFavorite(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id AND type = :type)")
    boolean has(int id, String type);

    /** Same as {@link #hasFavorite}. */
    default boolean isFavorite(int id) {
        return hasFavorite(id);
    }

    /** Same as {@link #hasFavorite}: the watchlist is the favourites list. */
    default boolean isInWatchlist(int id) {
        return hasFavorite(id);
    }

    /** Same as {@link #hasFavorite}. */
    default boolean hasItem(int id) {
        return hasFavorite(id);
    }

    default boolean hasMovie(int id) {
        return has(id, Favorite.MOVIE);
    }

    default boolean hasSerie(int id) {
        return has(id, Favorite.SERIE);
    }

    default boolean hasAnime(int id) {
        return has(id, Favorite.ANIME);
    }

    /** The whole list, by title, for the user's lists screen. */
    @Query("SELECT * FROM favorites ORDER BY title")
    androidx.lifecycle.LiveData<java.util.List<Favorite>> getAll();
}
