/*
 * Routes a click to one of many unrelated actions, chosen by the integer kind given at
 * construction, using the captured target (usually a view holder or the activity) and data (the
 * clicked item). Each case casts both objects to the types it expects, so a listener built with a
 * kind that does not match its objects fails with a ClassCastException on click. The actions
 * include popup menus whose selections go to other dispatchers, moving through the file-manager
 * dialog, opening detail screens, toggling favorites locally or through the API, a confirmation
 * dialog, and starting playback of a chosen stream. Any kind outside 0 to 13 goes to the default
 * case.
 */
package app.comments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import app.comment.model.CommentResponse;
import app.dispatch.CallbackDispatcher;
import dispatch.TaskDispatcher;
import app.handlers.DownloadItem;
import app.handlers.DownloadMenu;
import app.playback.AnimeDetailsOpener;
import app.playback.ItemActionHelper;
import app.playback.MovieDetailsObserver;
import app.playback.SerieDetailsOpener;
import app.ui.AppConfig;
import app.ui.ImageUtils;
import app.ui.dialogs.DismissDialogClickListener2;
import app.ui.dialogs.DismissDialogClickListener4;
import app.ui.dialogs.RewardShareClickListener;
import app.ads.AnimeListAdapter;
import app.ads.MediaListAdapter;
import app.ads.PinnedItemAdapter;
import app.ads.SelectedItemAdapter;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.pelnovik.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.pelnovik.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

import adapters.CloseClickAlt;
import ads.InterstitialAdManager;
import ads.PlayGateObserver;
import ads.StreamExtractCallback;

import helpers.DialogUtils;

import playback.PlaybackInfo;

import library.AnimeEntryAdapter;
import library.AnimeEntryObserver;
import app.ads.MovieListAdapter;

import logging.Logger;

import app.extractor.Downloader;

import files.FileManagerNode;
import files.FileManagerViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;

import links.AdCallback;

import app.episodes.EpisodeItem;

import io.reactivex.rxjava3.core.Completable;

import app.streaming.StreamingAdapter;

import models.AnimeEntry;
import models.Episode;
import media.MediaItem;

import io.reactivex.rxjava3.schedulers.Schedulers;

