/*
 * Routes a tap to one of five actions chosen by caseId, reading owner, payload and extra as the
 * types that case expects. Cases 0, 1 and the default start a download, open the player or open a
 * link from the first source or link of the payload, then hide the dialog held in extra. Case 2
 * requests the item's sources on the IO scheduler, dismisses the dialog and posts a step to the
 * main looper 300 ms later. Case 3 only rebinds the activity's action button.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.pelnovik.ui.streaming.StreamingetailsActivity;

import app.ui.ImageUtils;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.episodes.EpisodeItem;
import media.MediaItem;
import links.AdCallback;
import app.ads.SeriesViewHolder;
import app.ads.EpisodeDownloader;
import app.ads.MovieListAdapter;
import app.lists.SourceSubscriber;
import session.UserSession;
import app.playback.ItemActionHelper;

public final class DialogActionClickListener2 implements View.OnClickListener {

    public final Object owner;
    public final Object payload;
    // Selects which of the bound actions this listener performs.
    public final int caseId;
    public final Object extra;

    /**
     * Stores the case number, then owner, payload and extra in argument order; their types must
     * match what the chosen case casts them to, or onClick throws ClassCastException.
     */
    public DialogActionClickListener2(int opt, Object obj, Object obj2, Object obj3) {
        this.caseId = opt;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        int publisher = caseId;
        Object albumArtist = payload;
        Object cacheLocationUpdateListener = owner;
        Object subscription = extra;

        // Any caseId other than 0 to 3, including negative values, falls to the default
        // link-opening branch.
        switch (publisher){
            case 0:
                EpisodeAdapter.EpisodeViewHolder adapter2 = (EpisodeAdapter.EpisodeViewHolder) cacheLocationUpdateListener;
                AdRequest2 mediaItem = (AdRequest2) albumArtist;
                Dialog dia = (Dialog) subscription;
                final EpisodeAdapter outer3 = adapter2.outer;
                // Uses only the first source; if get(0) throws on an empty list, the dialog is
                // never hidden because hide() comes after this call.
                ImageUtils.startDownload(outer3.context, ((StreamSource) mediaItem.getSources().get(0)).getLink(), mediaItem, outer3.appSettings);
                dia.hide();
                break;
            case 1:
                SeriesViewHolder holder3 = (SeriesViewHolder) cacheLocationUpdateListener;
                final EpisodeItem value = (EpisodeItem) albumArtist;
                final Dialog dialog = (Dialog) subscription;
                EpisodeDownloader.EpisodeDownloadHandler episodeDownloadHandler = holder3.downloadHandler;
                ImageUtils.openPlayer(episodeDownloadHandler.outer.context, value.getSourceUrl(), value, episodeDownloadHandler.outer.settings);
                dialog.hide();
                break;
            case 2:
                MovieListAdapter.HistoryViewHolder post = (MovieListAdapter.HistoryViewHolder) cacheLocationUpdateListener;

                MediaItem serverPost = (MediaItem) albumArtist;
                final Dialog bottomDialog = (Dialog) subscription;

                SourceSubscriber sourceSubscriber = new SourceSubscriber(post);
                // The request uses the item's id and runs on the IO scheduler, and its results go
                // to a SourceSubscriber bound to the same holder; the dialog is dismissed right
                // after subscribing.
                android.support.v4.media.d_2.g(post.outer.apiClient.apiService.getSources(serverPost.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(sourceSubscriber);
                bottomDialog.dismiss();
                // Runs s_2 with the holder and the value 4 on the main thread 300 ms after the
                // dismiss call above.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.compose.ui.platform.s_2(post, 4), 300L);

                break;
            case 3: {
                final StreamingetailsActivity activity = (StreamingetailsActivity) cacheLocationUpdateListener;
                final String url = (String) albumArtist;
                final String text = (String) subscription;
                // Does nothing visible now: the next tap on the action button runs
                // RewardShareClickListener case 4 with the same activity, url and text, and no
                // dialog is touched.
                activity.binding.actionButton.setOnClickListener(new RewardShareClickListener(4, activity, url, text));
                break;
            }

            default:
                ItemActionHelper.ItemActionListener.ItemActionHandler wallpaperHolder3 = (ItemActionHelper.ItemActionListener.ItemActionHandler) cacheLocationUpdateListener;

                final MediaItem mediaItem3 = (MediaItem) albumArtist;
                Dialog dialog2 = (Dialog) subscription;

                ItemActionHelper.ItemActionListener wallpaperClick = wallpaperHolder3.outer;
                ImageUtils.openLink(wallpaperClick.outer.context, ((AdCallback) mediaItem3.getLinks().get(0)).getUrl(), mediaItem3, (AdCallback) mediaItem3.getLinks().get(0));
                dialog2.hide();
                break;
        }

    }

}
