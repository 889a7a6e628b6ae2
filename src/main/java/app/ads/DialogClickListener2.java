/*
 * Turns a click in a stream-choice dialog into playback. The int `position` picks one of fourteen
 * branches, and the four Object fields are cast to whatever that branch expects. Most branches
 * read a `QualityOption` URL from the list at index `total`, pass it with an episode or media item
 * to an `ImageUtils` start method or to a callback, then hide the dialog. The constructors differ
 * only in argument order. The `DialogMaker` constructor fixes `position` at 14, which falls to the
 * default branch and forwards the radio buttons and the clicked view to `DialogMaker.n`.
 */
package app.ads;

import ads.EpisodeLinkFlow;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieLinkCallback;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import responses.CommentsResponse;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.listeners.QualityPickListener;
import app.ui.dialogs.EpisodeAdapter;
import app.media.Media;
import app.playback.FallbackStreamCallback;
import app.playback.StreamLoadCallback;
import app.rx.ResponseObserver;
import app.search.AdUnitConfig;
import app.search.AdUnitConfig.AdUnitDefaults.EpisodeStreamListener;
import app.search.AdUnitConfig.AdUnitDefaults.MediaStreamListener;
import app.search.AdUnitConfig.AdUnitDefaults.ServerItemClickListener;
import session.UserSession;
import app.sources.MediaSourceGroup;
import media.EpisodeListAdapter;
import links.AdCallback;
import app.ui.ImageUtils;

import app.quality.QualityOption;

import java.util.ArrayList;

