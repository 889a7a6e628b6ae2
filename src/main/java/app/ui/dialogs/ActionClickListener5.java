/*
 * Turns a click in one of several dialogs into a report request, a download or the opening of a
 * player. The type number fixed at construction chooses the action. Each type expects its own
 * classes in owner, source and value, and onClick casts them back before use, so a mismatch throws
 * ClassCastException on the click. Most branches play the first entry of a quality list and then
 * hide the dialog. Type 0 instead sends text through the API on an IO thread and hands the dialog
 * to ReportSentObserver on the main thread.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.collections.PlayOptionHandler;
import app.collections.WatchOptionHandler;
import app.episodes.EpisodeDetailsHandler;
import media.EpisodeListAdapter;
import app.episodes.ServerActionHandler;
import app.handlers.SeriesDownloadHandler;
import reactive.ItemHandler;
import app.ads.EpisodeDownloader;
import app.ads.StreamSelectionCallback;
import app.ads.EpisodesAdapter;
import app.lists.MediaAdapter;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import media.MediaItem;
import app.quality.QualityOption;
import io.reactivex.rxjava3.schedulers.Schedulers;
import data.ApiRepository;
import app.sources.MediaSourceGroup;
import responses.CommentsResponse;
import app.ui.ImageUtils;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

/**
 * All five fields are final and set once by a constructor; onClick only reads them.
 */
