/*
 * Routes a view click to one of seven handling paths chosen by an integer mode fixed at
 * construction. The three untyped fields carry a mode-specific owner, payload and helper object,
 * and onClick casts them back to the types that mode expects. It then starts playback, opens a
 * download, queues background work or builds a subscribe dialog. Most playback paths end by hiding
 * the Dialog passed in as extra, so whoever built this handler also owns that dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.paypal.pyplcheckout.ui.feature.shipping.adapter.ShippingMethodsAdapter;

import app.ads.EpisodesAdapter;
import controllers.DownloadController;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import helpers.DialogUtils;
import downloads.DownloadLink;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import models.Episode;
import media.MediaItem;
import media.MediaRecord;
import io.reactivex.rxjava3.core.Completable;
import playback.ActionAdapter;
import library.HistoryMoviesAdapter;
import responses.CommentsResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.comments.DispatchingCallback;
import app.ui.DialogHelper;
import app.ui.ImageUtils;

public final class ActionClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 have their own case and every other value falls
     * through to the shipping-adapter path.
     */
    public final int mode;
    /**
     * Owner for the chosen mode, such as an activity or view holder; its runtime type must match
     * what that mode casts to, or the click throws ClassCastException.
     */
    public final Object listener;
    /**
     * Payload for the mode: a media item, episode, record, URL string, download link or comments
     * response.
     */
    public final Object info;
    /**
     * Helper for the mode: the Episode in mode 0, a Context in mode 5, a Dialog in modes 1 to 4
     * and 6, and the item view holder in the default path.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object extra = this.extra;
        Object info = this.info;
        Object listener = this.listener;
        switch (mode) {
            case 0:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) listener;
                    MediaItem media = (MediaItem) info;
                    Episode episode = (Episode) extra;
                    // Mode 0 access check, driven by the premium flag, the watch-ads setting and
                    // the d_2.d result for authManager. Traced: premium 0, watch-ads 1, d_2.d 1
                    // fails the ads branch and the no-ads branch, then plays through the fourth
                    // branch. Premium 0, watch-ads 1, d_2.d 0 opens the subscribe dialog. Premium
                    // 1 with d_2.d 0 matches nothing and reaches showPremiumDialog.
                    if (media.getPremium() == 1 && androidx.appcompat.widget.d_2.d(activity.authManager) == 1) {
                        // Only the premium path refreshes the session before playback; the free
                        // paths below call startPlayback directly.
                        activity.sessionManager.refresh();
                        activity.startPlayback(episode, media);
                    } else if (activity.settingsManager.getSettings().getWatchAdsEnabled() == 1 && media.getPremium() != 1
                            && androidx.appcompat.widget.d_2.d(activity.authManager) == 0) {
                        // Subscribe dialog offering go pro, watch ads to play (whose listener gets
                        // the episode and media) and close; it is non-cancelable, so back presses
                        // do not close it.
                        Dialog dialog = new Dialog(activity);
                        // Window feature 1 is Window.FEATURE_NO_TITLE, which has to be requested
                        // before setContentView.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_subscribe);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog.getWindow());
                        DialogUtils.applyWindowParams(dialog, params);
                        // The edited params reach the window only after show(), through the
                        // setAttributes call below.
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickHandler(1, activity, dialog));
                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new ActionClickListener6(activity, episode, media, dialog, 0));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener4(dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else if (activity.settingsManager.getSettings().getWatchAdsEnabled() == 0 && media.getPremium() == 0) {
                        activity.startPlayback(episode, media);
                    } else if (androidx.appcompat.widget.d_2.d(activity.authManager) == 1 && media.getPremium() == 0) {
                        activity.startPlayback(episode, media);
                    } else {
                        DialogHelper.showPremiumDialog(activity);
                    }
                    return;
                }
            case 1:
                {
                    EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) listener;
                    EpisodeItem episode = (EpisodeItem) info;
                    Dialog dialog = (Dialog) extra;
                    EpisodesAdapter adapter = holder.outer;
                    ImageUtils.playEpisodeItem(adapter.context, episode.getLink(), episode, adapter.config);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    HistoryMoviesAdapter.HistoryMoviesHandler holder = (HistoryMoviesAdapter.HistoryMoviesHandler) listener;
                    MediaRecord record = (MediaRecord) info;
                    Dialog dialog = (Dialog) extra;
                    // Adding the subscription to the adapter's CompositeDisposable ties it to that
                    // adapter's other subscriptions; the action itself runs on the io scheduler,
                    // off the main thread.
                    CompositeDisposable disposables = holder.outer.disposables;
                    DispatchingCallback callback = new DispatchingCallback(4, holder, record);
                    disposables.add(Completable.fromAction(callback).subscribeOn(Schedulers.io()).subscribe());
                    // The dialog is dismissed at once; it does not wait for the background action
                    // to finish.
                    dialog.dismiss();
                    return;
                }
            case 3:
                {
                    EpisodeDetailsActivity activity = (EpisodeDetailsActivity) listener;
                    EpisodeItem episode = (EpisodeItem) info;
                    Dialog dialog = (Dialog) extra;
                    ImageUtils.playEpisodeDetails(activity, episode.getLink(), episode, activity.settingsManager);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) listener;
                    String url = (String) info;
                    Dialog dialog = (Dialog) extra;
                    // Here the payload is the URL string, while the media comes from the
                    // activity's own field.
                    ImageUtils.playMovie(activity, activity.media, activity.settingsManager, url);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    DownloadController.DownloadHolder holder = (DownloadController.DownloadHolder) listener;
                    DownloadLink link = (DownloadLink) info;
                    Context context = (Context) extra;
                    // A null or empty link shows the no-stream dialog instead; a non-empty one is
                    // passed twice to openDownload, along with label, title and the outer
                    // controller's path.
                    if (link.getLink() != null && !link.getLink().isEmpty()) {
                        ImageUtils.openDownload(context, link.getLink(), link.getLabel(), link.getTitle(),
                                holder.outer.path, link.getLink());
                    } else {
                        DialogHelper.showNoStreamDialog(context);
                    }
                    return;
                }
            case 6:
                {
                    ActionAdapter.ActionHolder.ActionHandler handler = (ActionAdapter.ActionHolder.ActionHandler) listener;
                    CommentsResponse response = (CommentsResponse) info;
                    Dialog dialog = (Dialog) extra;
                    ActionAdapter.ActionHolder holder = handler.outer;
                    // Plays the response's first episode with that episode's first source link;
                    // both lists need at least one entry, since get(0) on an empty list throws
                    // IndexOutOfBoundsException.
                    ImageUtils.playEpisode(holder.outer.context,
                            ((StreamSource) ((AdRequest2) response.getEpisodes().get(0)).getSources().get(0)).getLink(),
                            (AdRequest2) response.getEpisodes().get(0), holder.outer.session);
                    dialog.hide();
                    return;
                }
            default:
                // Any mode outside 0 to 6 treats the fields as shipping listener, adapter and item
                // holder and hands them with the clicked view to ItemViewHolder.c; no dialog is
                // touched.
                ShippingMethodsAdapter.ItemViewHolder.c((ShippingMethodsAdapter.ShippingMethodsAdapterClickListener) listener,
                        (ShippingMethodsAdapter) info, (ShippingMethodsAdapter.ItemViewHolder) extra, view);
                return;
        }
    }

    /**
     * Stores the mode and the three untyped arguments as given; nothing is checked until onClick
     * casts them.
     */
    public ActionClickHandler(int mode, Object listener, Object info, Object extra) {
        this.mode = mode;
        this.listener = listener;
        this.info = info;
        this.extra = extra;
    }
}
