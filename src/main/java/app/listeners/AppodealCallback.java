/*
 * Runs what a finished Appodeal rewarded video unlocks, along a path chosen by the constructor
 * used. The search-row form keeps a host, an action and a title and passes them to
 * AdCloseCallback.act. The serie-screen form keeps an episode, its serie and the activity, and
 * plays the episode through startEpisode. Only onRewardedVideoFinished acts; every other callback
 * is empty.
 */
package app.listeners;

import app.search.AdCloseCallback;
import app.search.AdUnitConfig;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import media.MediaItem;
import models.Episode;

/**
 * Appodeal rewarded callbacks of a gate: a search row's (the finished video runs the row's action on the title, as
 * {@link app.search.RewardedAdListener}) or the serie screen's (the finished video plays the episode).
 */
public final class AppodealCallback implements RewardedVideoCallbacks {
    /**
     * Holds the search row's title or, in the serie form, the serie; the other form's fields stay
     * null.
     */
    public final MediaItem item;
    public final AdUnitConfig.AdUnitDefaults host;
    public final String action;
    public final Episode episode;
    public final SerieDetailsActivity activity;

    public AppodealCallback(MediaItem item, AdUnitConfig.AdUnitDefaults host, String action) {
        this.item = item;
        this.host = host;
        this.action = action;
        this.episode = null;
        this.activity = null;
    }

    public AppodealCallback(Episode episode, MediaItem serie, SerieDetailsActivity activity) {
        this.item = serie;
        this.host = null;
        this.action = null;
        this.episode = episode;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // Activity is non-null only for the serie-screen constructor, so it selects the path; the
        // reward amount and currency are not read.
        if (activity != null) {
            activity.startEpisode(episode, item);
        } else {
            AdCloseCallback.act(host, action, item);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
