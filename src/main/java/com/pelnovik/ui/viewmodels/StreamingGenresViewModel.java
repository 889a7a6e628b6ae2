package com.pelnovik.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Backs the home screen's "latest" dialogs of the series, animes and live channels: the list asked for, by its kind
 * ({@link #listType}, e.g. "seriesEpisodesAll") or by its genre query ({@link #genreQuery}, e.g.
 * "animesEpisodesAll"); the dialogs switch-map each to the list they show.
 */
public class StreamingGenresViewModel extends ViewModel {
    public final MutableLiveData<String> listType = new MutableLiveData<>();
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();

    /** Where the named lists' pages come from; the home screen sets it when it takes this model. */
    public storage.ContentCache listCache;

    /** The titles of one named list of the API (lists/{name}), a page at a time. */
    public androidx.lifecycle.LiveData<androidx.paging.PagedList<media.MediaItem>> namedList(String name) {
        return storage.PagedSourceFactory.pages(listCache, "lists/" + name);
    }
}
