/*
 * One click listener serves many screens: the action code fixed at construction picks a branch,
 * and that branch casts target and data to the types it expects before acting. Branches open
 * detail or settings screens with the item under the "movie" extra, or remove records and
 * watchlist entries through RxJava requests subscribed on the IO scheduler. Others build
 * full-window bottom dialogs for genres, comments, web-view playback and ad offers, or decide
 * whether a movie or episode streams, plays with ads, or shows the premium prompt. The listener
 * keeps no state beyond its three final fields, so an instance runs the same branch on every
 * click.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.base.BaseActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.home.adapters.OfferViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;

import app.ads.EpisodeRecordAdapter;
import app.ads.RecordDeleteObserver;
import app.ads.SerieListAdapter;
import app.ads.SeriesAdapter;
import data.ApiRepository;
import app.comments.CommentAdapter;
import helpers.DialogUtils;
import app.model.category.Category;
import app.listeners.CommentsObserver;
import models.Episode;
import media.MediaItem;
import app.observers.GenreMoviesFunction;
import app.observers.MoviesByGenresAdapter;
import app.playback.EpisodeWebViewCountDown;
import app.playback.ItemActionHelper;
import app.records.EpisodeRecord;
import app.ui.dialogs.WatchAdsClickListener;
import app.search.AdUnitConfig;
import app.streaming.StreamingAdapter;
import app.tasks.AddWatchlistTask;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.NetworkUtils;
import app.ui.SpacingItemDecoration;
import app.ui.home.ViewUpdateObserver;
import mylist.ConstantsHolderZ;
import app.watchlist.WatchlistRemoveObserver;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Its type depends on the action code and is only checked by the cast in onClick. A mismatched
     * pair fails with ClassCastException when the view is clicked, not when the listener is built.
     */
    public final Object target;
    /**
     * The object the branch works on, such as a MediaItem, EpisodeRecord, Episode, Category or
     * Dialog, or other types for code 13 and the default branch. It is cast as late as target.
     */
    public final Object data;
    /**
     * Codes 0 to 13 have their own cases. Every other value, negatives included, runs the default
     * branch.
     */
    public final int action;

    /**
     * The code comes first, then target, then data. Because both objects are typed Object, the
     * compiler cannot catch a swapped pair.
     */
    public ActionClickListener2(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        // The action code picks which screen's click handling runs on target and data.
        switch (this.action) {
            case 0: {
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                MediaItem mediaItem = (MediaItem) this.data;
                String posterPath = mediaItem.getPosterPath();
                String title = mediaItem.getTitle();

                String imdbId = mediaItem.getImdbId();
                String trailer = mediaItem.getTrailer();
                // The "wifi_check" preference defaults to false when unset. Only when it is on and
                // the device is on a mobile connection does the Wi-Fi dialog replace trailer
                // playback.
                if (animeDetailsActivity.preferences.getBoolean("wifi_check", false)
                        && NetworkUtils.isMobileConnection(animeDetailsActivity)) {
                    DialogHelper.showWifiDialog(animeDetailsActivity);
                } else {
                    // Poster, title, id and trailer of the item go to the trailer player together
                    // with the activity's settings manager.
                    ImageUtils.playTrailer(animeDetailsActivity, posterPath, title, imdbId, animeDetailsActivity.settingsManager, trailer);

                }
                break;
            }
            case 1: {
                EpisodeRecordAdapter.ConstantsHolderK adsViewHolder = (EpisodeRecordAdapter.ConstantsHolderK) this.target;
                EpisodeRecord episode = (EpisodeRecord) this.data;
                // Deletes the watch record keyed by the episode id as text, so id 42 sends "42".
                // The request is subscribed on the IO scheduler, and its outcome goes to a
                // RecordDeleteObserver holding this view holder.
                android.support.v4.media.d_2.g(adsViewHolder.adapter.repository.deleteRecord(String.valueOf(episode.getEpisodeId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new RecordDeleteObserver(adsViewHolder));
                break;
            }
            case 2: {
                SeriesAdapter.SeriesViewHolder holder = (SeriesAdapter.SeriesViewHolder) this.target;
                MediaItem tvshow = (MediaItem) this.data;
                // The series travels under the "movie" extra, the same key every navigation branch
                // here uses, so each details screen must read that key.
                Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", tvshow);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 3: {
                SerieListAdapter.SerieClickHandler serieViewHolder = (SerieListAdapter.SerieClickHandler) this.target;

                MediaItem serie = (MediaItem) this.data;
                // Items from the series list open the movie details screen, passed under the
                // shared "movie" key.
                Intent svintent = new Intent(serieViewHolder.adapter.context, MovieDetailsActivity.class);
                svintent.putExtra("movie", serie);
                serieViewHolder.adapter.context.startActivity(svintent);
                break;
            }
            case 4: {
                MoviesByGenresAdapter.GenreViewHolder moviesViewHolder = (MoviesByGenresAdapter.GenreViewHolder) this.target;
                Category genres = (Category) this.data;
                MoviesByGenresAdapter moviesByGenresAdapter = moviesViewHolder.owner;
                // The genre sheet is built on the adapter's context, titled with the genre name,
                // and filled through the adapter's genreId LiveData.
                final Dialog dialog = new Dialog(moviesByGenresAdapter.context);
                Window window = android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams attributes = android.support.v4.media.b_2.e(0, window);
                DialogUtils.applyWindowAttributes(dialog, attributes);
                attributes.gravity = Gravity.BOTTOM;
                // The genre sheet fills the window.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = dialog.findViewById(R.id.movietitle);
                textView.setText(genres.getName());
                MutableLiveData<String> liveData = moviesByGenresAdapter.genreId;
                // Setting genreId to the id as text, so 28 becomes "28", makes the switchMap below
                // run GenreMoviesFunction for that id. Any later change of genreId swaps the
                // source again.
                liveData.setValue(String.valueOf(genres.getId()));
                // The observer is bound to the adapter's context cast to BaseActivity, so the
                // adapter must be built on such an activity. ViewUpdateObserver code 1 receives
                // the holder and the list to fill.
                androidx.lifecycle.Transformations.switchMap(liveData, new GenreMoviesFunction(moviesByGenresAdapter, 0))
                        .observe((BaseActivity) moviesByGenresAdapter.context, new ViewUpdateObserver(1, moviesViewHolder, recyclerView));

                dialog.show();
                // The layout attributes are set on the window after show() and set again after the
                // second show() below.
                dialog.getWindow().setAttributes(attributes);
                final View button = dialog.findViewById(R.id.bt_close);
                // The close button gets DismissClickListener2 code 9, holding this dialog.
                button.setOnClickListener(new DismissClickListener2(dialog, 9));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                break;
            }
            case 5: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                MediaItem mediaItem = (MediaItem) this.data;
                // The checks run in order and the first match wins. A hasStream value other than 1
                // gives a toast. Next comes the VPN block with a detected VPN, then a null or
                // empty video list, and only after those the playback choice.
                if (mediaItem.getHasStream() != 1) {
                    Toast.makeText(movieDetailsActivity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                } else if (movieDetailsActivity.settingsManager.getSettings().getVpnBlock() == 1 && movieDetailsActivity.vpnDetected) {
                    // With VPN blocking on and a VPN detected, the back button is clicked in code
                    // and the VPN message is shown on the application context.
                    movieDetailsActivity.binding.backButton.performClick();
                    ImageUtils.showMessage(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.vpn_message));
                } else if (mediaItem.getVideos() == null || mediaItem.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(movieDetailsActivity);
                } else {
                    // The first match wins. A premium item with the session check at 1 resets
                    // progress and streams. Otherwise the web-view setting, embedded items,
                    // rewarded ads for a non-premium item with the check at 0, and free items (ads
                    // off, or the check at 1) are tried in turn. Anything left gets the premium
                    // dialog.
                    if (mediaItem.getPremium() == 1 && androidx.appcompat.widget.d_2.d(movieDetailsActivity.userSession) == 1) {
                        movieDetailsActivity.progressTracker.reset();
                        movieDetailsActivity.startStream(mediaItem);
                    } else if (movieDetailsActivity.settingsManager.getSettings().getWebViewPlayer() == 1) {
                        final Dialog dialog = new Dialog(movieDetailsActivity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.episode_webview);
                        // With setCancelable(false), back presses and outside touches do not close
                        // this dialog.
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams attributes = android.support.v4.media.b_2.e(0, window);
                        DialogUtils.applyWindowAttributes(dialog, attributes);
                        attributes.gravity = Gravity.BOTTOM;
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                        // The started countdown is stored on the activity as webViewTimer and is
                        // built from this dialog and the item.
                        movieDetailsActivity.webViewTimer = new MovieDetailsActivity.WebViewCountDown(movieDetailsActivity, dialog, mediaItem).start();
                        dialog.show();
                        dialog.getWindow().setAttributes(attributes);
                    } else if (mediaItem.getEmbedded() == 1) {
                        // playWithAds is called with true, the same argument the rewarded branch
                        // below uses.
                        movieDetailsActivity.playWithAds(mediaItem, true);
                    }
                    else if (movieDetailsActivity.settingsManager.getSettings().getRewardedAds() == 1 && mediaItem.getPremium() != 1
                            && androidx.appcompat.widget.d_2.d(movieDetailsActivity.userSession) == 0) {
                        movieDetailsActivity.playWithAds(mediaItem, true);
                    }
                    else if (movieDetailsActivity.settingsManager.getSettings().getRewardedAds() == 0 && mediaItem.getPremium() == 0) {
                        movieDetailsActivity.startStream(mediaItem);
                    }
                    else if (androidx.appcompat.widget.d_2.d(movieDetailsActivity.userSession) == 1 && mediaItem.getPremium() == 0) {
                        // Example: a free item with rewarded ads on and the session check at 1
                        // skips the rewarded branch, which needs 0, and the branch above, which
                        // needs ads off. It streams here.
                        movieDetailsActivity.startStream(mediaItem);
                    }
                    else {
                        // Example: premium 1, session check 0, web-view 0 and embedded 0 miss
                        // every branch above and land here.
                        DialogHelper.showPremiumDialog(movieDetailsActivity);
                    }
                }
                break;
            }
            case 6: {
                ConstantsHolderZ.ConstantsHolderZItem viewHolderZItem = (ConstantsHolderZ.ConstantsHolderZItem) this.target;
                MediaItem watchlist = (MediaItem) this.data;
                ConstantsHolderZ watchlistAdapter = viewHolderZItem.owner;
                ApiRepository repository = watchlistAdapter.repository;
                String id = watchlist.getId();
                String token = watchlistAdapter.sessionManager.getUser().token;
                // Removes the item using its id and the signed-in user's token. The call is
                // subscribed on the IO scheduler and observed on the main thread, so
                // WatchlistRemoveObserver gets the result there.
                repository.apiService.removeFromList(id, token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new WatchlistRemoveObserver(viewHolderZItem));
                break;
            }
            case 7: {
                AdUnitConfig.AdUnitDefaults itemViewHolder = (AdUnitConfig.AdUnitDefaults) this.target;
                MediaItem item = (MediaItem) this.data;
                // The item's type picks the screen: "anime", "movie" and "serie" each open their
                // details activity. Any other type opens nothing, null included, because equals is
                // called on the literal.
                boolean isAnime = "anime".equals(item.getType());
                if (isAnime) {
                    final Intent itemViewholderIntent = new Intent(itemViewHolder.config.context, AnimeDetailsActivity.class);
                    itemViewholderIntent.putExtra("movie", item);
                    itemViewHolder.config.context.startActivity(itemViewholderIntent);
                } else if ("movie".equals(item.getType())) {
                    final Intent itemViewholderIntent = new Intent(itemViewHolder.config.context, MovieDetailsActivity.class);
                    itemViewholderIntent.putExtra("movie", item);
                    itemViewHolder.config.context.startActivity(itemViewholderIntent);
                }
                else if ("serie".equals(item.getType())) {
                    final Intent itemViewholderIntent = new Intent(itemViewHolder.config.context, SerieDetailsActivity.class);
                    itemViewholderIntent.putExtra("movie", item);
                    itemViewHolder.config.context.startActivity(itemViewholderIntent);
                }
                break;
            }
            case 8: {
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                Dialog dialog = (Dialog) this.data;
                // Opens settings from the episode screen, then dismisses the dialog passed as
                // data.
                episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 9: {
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                MediaItem serieItem = (MediaItem) this.data;

                // A non-null token opens the comments sheet. Without one, a login snackbar is
                // shown instead.
                if (serieDetailsActivity.authManager.getUser().getToken() != null) {
                    final String MovieId = serieItem.getId();
                    serieDetailsActivity.commentsAdapter = new CommentAdapter();
                    final Dialog dialog = new Dialog(serieDetailsActivity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams attributes = android.support.v4.media.b_2.e(0, window);
                    DialogUtils.applyWindowAttributes(dialog, attributes);
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 1 is RecyclerView.VERTICAL, and the layout is not reversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 1, false));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(serieDetailsActivity, 0)));
                    // The comment adapter's listener is AddWatchlistTask code 4, bound to this
                    // activity and the item id.
                    serieDetailsActivity.commentsAdapter.listener = new AddWatchlistTask(4, serieDetailsActivity, MovieId);
                    final TextView commentTotal = dialog.findViewById(R.id.comment_total);
                    final FloatingActionButton addcomment = dialog.findViewById(R.id.add_comment_btn);
                    final EditText commentMessage = dialog.findViewById(R.id.comment_message);
                    final LinearLayout noCommentFound = dialog.findViewById(R.id.no_comment_found);
                    // The item id must be a decimal integer string. Integer.parseInt throws
                    // NumberFormatException on anything else, before the dialog is shown.
                    serieDetailsActivity.commentsViewModel.loadComments(Integer.parseInt(MovieId));
                    // The observer is tied to the activity's lifecycle and is removed when the dialog is dismissed.
                    final CommentsObserver commentsObserver = new CommentsObserver(serieDetailsActivity, recyclerView, noCommentFound, commentTotal, addcomment, commentMessage, MovieId);
                    serieDetailsActivity.commentsViewModel.comments.observe(serieDetailsActivity, commentsObserver);
                    dialog.setOnDismissListener(d -> serieDetailsActivity.commentsViewModel.comments.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    final View button = dialog.findViewById(R.id.bt_close);
                    button.setOnClickListener(new DismissDialogListener(dialog, 13));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    break;
                } else {
                    String str = "";
                    ConstraintLayout rootLayout = serieDetailsActivity.binding.rootLayout;
                    // Duration 0 is Snackbar.LENGTH_LONG. The snackbar's own content is then
                    // wrapped around the inflated snackbar_login view.
                    Snackbar snackbar = Snackbar.make(rootLayout, str, 0);
                    View snackbarContent = serieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    View snackbarView = snackbar.getView();
                    // Color 0 is fully transparent and the padding is cleared, so the custom view
                    // added at index 0 shows without the snackbar's background or padding.
                    snackbarView.setBackgroundColor(0);
                    Snackbar.SnackbarLayout snackbarlayout = (Snackbar.SnackbarLayout) snackbarView;
                    snackbarlayout.setPadding(0, 0, 0, 0);
                    View findViewById = snackbarContent.findViewById(R.id.tv_undo);
                    // The view's tv_undo button gets ClickListener code 18, holding the snackbar
                    // and the activity.
                    findViewById.setOnClickListener(new ClickListener(18, snackbar, serieDetailsActivity));
                    snackbarlayout.addView(snackbarContent, 0);
                    snackbar.show();
                    break;
                }
            }
            case 10: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Dialog dialog = (Dialog) this.data;
                // Clears the watch history and confirms with a toast, then dismisses the dialog
                // passed as data.
                settingsActivity.historyRepository.clearHistory();
                Toast.makeText(settingsActivity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
            }
            case 11: {
                StreamingAdapter.StreamingViewHolder viewHolder = (StreamingAdapter.StreamingViewHolder) this.target;
                MediaItem mediaItem = (MediaItem) this.data;
                ((Activity) viewHolder.owner.context).finish();
                Intent startDetails = new Intent(viewHolder.owner.context, StreamingetailsActivity.class);
                startDetails.putExtra("movie", mediaItem);
                viewHolder.owner.context.startActivity(startDetails);
                break;
            }
            case 12: {
                ItemActionHelper.ItemViewHolder itemViewHolder = (ItemActionHelper.ItemViewHolder) this.target;
                Episode episode = (Episode) this.data;
                ItemActionHelper helper = itemViewHolder.helper;
                // Same ordered choice as the movie branch, but for an episode and with no embedded
                // test. A premium episode with the session check at 1 resets progress and plays.
                // Otherwise the web-view dialog, the rewarded-ads offer, free playback and the
                // premium dialog are tried in that order.
                if (episode.getPremium() == 1 && androidx.appcompat.widget.d_2.d(helper.userSession) == 1) {
                    helper.progressTracker.reset();
                    itemViewHolder.playEpisode(episode);
                } else {
                    Context context = helper.context;
                    if (helper.settingsManager.getSettings().getWebViewPlayer() == 1) {
                        Dialog dialog = androidx.datastore.preferences.protobuf.e_2.b(context, 1, R.layout.episode_webview, false);
                        WindowManager.LayoutParams attributes = android.support.v4.media.b_2.e(0, dialog.getWindow());
                        DialogUtils.applyWindowAttributes(dialog, attributes);
                        attributes.gravity = Gravity.BOTTOM;
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                        // The countdown is kept on the helper as webViewTimer and is built from
                        // the holder, this dialog and the episode.
                        helper.webViewTimer = new EpisodeWebViewCountDown(itemViewHolder, dialog, episode).start();
                        dialog.show();
                        dialog.getWindow().setAttributes(attributes);
                    } else if (helper.settingsManager.getSettings().getRewardedAds() == 1 && episode.getPremium() != 1
                            && androidx.appcompat.widget.d_2.d(helper.userSession) == 0) {
                        // The rewarded-ads offer covers non-premium episodes when the session
                        // check is 0. Watch-ads uses WatchAdsClickListener code 5, go-pro uses
                        // ClickHandler code 15 and close uses DismissDialogClickListener2 code 16,
                        // each holding this dialog.
                        final Dialog dialog = androidx.datastore.preferences.protobuf.e_2.b(context, 1, R.layout.dialog_subscribe, false);
                        final WindowManager.LayoutParams attributes = android.support.v4.media.b_2.e(0, dialog.getWindow());
                        DialogUtils.applyWindowAttributes(dialog, attributes);
                        attributes.gravity = Gravity.BOTTOM;
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                        final View vwatch = dialog.findViewById(R.id.view_watch_ads_to_play);
                        vwatch.setOnClickListener(new WatchAdsClickListener(itemViewHolder, episode, dialog, 5));
                        final View gopro = dialog.findViewById(R.id.text_view_go_pro);
                        gopro.setOnClickListener(new ClickHandler(15, itemViewHolder, dialog));
                        final View dialogBtn = dialog.findViewById(R.id.bt_close);
                        dialogBtn.setOnClickListener(new DismissDialogClickListener2(dialog, 16));
                        dialog.show();
                        dialog.getWindow().setAttributes(attributes);
                    } else if (helper.settingsManager.getSettings().getRewardedAds() == 0 && episode.getPremium() == 0) {
                        itemViewHolder.playEpisode(episode);
                    } else {
                        // Example: rewarded ads on, a free episode and the session check at 1 fail
                        // the offer test, which needs 0, and the ads-off test, then play here.
                        if (androidx.appcompat.widget.d_2.d(helper.userSession) == 1 && episode.getPremium() == 0) {
                            itemViewHolder.playEpisode(episode);
                        } else {
                            DialogHelper.showPremiumDialog(context);
                        }
                    }
                }
                break;
            }
            case 13:
                // Code 13 passes the offer view holder, its offer card model and the clicked view
                // to the holder class's static method c.
                OfferViewHolder.c((OfferViewHolder) this.target, (CardUiModel.OfferCardUiModel) this.data, view);
                break;
            default:
                // Every remaining code expects target to be a String and data to be the link view.
                // Both go with the clicked view to the link view class's static method a.
                PayPalPoliciesAndRightsLinkView.a((String) this.target, (PayPalPoliciesAndRightsLinkView) this.data, view);
                break;
        }
    }
}
