/*
 * Routes a click to one of fourteen numbered handlers, or to a default branch, chosen by an
 * integer kind fixed at construction. Each handler casts the two bound objects to the types it
 * expects. The handlers toggle favorites on the server or in the local watchlist, and open detail,
 * cast and settings screens. Others clear viewing history, build bottom-anchored review,
 * download-option and history-removal dialogs, resolve, open or play links, and forward a Snackbar
 * action. Background work runs on the io scheduler, and its disposables are added to the owning
 * view model's or adapter's composite so they can be released with it.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.casts.CastDetailsActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.viewmodels.AnimeViewModel;
import com.pelnovik.ui.viewmodels.MoviesListViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.home.adapters.WebAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.xw.repo.BubbleSeekBar;

import app.databinding.ListItemBinding;

import app.ads.AnimeListAdapter;
import app.ads.AnimeListAdapter2;
import app.ads.ActionClickListener;
import app.ads.ActionClickListener5;
import app.ads.GenreAdapter;
import app.ads.ItemAdapter;
import app.ads.LinkClickListener;
import app.ads.RewardAdsManager;
import app.ads.SerieDetailsObserver;
import app.ads.WatchlistRemovedObserver;
import app.ads.WatchlistRemoveToastObserver;

import app.ui.AppConfig;
import app.ui.ImageUtils;
import app.ui.home.DialogButtonListener;
import app.ui.home.HomeFragment2;

import app.dispatch.RemoveWatchlistTask;

import app.download.DownloadAdapter;
import app.download.QualityDialogCallback;
import app.download.QualityPromptCallback;

import ads.PlayerAdapter;
import ads.PlayerLinkCallback;

import cast.CastViewHolder;
import app.cast.CastItem;
import clicks.DialogDismissClick;
import app.episodes.EpisodeItem;
import app.extractor.Downloader;
import favorites.FavoritesAdapter;
import links.AdCallback;
import logging.Logger;
import models.AnimeEntry;
import app.media.HistoryItem;
import media.MediaItem;
import player.PlayerController;
import app.records.EpisodeRecord;
import repositories.LocalMediaRepository;
import repositories.MediaRepository;
import app.listeners.ProgressSumListener;
import app.listeners.ProgressSumListenerB;
import app.listeners.ProgressSumListenerC;
import reviews.ReportClick;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import playback.PlaybackInfo;
import helpers.DialogUtils;
import app.tasks.AddWatchlistTask;

/**
 * Shared click listener; {@code kind} selects which of the handlers below runs
 * with the two bound objects.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
   /**
    * Selects the handler in onClick. Values 0 to 13 have their own case and any other value
    * reaches the default branch. The types of first and second must match what that case casts
    * them to, or the click throws ClassCastException.
    */
   public final int kind;
   /**
    * The owning object, such as an activity, fragment, adapter, view holder or Snackbar, whose
    * required type depends on kind.
    */
   public final Object first;
   /**
    * The object the click acts on, such as a media item, link, cast item, record or dialog, cast
    * in each case together with first.
    */
   public final Object second;

   /**
    * Stores the three values without checking them; no cast happens until the view is clicked, so
    * a wrong pairing only fails at click time.
    */
   public ClickDispatcher(int kind, Object outer, Object inner) {
      this.kind = kind;
      this.first = outer;
      this.second = inner;
   }

   @Override
   public final void onClick(View v) {
      Object inner = this.second;
      Object outer = this.first;
      int kind = this.kind;
      // Each case ends with break, so exactly one handler runs per click.
      switch(kind) {
      // Favorite button on the anime details screen. The server is used only when the online
      // favorite setting is 1 and the user has a token; otherwise the local watchlist is toggled.
      case 0: {
         AnimeDetailsActivity detailsActivity = (AnimeDetailsActivity)outer;
         MediaItem media = (MediaItem)inner;
         if (detailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && detailsActivity.authManager.getUserInfo().getToken() != null) {
            // The isFavorite flag and the icon are updated right after the request is subscribed,
            // without waiting for the server result; the observer receives the activity to handle
            // the outcome.
            if (detailsActivity.isFavorite) {
               MediaRepository repository = detailsActivity.mediaRepository;
               String id = media.getId();
               android.support.v4.media.d_2.g(repository.api.removeFavoriteAnime(id).subscribeOn(Schedulers.io()))
                       .subscribe(new AnimeDetailsActivity.RemoveFavoriteObserver(detailsActivity));
               detailsActivity.isFavorite = false;
               detailsActivity.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
            } else {
               MediaRepository repository = detailsActivity.mediaRepository;
               String id = media.getId();
               android.support.v4.media.d_2.g(repository.api.addFavoriteAnime(id).subscribeOn(Schedulers.io()))
                       .subscribe(new AnimeDetailsActivity.AddFavoriteObserver(detailsActivity));
               detailsActivity.isFavorite = true;
               detailsActivity.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
            }
         } else {
            // The local branch uses the activity's own animeEntry, not the bound media item.
            MediaItem animeEntry = detailsActivity.animeEntry;
            LocalMediaRepository localRepository = detailsActivity.localRepository;
            // The id text must be numeric; for example "42" becomes 42, while a non-numeric id
            // makes parseInt throw NumberFormatException.
            int animeId = Integer.parseInt(animeEntry.getId());
            // Membership is checked on the clicking thread, while the add or remove task itself
            // runs on the io scheduler.
            if (localRepository.watchlistDao.isInWatchlist(animeId)) {
               String messg = detailsActivity.getString(R.string.remove_watch_list);
               Logger.Delegate logger = Logger.delegate;
               logger.debug(messg, new Object[0]);
               AnimeViewModel viewModel = detailsActivity.animeViewModel;
               logger.debug("Anime Removed From Watchlist");
               RemoveWatchlistTask removeTask = new RemoveWatchlistTask(2, viewModel, animeEntry);
               Disposable disposable = Completable.fromAction(removeTask).subscribeOn(Schedulers.io()).subscribe();
               // Adding the disposable to the view model's composite ties the background task to
               // that view model's lifetime.
               viewModel.disposables.add(disposable);
               detailsActivity.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
               Toast.makeText(detailsActivity, detailsActivity.getString(R.string.removed_mylist) + animeEntry.getTitle(), Toast.LENGTH_SHORT).show();
               // Only the removal path notifies removalListener; the add path just changes the
               // icon and shows a toast.
               detailsActivity.removalListener.onRemoved(animeEntry);
            } else {
               String messg = detailsActivity.getString(R.string.remove_watch_list);
               Logger.Delegate logger = Logger.delegate;
               logger.debug(messg, new Object[0]);
               AnimeViewModel viewModel = detailsActivity.animeViewModel;
               logger.debug("Anime Added To Watchlist");
               AddWatchlistTask addTask = new AddWatchlistTask(5, viewModel, animeEntry);
               Disposable disposable = Completable.fromAction(addTask).subscribeOn(Schedulers.io()).subscribe();
               viewModel.disposables.add(disposable);
               detailsActivity.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
               Toast.makeText(detailsActivity, detailsActivity.getString(R.string.added_mylist) + animeEntry.getTitle(), Toast.LENGTH_SHORT).show();
            }
         }
         break;
      }
      case 1: {
         CastViewHolder castHolder = (CastViewHolder)outer;
         CastItem cast = (CastItem)inner;
         Context context = castHolder.context;
         // The cast item is put under the key cast as a Parcelable, so the cast details screen
         // reads it with that key.
         Intent intentDownload = new Intent(context, CastDetailsActivity.class);
         intentDownload.putExtra("cast", (android.os.Parcelable) cast);
         context.startActivity(intentDownload);
         break;
      }
      case 2: {
         HomeFragment2 homeFragment = (HomeFragment2)outer;
         Dialog dialog = (Dialog)inner;
         // Clears history through the view model, then also runs a task built from the local
         // repository on the io scheduler. The toast and dismiss happen at once, without waiting
         // for either.
         homeFragment.moviesListViewModel.clearHistory();
         MoviesListViewModel model = homeFragment.moviesListViewModel;
         Logger.delegate.debug("Resume has been cleared...", new Object[0]);
         LocalMediaRepository repository = model.repository;
         com.stripe.android.payments.paymentlauncher.a_2 clearTask = new com.stripe.android.payments.paymentlauncher.a_2(repository, 9);
         Disposable disposable = Completable.fromAction(clearTask).subscribeOn(Schedulers.io()).subscribe();
         model.disposables.add(disposable);
         ImageUtils.showMessage(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.history_cleared));
         dialog.dismiss();
         break;
      }
      case 3: {
         GenreAdapter genreAdapter = (GenreAdapter)outer;
         MediaItem media = (MediaItem)inner;
         // Picks the details screen from the type string: anime, serie or movie. Any other value,
         // including null, starts nothing, because equals is called on the literal.
         boolean isAnime = "anime".equals(media.getType());
         Context context = genreAdapter.context;
         if (isAnime) {
            Intent intent = new Intent(context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            // All three branches set the same flag value and put the item under the key movie.
            intent.setFlags(268435456);
            context.startActivity(intent);
         } else if ("serie".equals(media.getType())) {
            Intent intent = new Intent(context, SerieDetailsActivity.class);
            intent.putExtra("movie", media);
            intent.setFlags(268435456);
            context.startActivity(intent);
         } else if ("movie".equals(media.getType())) {
            Intent intent = new Intent(context, MovieDetailsActivity.class);
            intent.setFlags(268435456);
            intent.putExtra("movie", media);
            context.startActivity(intent);
         }
         break;
      }
      case 4: {
         // Same online-versus-local favorite toggle as case 0, but for an episode record shown in
         // a list item. The id is taken from record.getId() as text.
         ItemAdapter.ConstantsHolderK itemHolder = (ItemAdapter.ConstantsHolderK)outer;
         EpisodeRecord record = (EpisodeRecord)inner;
         ItemAdapter adapter = itemHolder.outer;
         int favoriteOnline = adapter.settingsManager.getSettings().getFavoriteOnline();
         ListItemBinding binding = itemHolder.binding;
         if (favoriteOnline == 1 && adapter.authManager.getUserInfo().getToken() != null) {
            if (adapter.isFavorite) {
               MediaRepository repository = adapter.mediaRepository;
               String id = String.valueOf(record.getId());
               android.support.v4.media.d_2.g(repository.api.removeFavoriteAnime(id).subscribeOn(Schedulers.io()))
                       .subscribe(new WatchlistRemovedObserver(itemHolder));
               // Only the icon changes here; adapter.isFavorite is left as it is.
               binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
            } else {
               Logger.delegate.debug("Added To Watchlist", new Object[0]);
               MediaRepository repository = adapter.mediaRepository;
               String id = String.valueOf(record.getId());
               android.support.v4.media.d_2.g(repository.api.addFavoriteAnime(id).subscribeOn(Schedulers.io()))
                       .subscribe(new WatchlistRemoveToastObserver(itemHolder));
               binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
            }
         } else {
            // A new AnimeEntry built from the record replaces the adapter's animeEntry before the
            // watchlist check. The id fills both of its first two arguments.
            adapter.animeEntry = new AnimeEntry(String.valueOf(record.getId()), String.valueOf(record.getId()), record.getName(), record.getPosterPath());
            LocalMediaRepository localRepository = adapter.localRepository;
            // The numeric id goes through text and back to int, for example 17 becomes "17" and
            // then 17 again.
            int animeId = Integer.parseInt(String.valueOf(record.getId()));
            boolean inWatchlist = localRepository.watchlistDao.isInWatchlist(animeId);
            // Both watchlist tasks are built from the item holder and their disposables go into
            // the adapter's composite.
            CompositeDisposable disposables = adapter.disposables;
            if (inWatchlist) {
               Logger.delegate.debug("Removed From Watchlist", new Object[0]);
               com.stripe.android.payments.paymentlauncher.a_2 removeTask = new com.stripe.android.payments.paymentlauncher.a_2(itemHolder, 2);
               disposables.add(Completable.fromAction(removeTask).subscribeOn(Schedulers.io()).subscribe());
               binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
               Toast.makeText(adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            } else {
               Logger.delegate.debug("Added To Watchlist", new Object[0]);
               com.stripe.android.payments.c_2 addTask = new com.stripe.android.payments.c_2(itemHolder, 3);
               disposables.add(Completable.fromAction(addTask).subscribeOn(Schedulers.io()).subscribe());
               binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
               Toast.makeText(adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
         }
         break;
      }
      case 5: {
         AnimeListAdapter2.AnimeListAdapterHandler listHandler = (AnimeListAdapter2.AnimeListAdapterHandler)outer;
         MediaItem media = (MediaItem)inner;
         AnimeListAdapter2 adapter = listHandler.outer;
         // Opens the movie details screen for this item whatever its type, with the item under the
         // key movie.
         Intent intent2 = new Intent(adapter.context, MovieDetailsActivity.class);
         intent2.putExtra("movie", media);
         adapter.context.startActivity(intent2);
         break;
      }
      case 6: {
         AnimeListAdapter.AnimeListHolder listHolder = (AnimeListAdapter.AnimeListHolder)outer;
         MediaItem media = (MediaItem)inner;
         AnimeListAdapter adapter = listHolder.outer;
         // Opens the anime details screen with the item under the key movie, the same key the
         // other details screens here receive.
         Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
         intent.putExtra("movie", media);
         adapter.context.startActivity(intent);
         break;
      }
      case 7: {
         RewardAdsManager.RewardAdsHandler rewardHandler = (RewardAdsManager.RewardAdsHandler)outer;
         EpisodeItem episode = (EpisodeItem)inner;
         String id = String.valueOf(episode.getId());
         // Loads the series for the episode's id on the io scheduler and delivers it on the main
         // thread to SerieDetailsObserver, which holds the handler.
         rewardHandler.outer.mediaRepository.getSerie(id).subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(rewardHandler));
         break;
      }
      case 8: {
         MovieDetailsActivity movieActivity = (MovieDetailsActivity)outer;
         MediaItem media = (MediaItem)inner;
         // Reviews need a login token; without one only a toast is shown and no dialog is built.
         if (movieActivity.authManager.getUserInfo().getToken() == null) {
            Toast.makeText(movieActivity, movieActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
         } else {
            Dialog dialog = new Dialog(movieActivity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_review);
            dialog.setCancelable(true);
            WindowManager.LayoutParams backgroundTransparent = android.support.v4.media.b_2.e(0, dialog.getWindow());
            DialogUtils.copyAttributes(dialog, backgroundTransparent);
            // The same values are used in the other dialogs here.
            backgroundTransparent.gravity = Gravity.BOTTOM;
            backgroundTransparent.width = WindowManager.LayoutParams.MATCH_PARENT;
            backgroundTransparent.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView movieTitle = (TextView)dialog.findViewById(R.id.movietitle);
            TextView ratting_total = (TextView)dialog.findViewById(R.id.userRating);
            BubbleSeekBar storySeekbar = (BubbleSeekBar)dialog.findViewById(R.id.storySeekbar);
            BubbleSeekBar headText = (BubbleSeekBar)dialog.findViewById(R.id.caractersSeekbar);
            BubbleSeekBar al = (BubbleSeekBar)dialog.findViewById(R.id.mottionsdesginSeekbar);
            BubbleSeekBar centerTextImage = (BubbleSeekBar)dialog.findViewById(R.id.musicSeekbar);
            // The hidden seek bar is still passed to every progress listener and
            // to the report click, so they still read its value.
            al.setVisibility(View.GONE);
            movieTitle.setText(media.getTitle());
            // Every seek bar's listener receives the rating label and all four bars. A change to
            // any bar is therefore handled with all four values and the label within reach.
            storySeekbar.setOnProgressChangedListener(new ProgressSumListener(ratting_total, storySeekbar, headText, al, centerTextImage));
            headText.setOnProgressChangedListener(new ProgressSumListenerB(ratting_total, storySeekbar, headText, al, centerTextImage));
            al.setOnProgressChangedListener(new ProgressSumListenerC(ratting_total, storySeekbar, headText, al, centerTextImage));
            centerTextImage.setOnProgressChangedListener(new ProgressSumListener(ratting_total, storySeekbar, headText, al, centerTextImage));
            Button frechnet_layout = (Button)dialog.findViewById(R.id.view_report);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 10));
            // The report button receives the activity, the media item, all four bars and the
            // dialog, so it reads the bars' values when pressed.
            frechnet_layout.setOnClickListener(new ReportClick(movieActivity, media, storySeekbar, headText, al, centerTextImage, dialog));
            // The params are applied to the window after show().
            dialog.show();
            dialog.getWindow().setAttributes(backgroundTransparent);
            // setOnClickListener replaces the earlier listener, so the close button ends up with
            // the listener built with 9.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 9));
            dialog.show();
            dialog.getWindow().setAttributes(backgroundTransparent);
         }
         break;
      }
      case 9: {
         DownloadAdapter.DownloadViewHolder downloadHolder = (DownloadAdapter.DownloadViewHolder)outer;
         AdCallback link = (AdCallback)inner;
         DownloadAdapter adapter = downloadHolder.outer;
         // A download options setting of 1 enables the chooser dialog. In both settings an
         // external link opens first and a resolvable link is extracted. They differ for a plain
         // link: with options on it gets the chooser, with options off it downloads directly.
         if (adapter.settingsManager.getSettings().getDownloadOptionsEnabled() == 1) {
            if (link.getExternal() == 1) {
               // External links are handed to the system with ACTION_VIEW, which picks the app
               // that opens the URL.
               adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getLink())));
            } else if (link.getResolvable() == 1) {
               // A new Downloader is created per click and kept on the adapter. userAgent and
               // baseUrl are assigned through the class, so they are shared by every Downloader.
               adapter.downloader = new Downloader(adapter.context);
               // A user agent is set only when one is configured and not empty; otherwise the
               // shared value from an earlier click stays.
               if (adapter.settingsManager.getSettings().getUserAgent() != null && !DialogUtils.isUserAgentEmpty(adapter.settingsManager)) {
                  Downloader downloader = adapter.downloader;
                  Downloader.userAgent = android.support.v4.media.d_2.c(adapter.settingsManager, downloader);
               }
               Downloader.baseUrl = AppConfig.apiBaseUrl;
               Downloader downloader = adapter.downloader;
               // The callback is assigned before extract is called, so extraction results can
               // reach QualityDialogCallback with this holder and link.
               downloader.callback = new QualityDialogCallback(downloadHolder, link);
               downloader.extract(link.getLink());
            } else {
               Dialog dialog = new Dialog(adapter.context);
               WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                       android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_download_options, false));
               DialogUtils.copyAttributes(dialog, params);
               params.gravity = Gravity.BOTTOM;
               params.width = WindowManager.LayoutParams.MATCH_PARENT;
               params.height = WindowManager.LayoutParams.MATCH_PARENT;
               // The three option rows of the chooser dialog.
               View withAdm = (LinearLayout)dialog.findViewById(R.id.withAdm);
               View withApp = (LinearLayout)dialog.findViewById(R.id.withApp);
               View with1DM = (LinearLayout)dialog.findViewById(R.id.with1DM);
               // Two options receive the holder and the link. The in-app option also gets the
               // dialog so it can close it.
               withAdm.setOnClickListener(new LinkClickListener(5, downloadHolder, link));
               with1DM.setOnClickListener(new ActionClickListener(5, downloadHolder, link));
               withApp.setOnClickListener(new DialogButtonListener(4, downloadHolder, link, dialog));
               dialog.show();
               dialog.getWindow().setAttributes(params);
               // The close button gets a listener that holds the dialog.
               dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClick(dialog, 8));
               dialog.show();
               dialog.getWindow().setAttributes(params);
            }
         } else if (link.getExternal() == 1) {
            adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getLink())));
         } else if (link.getResolvable() == 1) {
            // Same extraction as above, except the results go to QualityPromptCallback.
            adapter.downloader = new Downloader(adapter.context);
            if (adapter.settingsManager.getSettings().getUserAgent() != null && !DialogUtils.isUserAgentEmpty(adapter.settingsManager)) {
               Downloader downloader = adapter.downloader;
               Downloader.userAgent = android.support.v4.media.d_2.c(adapter.settingsManager, downloader);
            }
            Downloader.baseUrl = AppConfig.apiBaseUrl;
            Downloader downloader = adapter.downloader;
            downloader.callback = new QualityPromptCallback(downloadHolder, link);
            downloader.extract(link.getLink());
         } else {
            // A plain link is downloaded straight away through the holder, with the link itself as
            // the URL argument.
            downloadHolder.startDownload(link, link.getLink());
         }
         break;
      }
      case 10: {
         // Confirmation dialog for deleting a watched item from history. The message joins two
         // strings around the title with single spaces.
         FavoritesAdapter.FavoritesClickHandler favoritesHandler = (FavoritesAdapter.FavoritesClickHandler)outer;
         HistoryItem historyItem = (HistoryItem)inner;
         FavoritesAdapter adapter = favoritesHandler.outer;
         Dialog dialog = new Dialog(adapter.context);
         WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                 android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
         DialogUtils.copyAttributes(dialog, params);
         params.gravity = Gravity.BOTTOM;
         params.width = WindowManager.LayoutParams.MATCH_PARENT;
         params.height = WindowManager.LayoutParams.MATCH_PARENT;
         TextView movieTitle = (TextView)dialog.findViewById(R.id.movietitle);
         TextView overview = (TextView)dialog.findViewById(R.id.text_overview_label);
         movieTitle.setText(historyItem.getTitle());
         overview.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                 + historyItem.getTitle() + " " + adapter.context.getString(R.string.from_your_lists));
         dialog.findViewById(R.id.view_delete_from_history)
                 .setOnClickListener(new ActionClickListener5(favoritesHandler, historyItem, dialog, 1));
         dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog, 8));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         // This replaces the close listener with one built with 11, and the params are applied
         // again after the second show().
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClick(dialog, 11));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         break;
      }
      case 11: {
         // The player activity starts the settings screen, then the dialog that offered it is
         // dismissed.
         Context playerContext = (EasyPlexMainPlayer)outer;
         Dialog dialog = (Dialog)inner;
         playerContext.startActivity(new Intent(playerContext, SettingsActivity.class));
         dialog.dismiss();
         break;
      }
      case 12: {
         PlayerAdapter.PlayerHolder playerHolder = (PlayerAdapter.PlayerHolder)outer;
         AdCallback link = (AdCallback)inner;
         // An embed value of 1 opens EmbedActivity with the URL under the key link. A resolvable
         // value of 1 extracts the link, and any other link is played directly.
         int embed = link.getEmbed();
         PlayerAdapter adapter = playerHolder.outer;
         if (embed == 1) {
            String url = link.getLink();
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", url);
            adapter.context.startActivity(intent);
         } else if (link.getResolvable() == 1) {
            Downloader downloader = new Downloader(adapter.context);
            if (adapter.settingsManager.getSettings().getUserAgent() != null && !DialogUtils.isUserAgentEmpty(adapter.settingsManager)) {
               // Unlike case 9, the user agent is read directly from the settings here.
               Downloader.userAgent = adapter.settingsManager.getSettings().getUserAgent();
            }
            Downloader.baseUrl = AppConfig.apiBaseUrl;
            // The Downloader here is local, not stored on the adapter; its results go to
            // PlayerLinkCallback with the holder and link.
            downloader.callback = new PlayerLinkCallback(playerHolder, link);
            downloader.extract(link.getLink());
         } else {
            // adapter.context must be the player activity. Its controller supplies the current
            // media id, type, name, position and cover, so the new stream keeps the same title and
            // resume point.
            String mediaId = ((PlayerController)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getMediaId();
            String mediaType = ((PlayerController)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getMediaType();
            String mediaName = ((PlayerController)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getMediaName();
            // The playback position is passed as text, for example 12000 becomes "12000".
            String mediaPosition = String.valueOf(((PlayerController)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getMediaPosition());
            // The new stream combines the current media details with the link's URL, header and
            // DRM scheme, UUID and license URI; the unused fields are null or zero.
            PlaybackInfo playbackInfo = adapter.mediaStream = PlaybackInfo.create(mediaId, null, mediaName, mediaType,
                    ((PlayerController)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getMediaCover(),
                    link.getLink(), mediaPosition, null, null, null, null, null, null, null, null, null, null, link.getHeader(), null,
                    null, 0, 0, null, null, 0.0F, link.getDrm(), link.getDrmUuid(), link.getDrmLicenseUri());
            ((EasyPlexMainPlayer)adapter.context).setMediaStream(playbackInfo);
            ((EasyPlexMainPlayer)adapter.player).onLinkSelected();
         }
         break;
      }
      case 13: {
         Snackbar snackbar = (Snackbar)outer;
         View.OnClickListener listener = (View.OnClickListener)inner;
         // Runs the wrapped action with the same clicked view first, then dismisses the Snackbar.
         listener.onClick(v);
         snackbar.dismiss();
         break;
      }
      default:
         // Every kind other than 0 to 13 ends here, passing both objects and the clicked view to a
         // static method of the card view holder.
         WebAddCardViewHolder.c((WebAddCardViewHolder)outer, (CardUiModel.AddCardUiModel.Web)inner, v);
      }

   }
}
