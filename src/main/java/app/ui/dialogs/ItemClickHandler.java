/*
 * Plays a stream once the user taps an entry in a quality dialog, then hides that dialog. Modes 0
 * and 1 call playSource on an adapter-side owner with an episode and one of its sources, and mode
 * 2 plays a movie link through ImageUtils.playMovieLink. The two integers position and choice
 * index different lists depending on the mode.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.extractor.Downloader;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.playback.ItemActionHelper;
import app.listeners.CastAdapter;
import media.MediaItem;
import app.playback.PlaybackHolder;
import app.quality.QualityOption;
import session.UserSession;
import app.ui.ImageUtils;
import links.AdCallback;

public final class ItemClickHandler implements View.OnClickListener {
    public final int mode;
    public final Downloader.CastDialogOwner holder;
    public final Object item;
    /**
     * position and choice are raw indexes with no bounds check; an index past the end of its list
     * throws IndexOutOfBoundsException on click.
     */
    public final int position;
    public final ArrayList qualities;
    public final int choice;
    public final Dialog dialog;

    /**
     * Constructor for the episode modes 0 and 1, since it stores an AdRequest2 as the item.
     */
    public ItemClickHandler(Downloader.CastDialogOwner holder, AdRequest2 item, int position, ArrayList qualities,
            int choice, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.qualities = qualities;
        this.choice = choice;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        int position = this.position;
        int choice = this.choice;
        ArrayList qualities = this.qualities;
        Object item = this.item;
        Object holder = this.holder;
        switch (mode) {
            case 0:
                {
                    EpisodeAdapter.EpisodeViewHolder.QualityListener qualityListener =
                            (EpisodeAdapter.EpisodeViewHolder.QualityListener) holder;
                    AdRequest2 episode = (AdRequest2) item;
                    // Mode 0 takes the URL from the quality at choice but always plays the
                    // episode's first source, passing position through unchanged.
                    String url = ((QualityOption) qualities.get(choice)).url;
                    StreamSource stream = (StreamSource) episode.getSources().get(0);
                    qualityListener.outer.playSource(position, episode, stream, url);
                    dialog.hide();
                    return;
                }
            case 1:
                {
                    CastAdapter castAdapter = (CastAdapter) holder;
                    AdRequest2 episode = (AdRequest2) item;
                    String url = ((QualityOption) qualities.get(choice)).url;
                    // Mode 1 uses position to pick the source as well: with position 2 and choice
                    // 0 it plays source 2 with quality 0's URL.
                    StreamSource stream = (StreamSource) episode.getSources().get(position);
                    castAdapter.controller.playSource(position, episode, stream, url);
                    dialog.hide();
                    return;
                }
            default:
                {
                    PlaybackHolder playbackHolder = (PlaybackHolder) holder;
                    MediaItem media = (MediaItem) item;
                    ItemActionHelper.StreamLauncher.SourceCallback parent = playbackHolder.handler;
                    Context context = parent.outer.outer.context;
                    // In the movie mode the roles swap: position indexes the quality list and
                    // choice indexes the media's links.
                    String url = ((QualityOption) qualities.get(position)).url;
                    ImageUtils.playMovieLink(context, url, media, (AdCallback) media.getLinks().get(choice));
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * Fixes mode at 2; the PlaybackHolder is stored in the CastDialogOwner field, so it must be
     * assignable to that type.
     */
    public ItemClickHandler(PlaybackHolder holder, ArrayList qualities, int position, MediaItem item, int choice,
            Dialog dialog) {
        mode = 2;
        this.holder = holder;
        this.qualities = qualities;
        this.position = position;
        this.item = item;
        this.choice = choice;
        this.dialog = dialog;
    }
}
