package com.pelnovik.ui.viewmodels;

import android.support.v4.media.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.episodes.StreamSource;
import app.series.SeriesItem;
import data.ApiRepository;
import genres.GenreResponse;
import links.AdCallback;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem;
import models.DetailResponse;
import timber.log.Timber;

/**
 * The player screen's data: the title being played (movie, serie or anime details) and the servers, qualities and
 * subtitles the backend has for it, loaded page by page until a page comes back empty.
 */
public class PlayerViewModel extends ViewModel {

    /** The most pages of one list the player asks for. */
    static final int MAX_PAGES = 10;

    public final ApiRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<MediaItem> mediaDetail = new MutableLiveData<>();
    public final MutableLiveData<SeriesItem> seriesDetail = new MutableLiveData<>();
    /** The links (servers and their qualities) of the title being played, as one source's streams. */
    public final MutableLiveData<StreamSource> streams = new MutableLiveData<>();
    /** The subtitles of the title being played. */
    public final MutableLiveData<List<StreamSource>> subtitles = new MutableLiveData<>();
    /** The episodes of the season of the episode being played (their id, name and first link), in order. */
    public final MutableLiveData<List<StreamSource>> episodes = new MutableLiveData<>();
    /** The genres the player's streaming list picks from. */
    public final MutableLiveData<GenreResponse> genres = new MutableLiveData<>();

    @Inject
    public PlayerViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    /** Loads a movie's details into mediaDetail. */
    public final void loadMedia(String id, String auth) {
        disposables.add(d_2.g(repository.api.getStream(id, auth).subscribeOn(Schedulers.io()))
                .subscribe(mediaDetail::setValue, this::onError));
    }

    /**
     * Loads the servers of the title (a movie or channel by its id, an episode by its episode id), then its
     * qualities, into streams: each link once, servers first.
     */
    public final void loadStreams(int id, String token) {
        Observable<StreamSource> all = links(page -> repository.api.fetchPlayerServers(id, token, page))
                .concatWith(links(page -> repository.api.fetchPlayerQualities(id, token, page)))
                .reduce(new ArrayList<AdCallback>(), (list, page) -> {
                    for (AdCallback link : page) {
                        if (!containsLink(list, link)) list.add(link);
                    }
                    return list;
                }).map(list -> new StreamSource(list)).toObservable();
        disposables.add(d_2.g(all.subscribeOn(Schedulers.io())).subscribe(streams::setValue, this::onError));
    }

    /** Loads the subtitles of the title into subtitles. */
    public final void loadSubtitles(int id, String token) {
        Observable<List<StreamSource>> all = pages(page -> repository.api.fetchPlayerSubtitles(id, token, page))
                .reduce(new ArrayList<StreamSource>(), (list, page) -> {
                    list.addAll(page);
                    return list;
                }).map(list -> (List<StreamSource>) list).toObservable();
        disposables.add(d_2.g(all.subscribeOn(Schedulers.io())).subscribe(subtitles::setValue, this::onError));
    }

    /** Loads the genres into genres. */
    public final void loadGenres() {
        disposables.add(d_2.g(repository.api.getGenreResponse().subscribeOn(Schedulers.io())).subscribe(genres::setValue, this::onError));
    }

    /** Loads the episodes of the season of episode {@code episodeId} into episodes. */
    public final void loadEpisodes(int episodeId, String token) {
        disposables.add(d_2.g(repository.api.fetchSeasonEpisodes(episodeId, token).map(PlayerViewModel::rows)
                .subscribeOn(Schedulers.io())).subscribe(episodes::setValue, this::onError));
    }

    interface PageRequest {
        Observable<DetailResponse> page(int page);
    }

    /** The rows of pages 1, 2 ... of one list, until a page is empty (or MAX_PAGES). */
    static Observable<List<StreamSource>> pages(PageRequest request) {
        return Observable.range(1, MAX_PAGES)
                .concatMap(page -> request.page(page).map(PlayerViewModel::rows))
                .takeWhile(rows -> !rows.isEmpty());
    }

    /** As {@link #pages}, the rows as links. */
    static Observable<List<AdCallback>> links(PageRequest request) {
        return Observable.range(1, MAX_PAGES)
                .concatMap(page -> request.page(page).map(r -> r.getItems() == null ? new ArrayList<AdCallback>() : r.getItems()))
                .takeWhile(rows -> !rows.isEmpty());
    }

    private static List<StreamSource> rows(DetailResponse response) {
        return response.getData() == null ? new ArrayList<>() : response.getData();
    }

    private static boolean containsLink(List<AdCallback> list, AdCallback link) {
        for (AdCallback other : list) {
            if (other.getLink() != null && other.getLink().equals(link.getLink())) return true;
        }
        return false;
    }

    private void onError(Throwable error) {
        Timber.i("In onError()%s", error.getMessage());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
