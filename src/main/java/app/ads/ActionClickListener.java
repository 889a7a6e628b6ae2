/*
 * Dispatches a click to one of seventeen numbered behaviours (codes 0 to 16) or a default, chosen
 * by the action code fixed at construction. Each case casts the stored target and payload to the
 * types it expects, so whoever creates the listener must pair the code with matching objects, or
 * the click throws ClassCastException. Most cases do one of two things: open a details, embed or
 * settings screen with the item under the "movie" extra, or start an RxJava request on the io
 * scheduler whose result goes to a callback built from the target. The other cases build
 * confirmation dialogs or toggle a favourite. The listener keeps no mutable state of its own; any
 * effects are written into the target and its owner.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivityAddCallback;
import com.pelnovik.ui.seriedetails.SerieDetailsActivityRemoveCallback;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.viewmodels.SerieDetailViewModel;
import com.stripe.android.view.AddPaymentMethodListAdapter;

import android.support.v4.media.b_2;
import android.support.v4.media.d_2;
import android.support.v4.media.session.f_2;
import androidx.fragment.app.h_2;
import app.download.DownloadAdapter;
import app.download.RelatedAdapter;
import app.search.AdUnitConfig;
import app.ui.AppConfig;
import app.ui.ImageUtils;
import app.ui.dialogs.ActionClickHandler;
import app.ui.dialogs.DismissDialogClickListener;
import app.ui.dialogs.DismissDialogClickListener3;
import app.ui.home.DialogButtonListener;
import io.reactivex.rxjava3.core.Completable;
import ads.ConstantsHolder;
import ads.EpisodeAdapter;
import ads.PlayerAdsHelper;
import ads.QualitySelectionCallback;
import ads.SettingsDialogCallback;
import ads.SettingsDialogFragment;
import ads.VideoObserver;
import accounts.ListResponse;
import app.media.HistoryItem;
import media.MediaItem;
import media.MediaRecord;
import clicks.DialogDismissClick;
import app.records.EpisodeRecord;
import data.ApiClient;
import data.ApiRepository;
import io.reactivex.rxjava3.disposables.Disposable;
import helpers.DialogUtils;
import app.ads.AnimeListAdapter;
import library.FavoriteCallback;
import app.library.FavoriteHelper;
import library.HistoryMoviesAdapter;
import library.ListsCallback;
import logging.Logger;
import playback.PlaybackInfo;
import player.PlayerController;
import app.extractor.Downloader;
import io.reactivex.rxjava3.schedulers.Schedulers;
import links.AdCallback;
import preferences.SettingsItem;

/**
 * One instance is bound to one view, and its three fields are final, so every click on that view
 * runs the same case against the same objects.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; any value other than 0 to 16 falls to the payment-method
     * adapter in the default branch.
     */
    public final int actionCode;
    /**
     * The object the case acts on: usually a view holder whose owner or outer field supplies the
     * context and repository, sometimes an activity, a plain Context or a settings item.
     */
    public final Object target;
    /**
     * The data the case acts on: usually the row's MediaItem, otherwise a stream, record,
     * response, view holder or a Dialog to dismiss afterwards.
     */
    public final Object payload;

    public ActionClickListener(int actionCode, Object target, Object payload) {
        this.actionCode = actionCode;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public final void onClick(View view) {
        // The action code selects which click behaviour runs for the given target and payload.
        switch (actionCode) {
            // Movie rows open the movie details screen, passing the item under the "movie" key,
            // which every details screen started here receives.
            case 0:
                MoviesAdapter.ItemHandler itemHandler = (MoviesAdapter.ItemHandler) target;
                MediaItem mediaItem = (MediaItem) payload;
                Intent intent = new Intent(itemHandler.owner.context, MovieDetailsActivity.class);
                intent.putExtra("movie", mediaItem);
                itemHandler.owner.context.startActivity(intent);
                break;
            // Requests comments using the episode id converted to a string; the call is subscribed
            // on the io scheduler, and CommentsObserver receives the result together with the
            // loader.
            case 1:
                CommentsAdapter.CommentsLoader commentsLoader = (CommentsAdapter.CommentsLoader) target;
                EpisodeRecord episodeRecord = (EpisodeRecord) payload;
                d_2.g(commentsLoader.owner.repository.loadComments(String.valueOf(episodeRecord.getEpisodeId())).subscribeOn(Schedulers.io())).subscribe(new CommentsObserver(commentsLoader));
                break;
            // Same behaviour as case 0, except that this holder reaches its adapter through outer
            // rather than owner.
            case 2:
                MediaListAdapter.MediaViewHolder seriesListAdapterHandler = (MediaListAdapter.MediaViewHolder) target;
                MediaItem mediaItem1 = (MediaItem) payload;
                Intent intent1 = new Intent(seriesListAdapterHandler.outer.context, MovieDetailsActivity.class);
                intent1.putExtra("movie", mediaItem1);
                seriesListAdapterHandler.outer.context.startActivity(intent1);
                break;
            // Rows of this adapter open the serie details screen, not the anime one, still under
            // the "movie" key.
            case 3:
                AnimeRowAdapter.AnimeListAdapterHandler animeListAdapterHandler = (AnimeRowAdapter.AnimeListAdapterHandler) target;
                MediaItem mediaItem2 = (MediaItem) payload;
                Intent intent2 = new Intent(animeListAdapterHandler.owner.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", mediaItem2);
                animeListAdapterHandler.owner.context.startActivity(intent2);
                break;
            // Pinned rows open the anime details screen with the item under "movie".
            case 4:
                PinnedItemAdapter.PinnedViewHolder movieListAdapterHandler = (PinnedItemAdapter.PinnedViewHolder) target;
                MediaItem mediaItem3 = (MediaItem) payload;
                Intent intent3 = new Intent(movieListAdapterHandler.outer.context, AnimeDetailsActivity.class);
                intent3.putExtra("movie", mediaItem3);
                movieListAdapterHandler.outer.context.startActivity(intent3);
                break;
            // Starts a download of the stream's link with the adapter's context, media source and
            // session, passing null and false as the last two arguments.
            case 5:
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) target;
                AdCallback media = (AdCallback) payload;
                DownloadAdapter downloadAdapter = downloadViewHolder.owner;
                ImageUtils.startDownload(downloadAdapter.context, media.getLink(), downloadAdapter.mediaSource, downloadAdapter.session, null, false);
                break;
            // The target must be an Activity, because the next step casts it to one in order to
            // finish it.
            case 6:
                Context context = (Context) target;
                MediaItem mediaItem4 = (MediaItem) payload;
                ((Activity) context).finish();
                // The current screen is finished before the details screen starts, so the new
                // screen replaces it rather than stacking on it; finish does not tear the activity
                // down at once, so startActivity still works.
                Intent intent4 = new Intent(context, MovieDetailsActivity.class);
                intent4.putExtra("movie", mediaItem4);
                context.startActivity(intent4);
                break;
            case 7:
                FavoriteHelper.HistoryItemHandler historyItemHandler = (FavoriteHelper.HistoryItemHandler) target;
                MediaItem mediaItem5 = (MediaItem) payload;
                // Removes the item by id on the io scheduler and delivers the outcome on the main
                // thread, so FavoriteCallback can update the holder's views directly.
                historyItemHandler.owner.repository.removeItem(mediaItem5.getId()).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FavoriteCallback(historyItemHandler));
                break;
            case 8:
                AnimeListAdapter.ListsItemHandler listsItemHandler = (AnimeListAdapter.ListsItemHandler) target;
                MediaItem mediaItem6 = (MediaItem) payload;
                AnimeListAdapter animeListAdapter = listsItemHandler.owner;
                // Removal for a signed-in user needs the current access token, which is read on
                // the click thread before the request is built.
                animeListAdapter.repository.removeItemForUser(mediaItem6.getId(), animeListAdapter.tokenManager.getToken().accessToken).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ListsCallback(listsItemHandler));
                break;
            case 9:
                HistoryMoviesAdapter.HistoryMoviesHandler historyMoviesHandler = (HistoryMoviesAdapter.HistoryMoviesHandler) target;
                MediaRecord mediaRecord = (MediaRecord) payload;
                HistoryMoviesAdapter historyMoviesAdapter = historyMoviesHandler.owner;
                // Builds a full-window bottom dialog asking the user to confirm removing this
                // record from the watching history.
                Dialog dialog = new Dialog(historyMoviesAdapter.context);
                WindowManager.LayoutParams params = b_2.e(0, f_2.b(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                DialogUtils.copyAttributes(dialog, params);
                // The sheet fills the window anchored at the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView1 = (TextView) dialog.findViewById(R.id.text_overview_label);
                textView.setText(mediaRecord.getTitle());
                // The message joins the localized prefix, a space, the title and then the
                // localized suffix with no space before it; for a title "Up" it reads prefix + "
                // Up" + suffix.
                textView1.setText(historyMoviesAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + mediaRecord.getTitle() + historyMoviesAdapter.context.getString(R.string.from_your_history));
                // The delete button hands the holder, record and dialog to ActionClickHandler code
                // 2 to perform the removal, while cancel and close only dismiss the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionClickHandler(2, historyMoviesHandler, mediaRecord, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 10));
                // The attributes are applied after show; then the close button is wired, and the
                // dialog is shown and sized again with the same params.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            case 10:
                // The serie lookup is subscribed on io and observed on the main thread, so
                // VideoObserver runs on the UI thread.
                PlayerAdsHelper.SettingsFragmentHandler settingsFragmentHandler = (PlayerAdsHelper.SettingsFragmentHandler) target;
                MediaItem mediaItem7 = (MediaItem) payload;
                // VideoObserver receives the serie's details as well as the handler and the row's item.
                settingsFragmentHandler.owner.repository.getSerie(mediaItem7.getId()).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new VideoObserver(settingsFragmentHandler, mediaItem7));
                break;
            // Opens settings from inside a dialog and then dismisses that dialog; the target only
            // needs to be a Context that can start activities.
            case 11:
                Context context1 = (Context) target;
                Dialog dialog1 = (Dialog) payload;
                context1.startActivity(new Intent(context1, SettingsActivity.class));
                dialog1.dismiss();
                break;
            case 12:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) target;
                AdCallback stream = (AdCallback) payload;
                // Streams flagged as embed open the embed screen with just the link. Embed is
                // checked before resolve, so a stream with both flags equal to 1 is embedded.
                if (stream.getEmbed() == 1) {
                    String link = stream.getLink();
                    Intent intent5 = new Intent(episodeViewHolder.owner.context, EmbedActivity.class);
                    intent5.putExtra("link", link);
                    episodeViewHolder.owner.context.startActivity(intent5);
                } else if (stream.getResolve() == 1) {
                    // Streams flagged as resolve go through the extractor. Its auth token and base
                    // URL are static fields, so the values set here are shared by every Downloader
                    // instance.
                    Downloader downloadHelper = new Downloader(episodeViewHolder.owner.context);
                    // The token is copied only when one exists and auth is not disabled in the
                    // settings manager; otherwise whatever token was set statically before is
                    // kept.
                    if (episodeViewHolder.owner.settingsManager.getSettings().getAuthToken() != null && !DialogUtils.isAuthDisabled(episodeViewHolder.owner.settingsManager)) {
                        Downloader.authToken = episodeViewHolder.owner.settingsManager.getSettings().getAuthToken();
                    }
                    Downloader.baseUrl = AppConfig.baseUrl;
                    // The listener is attached before download starts, so QualitySelectionCallback
                    // receives the extractor's result with this holder and stream.
                    downloadHelper.listener = new QualitySelectionCallback(episodeViewHolder, stream);
                    downloadHelper.download(stream.getLink());
                } else {
                    // Direct streams are replayed in the running player. The holder's context must
                    // be an EasyPlexMainPlayer, whose controller supplies every field except the
                    // link and server, which come from the stream.
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getMediaId();
                    String mediaType = ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getMediaType();
                    String mediaTitle = ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getMediaTitle();
                    String mediaSubtitle = ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getMediaSubtitle();
                    String episodeNumber = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getEpisodeNumber());
                    // The new PlaybackInfo is stored in the owner's lastRequest before it is
                    // loaded, and the overlay is then dismissed through the owner's activity
                    // reference.
                    PlaybackInfo info = episodeViewHolder.owner.lastRequest = PlaybackInfo.create(mediaId, mediaType, mediaSubtitle, mediaTitle, ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getMediaPoster(), stream.getLink(), episodeNumber, null, null, null, null, null, null, null, null, null, ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getSeasonId(), stream.getServer(), ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getMediaBackdrop(), ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getEpisodeTitle(), ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).currentSeason.get(), ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).currentEpisode.get(), ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getSerieCover(), null, ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).currentQuality.get(), ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getExternalId(), ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getSerieName(), ((PlayerController) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).currentSerie.get());
                    ((EasyPlexMainPlayer) episodeViewHolder.owner.context).loadMedia(info);
                    ((EasyPlexMainPlayer) episodeViewHolder.owner.activity).dismissOverlay();
                    return;
                }
                break;
            case 13:
                SettingsDialogFragment.SettingsDialogHandler settingsDialogHandler = (SettingsDialogFragment.SettingsDialogHandler) target;
                MediaItem mediaItem8 = (MediaItem) payload;
                SettingsDialogFragment settingsDialogFragment = settingsDialogHandler.owner;
                // Removes the item for the signed-in user with the id converted to a string, using
                // the fragment's token; SettingsDialogCallback receives the outcome with the
                // handler.
                d_2.g(settingsDialogFragment.repository.removeItemForUser(String.valueOf(mediaItem8.getId()), settingsDialogFragment.tokenManager.getToken().accessToken).subscribeOn(Schedulers.io())).subscribe(new SettingsDialogCallback(settingsDialogHandler));
                break;
            case 14:
                // Same as case 11, but the context comes from the ad unit config that owns the
                // defaults.
                AdUnitConfig.AdUnitDefaults adUnitDefaults = (AdUnitConfig.AdUnitDefaults) target;
                Dialog dialog2 = (Dialog) payload;
                AdUnitConfig adUnitConfig = adUnitDefaults.owner;
                adUnitConfig.context.startActivity(new Intent(adUnitConfig.context, SettingsActivity.class));
                dialog2.dismiss();
                break;
            case 15:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                MediaItem mediaItem9 = (MediaItem) payload;
                // Online favourites are used only when the setting equals 1 and the auth holds a
                // non-null token; in every other case the local watchlist is toggled.
                if (serieDetailsActivity.settingsManager.getSettings().getFavoritesOnline() == 1 && serieDetailsActivity.authManager.getAuth().getToken() != null) {
                    // The flag and icon switch as soon as the request is subscribed, not when it
                    // completes, and the next click reads the flag to choose between remove and
                    // add.
                    if (serieDetailsActivity.isFavorite) {
                        ApiClient apiClient = serieDetailsActivity.favoritesClient;
                        String id1 = mediaItem9.getId();
                        d_2.g(apiClient.service.removeFavorite(id1).subscribeOn(Schedulers.io())).subscribe(new SerieDetailsActivityAddCallback(serieDetailsActivity));
                        serieDetailsActivity.isFavorite = false;
                        serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        ApiClient apiClient1 = serieDetailsActivity.favoritesClient;
                        String id2 = mediaItem9.getId();
                        d_2.g(apiClient1.service.addFavorite(id2).subscribeOn(Schedulers.io())).subscribe(new SerieDetailsActivityRemoveCallback(serieDetailsActivity));
                        serieDetailsActivity.isFavorite = true;
                        serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path uses the activity's own history item instead of the clicked
                    // payload. Its id must parse as an int, or parseInt throws
                    // NumberFormatException.
                    HistoryItem mediaItem10 = serieDetailsActivity.historyItem;
                    ApiRepository apiRepository1 = serieDetailsActivity.mediaRepository;
                    int id3 = Integer.parseInt(mediaItem10.getId());
                    // Whether the id is already in the favourites table is read synchronously on
                    // the click thread, and that answer decides between removing and adding.
                    if (apiRepository1.favoritesDao.hasFavorite(id3)) {
                        Object[] args = new Object[0];
                        Logger.TREE.log("Removed From Watchlist", args);
                        serieDetailsActivity.viewModel.removeFromWatchlist(mediaItem10);
                        serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        // The toast shows a fixed message followed by the item's name, using the
                        // application context.
                        ImageUtils.showToast(serieDetailsActivity.getApplicationContext(), "تم حذف " + mediaItem10.getName());
                        serieDetailsActivity.viewModel.removeFromWatchlist(mediaItem10);
                    } else {
                        Object[] args = new Object[0];
                        Logger.Tree logger = Logger.TREE;
                        logger.log("Added To Watchlist", args);
                        SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.viewModel;
                        logger.log("Serie Added To Watchlist");
                        // The add runs as a Completable on the io scheduler; its Disposable is
                        // added to the view model's disposables so the model keeps track of it.
                        h_2 action = new h_2(3, serieDetailViewModel, mediaItem10);
                        Disposable handle = Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe();
                        serieDetailViewModel.disposables.add(handle);
                        serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        ImageUtils.showToast(serieDetailsActivity.getApplicationContext(), "تم إضافة " + mediaItem10.getName());
                    }
                }
                break;
            case 16:
                // Shows a content-sized confirmation for cancelling a subscription. Confirm passes
                // the settings item, response and dialog to DialogButtonListener code 10, and
                // close only dismisses.
                SettingsItem settingsItem = (SettingsItem) target;
                ListResponse response = (ListResponse) payload;
                Dialog dialog3 = new Dialog(settingsItem.context);
                WindowManager.LayoutParams params1 = b_2.e(0, f_2.b(dialog3, 1, R.layout.dialog_confirm_cancel_subscription, true));
                DialogUtils.copyAttributes(dialog3, params1);
                // This confirmation dialog sizes to its content rather than filling the screen.
                params1.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params1.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog3.findViewById(R.id.bt_getcode).setOnClickListener(new DialogButtonListener(10, settingsItem, response, dialog3));
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClick(dialog3, 17));
                dialog3.show();
                // The attributes are set after show, so the wrap-content size is applied to the
                // window that is now displayed.
                dialog3.getWindow().setAttributes(params1);
                break;
            default:
                // Any other code delegates to the payment-method list adapter, with the target as
                // the adapter, the payload as the view holder, and the clicked view.
                AddPaymentMethodListAdapter.c((AddPaymentMethodListAdapter) target, (RecyclerView.ViewHolder) payload, view);
                break;
        }
    }
}