// One listener class serving several click targets; "kind" selects which one.
public final class ViewClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: values 0 to 13 have their own cases and every other value
     * reaches default.
     */
    public final int kind;
    /**
     * The clicked item; its required type depends on kind, e.g. CommentResponse for 0,
     * FileManagerNode for 1 and MediaItem for 3 to 7.
     */
    public final Object data;
    /**
     * The object that owns the click, mostly a view holder whose outer adapter supplies context
     * and repositories; for kind 7 it is the activity itself, and for kind 1 it may be null.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case ends in a return, so no case ever falls through into the next one.
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                final CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) target;
                final CommentResponse comment = (CommentResponse) data;
                // The popup is anchored to the clicked view, and its delete entry is visible only
                // when the current user's id equals the comment's author id.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.getMenuInflater().inflate(R.menu.comment_item_popup, popupMenu.getMenu());
                popupMenu.getMenu().findItem(R.id.delete_menu).setVisible(holder.outer.imageLoader.getCurrentUser().getId().equals(comment.getUserId()));
                // Menu selections are handled by a DispatchingCallback of kind 0 that carries the
                // same holder and comment.
                popupMenu.setOnMenuItemClickListener(new DispatchingCallback(0, holder, comment));
                popupMenu.show();
                return;
            case 1:
                final FileManagerAdapter.ViewHolder.ClickListener holder2 = (FileManagerAdapter.ViewHolder.ClickListener) target;
                FileManagerNode entry = (FileManagerNode) data;
                // With a null target the click does nothing; otherwise the listener is used as a
                // FileManagerDialog.
                if (holder2 != null) {
                    FileManagerDialog fileManagerDialog = (FileManagerDialog) holder2;
                    String n = entry.name;
                    // The entry named .. moves up one level. An unreadable parent is turned into a
                    // SecurityException, so it reaches the same permission-denied handling as the
                    // other branches.
                    if (n.equals("..")) {
                        try {
                            FileManagerViewModel viewModel = fileManagerDialog.viewModel;
                            String path = viewModel.currentDir.value;
                            // With no current directory set, a click on .. has no effect.
                            if (path != null) {
                                File f = new File(path);
                                if (f.getParentFile().canRead()) {
                                    viewModel.jumpToDir(f.getParent());
                                } else {
                                    throw new SecurityException("Permission denied");
                                }
                            }
                        } catch (SecurityException e2) {
                            fileManagerDialog.onPermissionDenied();
                        }
                    } else {
                        // Type 0 opens a directory. Type 1 returns a file only when the config's
                        // showMode is 0. Every other combination is ignored.
                        int nodeType = entry.type;
                        if (nodeType == 0) {
                            try {
                                // The name is resolved against the current directory inside the
                                // view model. A permission failure shows the denied message, and
                                // an IOException is logged under the dialog's tag and shown as an
                                // error.
                                fileManagerDialog.viewModel.openDirectory(n);
                            } catch (SecurityException e3) {
                                fileManagerDialog.onPermissionDenied();
                            } catch (IOException e4) {
                                Log.e("FileManagerDialog", Log.getStackTraceString(e4));
                                fileManagerDialog.showError(e4);
                            }
                        } else if (nodeType == 1 && fileManagerDialog.viewModel.config.showMode == 0) {
                            fileManagerDialog.onFileSelected();
                            Intent result = new Intent();
                            Uri uri = null;
                            // The result URI is built from the current directory and the entry
                            // name. With no current directory the intent carries a null URI. An
                            // unreadable file returns before any result is set, so the dialog
                            // stays open.
                            try {
                                String dirPath = fileManagerDialog.viewModel.currentDir.value;
                                if (dirPath == null) {
                                    uri = null;
                                } else {
                                    File file = new File(dirPath, n);
                                    if (file.canRead()) {
                                        uri = Uri.fromFile(file);
                                    } else {
                                        throw new SecurityException("Permission denied");
                                    }
                                }
                                result.setData(uri);
                            } catch (SecurityException e5) {
                                fileManagerDialog.onPermissionDenied();
                                return;
                            }
                            // -1 equals the platform's RESULT_OK value, so the caller gets the
                            // intent with the selected file's URI before the dialog finishes.
                            fileManagerDialog.setResult(-1, result);
                            fileManagerDialog.finish();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                DownloadMenu.ItemViewHolder holder3 = (DownloadMenu.ItemViewHolder) target;
                final DownloadItem item = (DownloadItem) data;
                PopupMenu popupMenu2 = new PopupMenu(view.getContext(), view);
                popupMenu2.getMenuInflater().inflate(R.menu.download_item_popup, popupMenu2.getMenu());
                // Download menu selections are handled by a CallbackDispatcher of kind 1 that
                // holds this holder and item.
                popupMenu2.setOnMenuItemClickListener(new CallbackDispatcher(1, holder3, item));
                popupMenu2.show();
                return;
            case 3:
                SelectedItemAdapter.SelectedItemViewHolder holder4 = (SelectedItemAdapter.SelectedItemViewHolder) target;
                MediaItem item2 = (MediaItem) data;
                SelectedItemAdapter outer = holder4.outer;
                // Kinds 3 to 6 and 12 each open a detail screen with the item under the extra key
                // movie, started from the owning adapter's context: 3 and 4 open the anime screen,
                // 5 and 6 the movie screen, 12 the streaming screen.
                Intent intent = new Intent(outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", item2);
                outer.context.startActivity(intent);
                return;
            case 4:
                MediaListAdapter.MediaViewHolder holder5 = (MediaListAdapter.MediaViewHolder) target;
                MediaItem item3 = (MediaItem) data;
                MediaListAdapter outer2 = holder5.outer;
                Intent intent2 = new Intent(outer2.context, AnimeDetailsActivity.class);
                intent2.putExtra("movie", item3);
                outer2.context.startActivity(intent2);
                return;
            case 5:
                AnimeListAdapter.AnimeListHolder holder6 = (AnimeListAdapter.AnimeListHolder) target;
                MediaItem item4 = (MediaItem) data;
                AnimeListAdapter outer3 = holder6.outer;
                Intent intent3 = new Intent(outer3.context, MovieDetailsActivity.class);
                intent3.putExtra("movie", item4);
                outer3.context.startActivity(intent3);
                return;
            case 6:
                PinnedItemAdapter.PinnedViewHolder holder7 = (PinnedItemAdapter.PinnedViewHolder) target;
                MediaItem item5 = (MediaItem) data;
                PinnedItemAdapter outer4 = holder7.outer;
                Intent intent4 = new Intent(outer4.context, MovieDetailsActivity.class);
                intent4.putExtra("movie", item5);
                outer4.context.startActivity(intent4);
                return;
            case 7:
                MovieDetailsActivity holder8 = (MovieDetailsActivity) target;
                MediaItem item6 = (MediaItem) data;
                // Without online favorites or a token, the watchlist is kept locally
                if (holder8.settingsManager.getSettings().getFavoriteOnline() != 1 || holder8.tokenManager.getToken().getAccessToken() == null) {
                    // The local favorites table decides which way the toggle goes: a stored id is
                    // removed, any other is added. The id string is parsed as an int, so a
                    // non-numeric id throws NumberFormatException here.
                    if (holder8.mediaRepository.favoritesDao.isFavorite(Integer.parseInt(item6.getId()))) {
                        Object[] logArgs = new Object[0];
                        Logger.dispatcher.info("Removed From Watchlist", logArgs);
                        holder8.viewModel.removeFavorite(item6);
                        holder8.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        // The toast text joins a fixed prefix with the item's name; the add branch
                        // below does the same with its own prefix.
                        ImageUtils.showToast(holder8.getApplicationContext(), "تم خذف " + item6.getName());
                        return;
                    }
                    Object[] addLogArgs = new Object[0];
                    Logger.Dispatcher logger = Logger.dispatcher;
                    logger.info("Added To Watchlist", addLogArgs);
                    final MovieDetailViewModel movieDetailViewModelTemp = holder8.viewModel;
                    logger.info("Movie Added To Watchlist");
                    // The insert runs on the io scheduler through a TaskDispatcher of kind 3, and
                    // its subscription is kept in the view model's disposables. The icon and toast
                    // change at once, without waiting for the insert to finish.
                    movieDetailViewModelTemp.disposables.add(Completable.fromAction(new TaskDispatcher(3, movieDetailViewModelTemp, item6)).subscribeOn(Schedulers.io()).subscribe());
                    holder8.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    ImageUtils.showToast(holder8.getApplicationContext(), "تم إضافة " + item6.getName());
                    return;
                }
                // Online mode toggles on the activity's isMovieFav flag, not on a server lookup.
                // The flag and icon flip right away, before the API call's observer runs.
                if (holder8.isMovieFav) {
                    holder8.apiRepository.service.deleteFavorite(item6.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.RemoveFavoriteObserver(holder8));
                    holder8.isMovieFav = false;
                    holder8.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    return;
                }
                holder8.apiRepository.service.addFavorite(item6.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.AddFavoriteObserver(holder8, item6));
                holder8.isMovieFav = true;
                holder8.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                return;
            case 8:
                AnimeEntryAdapter.ItemViewHolder holder9 = (AnimeEntryAdapter.ItemViewHolder) target;
                AnimeEntry entry2 = (AnimeEntry) data;
                // Loads the full anime by id on the io scheduler and hands the result to an
                // AnimeEntryObserver on the main thread.
                holder9.outer.repository.getAnime(entry2.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeEntryObserver(holder9));
                return;
            case 9:
                MovieListAdapter.HistoryViewHolder holder10 = (MovieListAdapter.HistoryViewHolder) target;
                MediaItem item7 = (MediaItem) data;
                MovieListAdapter outer5 = holder10.outer;
                Dialog dialog = new Dialog(outer5.context);
                // The window parameters come from helper calls that take the dialog and its layout
                // resource; they are then passed to DialogUtils and adjusted below before being
                // applied.
                WindowManager.LayoutParams layout = android.support.v4.media.b_2.e(0,
                        android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                DialogUtils.copyAttributes(dialog, layout);
                // The dialog fills the window and anchors to the bottom edge.
                layout.gravity = Gravity.BOTTOM;
                layout.width = WindowManager.LayoutParams.MATCH_PARENT;
                layout.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView title = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView = (TextView) dialog.findViewById(R.id.text_overview_label);
                title.setText(item7.getTitle());
                // The message puts the title between two string resources, with single spaces
                // between the parts.
                textView.setText(outer5.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + ' ' + item7.getTitle() + ' ' + outer5.context.getString(R.string.from_your_lists));
                // Confirming is delegated to a RewardShareClickListener of kind 1, which also gets
                // the dialog. The cancel and close buttons use dismiss listeners built with the
                // same dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new RewardShareClickListener(1, holder10, item7, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener2(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(layout);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener4(dialog, 12));
                dialog.show();
                dialog.getWindow().setAttributes(layout);
                return;
            case 10:
                CloseClickAlt.StreamViewHolder holder11 = (CloseClickAlt.StreamViewHolder) target;
                AdCallback movie4 = (AdCallback) data;
                // Streams are checked in order. An embed flag of 1 opens the link in the embed
                // screen. Otherwise a supported-hosts flag of 1 extracts a playable stream first.
                // Anything else plays the link at once.
                if (movie4.getEmbed() == 1) {
                    CloseClickAlt outer6 = holder11.outer;
                    Intent intent5 = new Intent(outer6.context, EmbedActivity.class);
                    intent5.putExtra("link", movie4.getLink());
                    outer6.context.startActivity(intent5);
                    return;
                } else if (movie4.getSupportedHosts() == 1) {
                    CloseClickAlt outer7 = holder11.outer;
                    Downloader downloader = new Downloader(outer7.context);
                    // A configured user agent is copied only when it is non-null and DialogUtils
                    // does not report it as empty. Both it and the base URL are static fields, so
                    // every Downloader instance shares these values.
                    if (outer7.settingsManager.getSettings().getUserAgent() != null && !DialogUtils.hasEmptyUserAgent(outer7.settingsManager)) {
                        Downloader.userAgent = outer7.settingsManager.getSettings().getUserAgent();
                    }
                    Downloader.baseUrl = AppConfig.apiBaseUrl;
                    // The extraction result goes to a StreamExtractCallback holding this holder
                    // and stream, not back to this listener.
                    downloader.listener = new StreamExtractCallback(holder11, movie4);
                    downloader.find(movie4.getLink());
                    return;
                } else {
                    CloseClickAlt outer8 = holder11.outer;
                    // The new playback request copies every detail of what the player is showing
                    // now from its controller, and takes only the link and server from the chosen
                    // stream. This needs the adapter's context to be an EasyPlexMainPlayer whose
                    // controller is an EpisodeItem.
                    String mediaId = ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentMediaId();
                    String subtitle = ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentSubtitle();
                    String mediaTitle = ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentTitle();
                    String mediaType = ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentType();
                    String seasonNumber = String.valueOf(((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentSeasonNumber());
                    // The current tv id fills two argument positions, and four positions are left
                    // null.
                    PlaybackInfo episode2 = PlaybackInfo.create(
                            mediaId,
                            subtitle,
                            mediaType,
                            mediaTitle,
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentQuality(),
                            movie4.getLink(),
                            seasonNumber,
                            null,
                            null,
                            null,
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentTvId(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentSeasonId(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentEpisodeNumber(),
                            null,
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).currentEpisodeName.get(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentTvId(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentPoster(),
                            movie4.getServer(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentPremium(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentHls(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).currentVoteAverage.get(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).currentBackdrop.get(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentImdbId(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentStreamId(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).currentDrm.get(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentDrmUuid(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).getCurrentDrmLicense(),
                            ((EpisodeItem) ((EasyPlexMainPlayer) outer8.context).getPlayerController()).currentSerieName.get()
                    );
                    // The request is stored on the adapter before playback starts, and the stream
                    // list closes after playMedia returns.
                    outer8.media = episode2;
                    ((EasyPlexMainPlayer) outer8.context).playMedia(episode2);
                    ((EasyPlexMainPlayer) outer8.playerListener).closeStreamList();
                    return;
                }
            case 11:
                InterstitialAdManager.ItemViewHolder holder12 = (InterstitialAdManager.ItemViewHolder) target;
                MediaItem item8 = (MediaItem) data;
                // Loads the series by id on the io scheduler and passes it to a PlayGateObserver
                // on the main thread.
                holder12.outer.repository.getSerie(item8.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayGateObserver(holder12));
                return;
            case 12:
                StreamingAdapter.StreamingViewHolder holder13 = (StreamingAdapter.StreamingViewHolder) target;
                MediaItem item9 = (MediaItem) data;
                StreamingAdapter outer9 = holder13.outer;
                Intent intent6 = new Intent(outer9.context, StreamingetailsActivity.class);
                intent6.putExtra("movie", item9);
                outer9.context.startActivity(intent6);
                return;
            case 13:
                ItemActionHelper.ItemViewHolder holder14 = (ItemActionHelper.ItemViewHolder) target;
                Episode episode3 = (Episode) data;
                String type = episode3.type;
                // Type 0 loads a movie along with the signed-in user's id, type 1 a series, and
                // anime goes to the anime repository. Each result reaches its own opener on the
                // main thread, and any other type is ignored. The literal is compared first, so a
                // null type also ends in the ignored branch.
                if ("0".equals(type)) {
                    holder14.outer.repository.getMovie(episode3.getId(), holder14.outer.authManager.getUserInfo().id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver(holder14));
                    return;
                } else if ("1".equals(type)) {
                    holder14.outer.repository.getSerie(episode3.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieDetailsOpener(holder14));
                    return;
                } else if ("anime".equals(type)) {
                    holder14.outer.animeRepository.getAnime(episode3.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsOpener(holder14));
                    return;
                } else {
                    return;
                }
            default:
                // Any other kind passes the target, the data and the view to
                // FundingOptionViewHolder.c, so such a listener must be built with a
                // FundingOptionViewHolder and a PaymentSourceUiModel.
                FundingOptionViewHolder.c((FundingOptionViewHolder) target, (CardUiModel.PaymentSourceUiModel) data, view);
                return;
        }
    }

    /**
     * The parameters come in the order kind, target, data, unlike the field declarations, so
     * callers pass the owning object before the clicked item.
     */
    public ViewClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