// One click listener shared by several dialogs; "position" selects which dialog it serves.
public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in `onClick`. Values 0 to 13 have their own case, and any other value,
     * including the 14 set by the `DialogMaker` constructor, runs the default branch.
     */
    public final int position;
    /**
     * Each branch casts this to its own type, such as an adapter callback, a listener or a
     * `DialogMaker`, so the constructor call and the branch must agree on it.
     */
    public final Object target;
    /**
     * Usually the episode, media item or response being played. In the default branch it is a
     * radio button.
     */
    public final Object action;
    /**
     * Usually the list of `QualityOption` entries shown in the dialog. In cases 1 and 13 it is a
     * `CommentsResponse`, and in the default branch a radio button.
     */
    public final Object items;
    /**
     * The dialog that a branch hides once playback starts. The default branch casts it back to a
     * radio button instead.
     */
    public final KeyEvent.Callback callback;
    /**
     * Most branches use it as the index of the chosen option. With total 2, `list.get(2)` picks
     * the third `QualityOption`. Case 3 passes it on unchanged, and case 8 uses it to index the
     * media's streams.
     */
    public final int total;

    /**
     * Used by `DialogMaker`. The fixed `position` of 14 matches no case, so every click goes to
     * `DialogMaker.n` with these four arguments and `total`.
     */
    public DialogClickListener2(DialogMaker target, RadioButton action, RadioButton items, RadioButton callback,
            int total) {
        position = 14;
        this.target = target;
        this.action = action;
        this.items = items;
        this.callback = callback;
        this.total = total;
    }

    @Override
    public final void onClick(View view) {
        // Reads each field into a local once, so the branches below only cast locals.
        int total = this.total;
        int position = this.position;
        KeyEvent.Callback callback = this.callback;
        Object items = this.items;
        Object action = this.action;
        Object target = this.target;
        // Each numbered branch ends with `dialog.hide()`, which keeps the dialog instance for
        // reuse, and then returns. The default branch does not hide anything.
        switch (position) {
            case 0:
                {
                    StreamSelectionCallback selection = (StreamSelectionCallback) target;
                    EpisodeItem episode = (EpisodeItem) action;
                    ArrayList list = (ArrayList) items;
                    Dialog dialog = (Dialog) callback;
                    // The chosen option's URL goes to the rewarded-ad controller together with the
                    // holder and episode, instead of starting playback directly.
                    String url = ((QualityOption) list.get(total)).url;
                    EpisodeListAdapter.RewardedAdController.playStream(selection.holder, episode, url);
                    dialog.hide();
                    return;
                }
            case 1:
                {
                    SeriesViewHolder viewHolder = (SeriesViewHolder) target;
                    CommentsResponse detail = (CommentsResponse) items;
                    EpisodeItem episode = (EpisodeItem) action;
                    Dialog dialog = (Dialog) callback;
                    EpisodeListAdapter.RewardedAdController controller = viewHolder.controller;
                    // `total` indexes the sources of the first item in `detail`, not an option
                    // list. `detail` therefore needs at least one item with more than `total`
                    // sources.
                    ImageUtils.startEpisode(controller.this$0.context,
                            ((StreamSource) ((AdRequest2) detail.getItems().get(0)).getSources().get(total)).getLink(),
                            episode, controller.this$0.session);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    QualityCallback flow = (QualityCallback) target;
                    ArrayList list = (ArrayList) items;
                    EpisodeItem episode = (EpisodeItem) action;
                    Dialog dialog = (Dialog) callback;
                    EpisodesAdapter.EpisodeViewHolder callbacks = flow.viewHolder;
                    // Same pattern as case 0, but playback starts through `startSeriesEpisode`
                    // using the view holder's context and session.
                    ImageUtils.startSeriesEpisode(callbacks.this$0.context, ((QualityOption) list.get(total)).url,
                            episode, callbacks.this$0.session);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    BaseAdapter.ItemAdapter.QualityLinkCallback linkCallback =
                            (BaseAdapter.ItemAdapter.QualityLinkCallback) target;
                    Media media = (Media) action;
                    ArrayList list = (ArrayList) items;
                    Dialog dialog = (Dialog) callback;
                    // The first option is always used, whatever was clicked. `total` is passed on
                    // as a separate argument to `handleResolvedLink`.
                    String url = ((QualityOption) list.get(0)).url;
                    String quality = ((QualityOption) list.get(0)).quality;
                    BaseAdapter.ItemAdapter.handleResolvedLink(linkCallback.this$1, media, url, quality, total);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    BaseAdapter.ItemAdapter.EpisodeLinkCallback linkCallback =
                            (BaseAdapter.ItemAdapter.EpisodeLinkCallback) target;
                    ArrayList list = (ArrayList) items;
                    Media media = (Media) action;
                    Dialog dialog = (Dialog) callback;
                    BaseAdapter.ItemAdapter adapter = linkCallback.this$1;
                    // The URL comes from the chosen option, but the episode is always the first
                    // episode of the media's first source group.
                    ImageUtils.startStream(adapter.this$0.context, ((QualityOption) list.get(total)).url,
                            (AdRequest2) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0),
                            adapter.this$0.session);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    EpisodeStreamPicker handler = (EpisodeStreamPicker) target;
                    ArrayList list = (ArrayList) items;
                    EpisodeItem episode = (EpisodeItem) action;
                    Dialog dialog = (Dialog) callback;
                    RewardAdsManager holder = handler.handler.manager;
                    // Context and settings come from the handler's manager rather than from an
                    // adapter.
                    ImageUtils.startSeriesEpisode(holder.context, ((QualityOption) list.get(total)).url,
                            episode, holder.settings);
                    dialog.hide();
                    return;
                }
            case 6:
                {
                    ServerItemClickListener listener = (ServerItemClickListener) target;
                    Media media = (Media) action;
                    ArrayList list = (ArrayList) items;
                    Dialog dialog = (Dialog) callback;
                    // The listener receives the media, the chosen URL and the media's own link,
                    // and decides what to do with them.
                    String url = ((QualityOption) list.get(total)).url;
                    String link = media.getLink();
                    listener.val$b.onLinkSelected(media, url, link);
                    dialog.hide();
                    return;
                }
            case 7:
                {
                    EpisodeStreamListener listener = (EpisodeStreamListener) target;
                    ArrayList list = (ArrayList) items;
                    Media media = (Media) action;
                    Dialog dialog = (Dialog) callback;
                    AdUnitConfig.AdUnitDefaults defaults = listener.val$b;
                    // Mirrors case 4: the chosen URL with the first episode of the first source
                    // group, but using the context and session of the listener's defaults object.
                    ImageUtils.startStream(defaults.this$0.context, ((QualityOption) list.get(total)).url,
                            (AdRequest2) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0),
                            defaults.this$0.session);
                    dialog.hide();
                    return;
                }
            case 8:
                {
                    MediaStreamListener listener = (MediaStreamListener) target;
                    Media media = (Media) action;
                    ArrayList list = (ArrayList) items;
                    Dialog dialog = (Dialog) callback;
                    // The roles are reversed here: the URL always comes from the first option,
                    // while `total` selects which of the media's streams supplies the link.
                    String url = ((QualityOption) list.get(0)).url;
                    String link = ((AdCallback) media.getStreams().get(total)).getLink();
                    AdUnitConfig.AdUnitDefaults.openMediaStream(listener.this$1, media, url, link);
                    dialog.hide();
                    return;
                }
            case 9:
                {
                    EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler linkCallback =
                            (EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler) target;
                    ArrayList list = (ArrayList) items;
                    AdRequest2 episode = (AdRequest2) action;
                    Dialog dialog = (Dialog) callback;
                    EpisodeAdapter.EpisodeViewHolder holder = linkCallback.outer;
                    // `action` is already the episode, so no lookup through source groups is
                    // needed.
                    ImageUtils.startStream(holder.this$0.context, ((QualityOption) list.get(total)).url, episode,
                            holder.this$0.session);
                    dialog.hide();
                    return;
                }
            case 10:
                {
                    QualityPickListener streamCallback = (QualityPickListener) target;
                    ArrayList list = (ArrayList) items;
                    EpisodeItem episode = (EpisodeItem) action;
                    Dialog dialog = (Dialog) callback;
                    String url = ((QualityOption) list.get(total)).url;
                    EpisodeDetailsActivity activity = streamCallback.activity;
                    // The activity is both the context and the owner of the session used for
                    // playback.
                    ImageUtils.startEpisode(activity, url, episode, activity.session);
                    dialog.hide();
                    return;
                }
            case 11:
                {
                    SerieLinkCallback linkCallback = (SerieLinkCallback) target;
                    CommentsResponse detail = (CommentsResponse) action;
                    ArrayList list = (ArrayList) items;
                    Dialog dialog = (Dialog) callback;
                    // Starts the stream of the first item of detail with the chosen URL and
                    // hides the dialog. With no items nothing starts and the dialog stays shown.
                    for (AdRequest2 episode : detail.<AdRequest2>getItems()) {
                        SerieDetailsActivity.StreamCallback handler = linkCallback.parent;
                        // The chosen URL is paired with the first item of `detail`, and the
                        // context and session come from the handler.
                        ImageUtils.startSerieStream(handler.val$e, ((QualityOption) list.get(total)).url, episode,
                                handler.val$e.session);
                        dialog.hide();
                        break;
                    }
                    return;
                }
            case 12:
                {
                    StreamLoadCallback loadCallback = (StreamLoadCallback) target;
                    ArrayList list = (ArrayList) items;
                    Media media = (Media) action;
                    Dialog dialog = (Dialog) callback;
                    ResponseObserver observer = loadCallback.observer;
                    // The context is reached through the observer's enclosing objects, and the
                    // media's first stream is passed along with the chosen URL.
                    Context context = observer.this$1.this$0.context;
                    String url = ((QualityOption) list.get(total)).url;
                    ImageUtils.startMediaStream(context, url, media, (AdCallback) media.getStreams().get(0));
                    dialog.hide();
                    return;
                }
            case 13:
                {
                    FallbackStreamCallback fallback = (FallbackStreamCallback) target;
                    ArrayList list = (ArrayList) items;
                    CommentsResponse detail = (CommentsResponse) action;
                    Dialog dialog = (Dialog) callback;
                    ResponseObserver observer = fallback.observer;
                    // The chosen URL is paired with the first item of `detail`, which must not be
                    // empty.
                    ImageUtils.startStream(observer.this$1.this$0.context, ((QualityOption) list.get(total)).url,
                            (AdRequest2) detail.getItems().get(0), observer.this$1.this$0.session);
                    dialog.hide();
                    return;
                }
            default:
                // Hands all four arguments, `total` and the clicked view to `DialogMaker.n`, which
                // handles the click itself.
                DialogMaker.n((DialogMaker) target, (RadioButton) action, (RadioButton) items,
                        (RadioButton) callback, total, view);
                return;
        }
    }

    /**
     * Used where callers pass the item list before `total` and the dialog. Here `items` is typed
     * as `ArrayList`, and `position` selects one of cases 0 to 13.
     */
    public DialogClickListener2(Object target, Object action, ArrayList items, int total,
            Dialog callback, int position) {
        this.position = position;
        this.target = target;
        this.action = action;
        this.items = items;
        this.total = total;
        this.callback = callback;
    }

    /**
     * Same fields as the constructor above, but with `items` and `total` taken before `action`.
     * Callers must supply values in the order the chosen branch casts them.
     */
    public DialogClickListener2(Object target, Object items, int total, Object action, Dialog callback,
            int position) {
        this.position = position;
        this.target = target;
        this.items = items;
        this.total = total;
        this.action = action;
        this.callback = callback;
    }
}