public final class ActionClickListener5 implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object source;
    public final Object value;
    public final Dialog dialog;

    /**
     * General constructor: the caller must pair the type with objects that match that branch of
     * onClick, for example type 1 needs an EpisodeDownloadHandler, a list of QualityOption and an
     * AdRequest2.
     */
    public ActionClickListener5(Object owner, Object source, Object value, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.source = source;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        Object value = this.value;
        Object source = this.source;
        Object owner = this.owner;
        // Types 0 to 8 have their own branches; any other number falls to the default branch,
        // which treats owner as a WatchOptionHandler.
        switch (type) {
            case 0:
                {
                    EpisodeAdapter.EpisodeViewHolder episodeHolder = (EpisodeAdapter.EpisodeViewHolder) owner;
                    EditText text = (EditText) source;
                    String itemId = (String) value;
                    // When the field holds no text, nothing is sent and the dialog stays open;
                    // text that is empty but not null is still sent as an empty message.
                    if (text.getText() != null) {
                        EpisodeAdapter adapter = episodeHolder.this$0;
                        ApiRepository repository = adapter.repository;
                        String token = adapter.userSession.getUser().token;
                        String message = text.getText().toString();
                        // The request runs on the IO scheduler and its result arrives on the main
                        // thread, where ReportSentObserver receives the holder and the dialog;
                        // this branch itself never hides the dialog.
                        repository.api.sendReport(token, itemId, message).subscribeOn(Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ReportSentObserver(episodeHolder, dialog));
                    }
                    return;
                }
            case 1:
                {
                    EpisodeAdapter.EpisodeDownloadHandler handler = (EpisodeAdapter.EpisodeDownloadHandler) owner;
                    ArrayList list = (ArrayList) source;
                    AdRequest2 episode = (AdRequest2) value;
                    EpisodeAdapter.EpisodeViewHolder holder = handler.holder;
                    // Only index 0 is read, so an empty quality list throws
                    // IndexOutOfBoundsException before the dialog is hidden.
                    ImageUtils.openPlayer(holder.this$0.context, ((QualityOption) list.get(0)).url, episode,
                            holder.this$0.userSession);
                    // The dialog is hidden after the player call, so if opening throws, the dialog
                    // remains visible.
                    dialog.hide();
                    return;
                }
            case 2:
                ((SeriesDownloadHandler) owner).download((CommentsResponse) source, (String) value);
                dialog.hide();
                return;
            case 3:
                {
                    StreamSelectionCallback handler = (StreamSelectionCallback) owner;
                    ArrayList list = (ArrayList) source;
                    EpisodeItem episodeItem = (EpisodeItem) value;
                    EpisodeDownloader.EpisodeDownloadHandler holder = handler.holder;
                    ImageUtils.openEpisodePlayer(holder.this$0.context, ((QualityOption) list.get(0)).url,
                            episodeItem, holder.this$0.userSession);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) owner;
                    String url = (String) value;
                    MediaItem media = (MediaItem) source;
                    MediaAdapter adapter = holder.this$0;
                    // Unlike the list-based branches, the URL comes ready in value; the episode
                    // passed along is the first episode of the first season, so a media item with
                    // no seasons or episodes throws here.
                    ImageUtils.openExternalPlayer(adapter.context, url,
                            (AdRequest2) ((MediaSourceGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                            adapter.userSession);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    MediaAdapter.MediaViewHolder.SourceCallback sourceCallback =
                            (MediaAdapter.MediaViewHolder.SourceCallback) owner;
                    ArrayList list = (ArrayList) source;
                    MediaItem media = (MediaItem) value;
                    MediaAdapter.MediaViewHolder holder = sourceCallback.val$holder;
                    ImageUtils.openEmbeddedPlayer(holder.this$0.context, ((QualityOption) list.get(0)).url,
                            (AdRequest2) ((MediaSourceGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                            holder.this$0.userSession);
                    dialog.hide();
                    return;
                }
            case 6:
                {
                    ServerActionHandler handler = (ServerActionHandler) owner;
                    ArrayList list = (ArrayList) source;
                    AdRequest2 episode = (AdRequest2) value;
                    EpisodeListAdapter.EpisodeListViewHolder holder = handler.holder;
                    ImageUtils.openExternalPlayer(holder.this$0.context, ((QualityOption) list.get(0)).url, episode,
                            holder.this$0.userSession);
                    dialog.hide();
                    return;
                }
            case 7:
                {
                    EpisodeDetailsHandler handler = (EpisodeDetailsHandler) owner;
                    ArrayList list = (ArrayList) source;
                    EpisodeItem episodeItem = (EpisodeItem) value;
                    // The first quality's URL is opened with the activity's own userSession rather
                    // than an adapter's.
                    String url = ((QualityOption) list.get(0)).url;
                    EpisodeDetailsActivity activity = handler.activity;
                    ImageUtils.openEpisodeExternalPlayer(activity, url, episodeItem, activity.userSession);
                    dialog.hide();
                    return;
                }
            case 8:
                {
                    PlayOptionHandler handler = (PlayOptionHandler) owner;
                    ArrayList list = (ArrayList) source;
                    CommentsResponse response = (CommentsResponse) value;
                    EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler itemHandler = handler.handler;
                    // The context and the session are reached through two links, handler.handler
                    // and then outer.this$0, and the episode is the first one in the response.
                    ImageUtils.openExternalPlayer(itemHandler.outer.this$0.context, ((QualityOption) list.get(0)).url,
                            (AdRequest2) response.getEpisodes().get(0), itemHandler.outer.this$0.userSession);
                    dialog.hide();
                    return;
                }
            default:
                {
                    WatchOptionHandler handler = (WatchOptionHandler) owner;
                    ArrayList list = (ArrayList) source;
                    CommentsResponse response = (CommentsResponse) value;
                    EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler itemHandler = handler.handler;
                    // This matches type 8 except for the handler class and the call to
                    // ImageUtils.openPlayer instead of openExternalPlayer.
                    ImageUtils.openPlayer(itemHandler.outer.this$0.context, ((QualityOption) list.get(0)).url,
                            (AdRequest2) response.getEpisodes().get(0), itemHandler.outer.this$0.userSession);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * Type-4 constructor: the type is fixed at 4, and value (the URL) comes before source (the
     * media item), the reverse of the general constructor's order.
     */
    public ActionClickListener5(MediaAdapter.MediaViewHolder owner, String value, MediaItem source, Dialog dialog) {
        type = 4;
        this.owner = owner;
        this.value = value;
        this.source = source;
        this.dialog = dialog;
    }
}
