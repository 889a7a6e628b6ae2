/*
 * A single View.OnClickListener serves many screens by switching on an integer action code fixed
 * at construction. Each branch casts the two stored arguments to the types it expects and then
 * runs its click behavior. Depending on the branch, it opens a details, settings or login screen
 * by intent, builds a full-screen bottom-anchored dialog for comments or reports, starts RxJava
 * lookups on the io scheduler, toggles online favorites or the local watchlist, or hands the click
 * to a static method of a payment library class. The only mutable state is the settings observer
 * that the settings branch keeps between clicks.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.d_2;
import android.support.v4.media.UiHelper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AnimeListAdapter2;
import app.ads.EpisodeDownloadObserver;
import app.ads.EpisodeRecordAdapter;
import app.ads.MediaListAdapter;
import app.ads.MovieSelectObserver;
import app.ads.PinnedItemAdapter;
import app.ads.SelectedItemAdapter;

import callbacks.CommentsClickListener;
import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.login.LoginActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.pelnovik.ui.viewmodels.SettingsViewModel;
import com.pelnovik.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.PaymentMethodsAdapter;
import app.comments.CommentAdapter;
import helpers.DialogUtils;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.handlers.DialogOptionClickListener;
import app.handlers.DownloadItem;
import app.ads.DownloadsAdapter;
import models.Episode;
import favorites.FavoriteAddedObserver;
import favorites.FavoriteRemovedObserver;
import app.records.EpisodeRecord;
import clicks.DialogDismissClick;
import logging.Logger;
import media.MediaItem;
import preferences.SettingsObserver;
import player.SettingsDialogAdapter;
import ads.PlayerAdsHelper;
import repositories.LocalMediaRepository;
import repositories.MediaRepository;
import io.reactivex.rxjava3.schedulers.Schedulers;
import tasks.ModelTask;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;

/** Shared click listener; {@code action} selects which screen's handler runs. */
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 20 have explicit cases, and any other value,
     * including negatives, reaches the default branch, which treats the arguments as a payment
     * adapter and a view holder.
     */
    public final int action;
    /**
     * The required type depends on action. Actions 1 and 18 both end in the login screen, but
     * action 1 expects the activity here while action 18 expects the Snackbar here, so the
     * argument order is not uniform across codes.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Used only by action 15, so that a later click on this same instance can unregister the
     * observer added by an earlier click. It stays null until the first such click.
     */
    private SettingsObserver settingsObserver;

    /**
     * Arguments are stored unchecked, so a code paired with the wrong argument types fails only
     * when the view is clicked, as a ClassCastException from the cast in that branch.
     */
    public ClickListener(int action, Object first, Object second) {
        this.action = action;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (action) {
            // Opens the comments dialog for a logged-in user and otherwise shows a login prompt,
            // with a non-null token taken as the sign of being logged in.
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) first;
                MediaItem mediaItem = (MediaItem) second;
                if (animeDetailsActivity.authManager.getUserInfo().getToken() != null) {
                    String id = mediaItem.getId();
                    // A new adapter is created every time the dialog opens, replacing the one left
                    // on the activity by any earlier opening, so comments from a previous dialog
                    // are not reused.
                    animeDetailsActivity.commentsAdapter = new CommentAdapter();
                    Dialog dialog = new Dialog(animeDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                    // setContentView or the window rejects it.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    // These params are still edited after applyWindowParams, so the MATCH_PARENT
                    // size and BOTTOM gravity take effect only through the setAttributes calls
                    // made after show.
                    WindowManager.LayoutParams createBackgroundParams = UiHelper.createBackgroundParams(0, dialog.getWindow());
                    DialogUtils.applyWindowParams(dialog, createBackgroundParams);
                    createBackgroundParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    createBackgroundParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    createBackgroundParams.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in
                    // normal top-to-bottom order.
                    recyclerView.setLayoutManager(new LinearLayoutManager( animeDetailsActivity, 1, false));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.getDivider(animeDetailsActivity, 0)));
                    // The comment adapter's item clicks go to listener code 1, which receives the
                    // activity and the media id as a string.
                    animeDetailsActivity.commentsAdapter.listener = new CommentsClickListener(1, animeDetailsActivity, id);
                    TextView textView = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // Integer.parseInt throws NumberFormatException if the media id is not a
                    // decimal integer, and that happens before the observer or dialog exists.
                    animeDetailsActivity.viewModel.loadComments(Integer.parseInt(id));
                    // The observer receives every view it fills or toggles: the list, the
                    // empty-state layout, the total label, the add button and the message field.
                    CommentsObserver commentsObserver = new CommentsObserver(animeDetailsActivity, recyclerView, linearLayout, textView, floatingActionButton, editText, id);
                    animeDetailsActivity.viewModel.comments.observe(animeDetailsActivity, commentsObserver);
                    // Removing the observer on dismiss matters because it is bound to the
                    // activity's lifecycle. Without it, each reopening would add one more live
                    // observer that writes into the views of a closed dialog.
                    dialog.setOnDismissListener(d -> animeDetailsActivity.viewModel.comments.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(createBackgroundParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(createBackgroundParams);
                    return;
                }
                // Text is empty because a custom layout replaces the visible content. Duration 0
                // is Snackbar.LENGTH_LONG.
                Snackbar snackbar = Snackbar.make(animeDetailsActivity.binding.rootContainer, "", 0);
                View loginView = animeDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                // A transparent background and zero padding let the inflated login layout fill the
                // bar, and index 0 places it ahead of the bar's default children.
                snackbar.getView().setBackgroundColor(0);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                snackbarLayout.setPadding(0, 0, 0, 0);
                // The undo control reuses this class with action 1, which dismisses this snackbar
                // and moves to the login screen.
                loginView.findViewById(R.id.tv_undo).setOnClickListener(new ClickListener(1, animeDetailsActivity, snackbar));
                snackbarLayout.addView(loginView, 0);
                snackbar.show();
                return;
            case 1:
                AnimeDetailsActivity animeDetailsActivity2 = (AnimeDetailsActivity) first;
                BaseTransientBottomBar loginSnackbar = (Snackbar) second;
                // Finishing the activity after starting login keeps back navigation from returning
                // to the details screen while logged out.
                loginSnackbar.dismiss();
                animeDetailsActivity2.startActivity(new Intent(animeDetailsActivity2, LoginActivity.class));
                animeDetailsActivity2.finish();
                return;
            case 2:
                DownloadsAdapter.DownloadItemHolder downloadItemHolder = (DownloadsAdapter.DownloadItemHolder) first;
                DownloadItem downloadItem = (DownloadItem) second;
                // The popup is anchored to the clicked view, and its menu choices go to listener
                // code 2 together with the holder and the item.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.getMenuInflater().inflate(R.menu.download_item_popup, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new CommentsClickListener(2, downloadItemHolder, downloadItem));
                popupMenu.show();
                return;
            case 3:
                EpisodeAdapter.EpisodeDownloadHandler episodeDownloadHandler = (EpisodeAdapter.EpisodeDownloadHandler) first;
                Episode episode = (Episode) second;
                // The episode is looked up by its id as a string. Work runs on io and results are
                // delivered on the main thread, so the observer may update the UI.
                episodeDownloadHandler.downloader.repository.getEpisode(String.valueOf(episode.getEpisodeId())).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EpisodeDownloadObserver(episodeDownloadHandler));
                return;
            case 4:
                SelectedItemAdapter.SelectedItemViewHolder selectedItemViewHolder = (SelectedItemAdapter.SelectedItemViewHolder) first;
                MediaItem mediaItem5 = (MediaItem) second;
                // Actions 4, 7 and 9 share this pattern: the holder's adapter supplies the
                // context, and the item goes to SerieDetailsActivity under the "movie" extra.
                // Action 8 differs only in opening AnimeDetailsActivity.
                SelectedItemAdapter selectedItemAdapter = selectedItemViewHolder.adapter;
                Intent serieIntent = new Intent(selectedItemAdapter.context, SerieDetailsActivity.class);
                serieIntent.putExtra("movie", mediaItem5);
                selectedItemAdapter.context.startActivity(serieIntent);
                return;
            case 5:
                EpisodeRecordAdapter.ConstantsHolderK constantsHolderK = (EpisodeRecordAdapter.ConstantsHolderK) first;
                EpisodeRecord episodeRecord = (EpisodeRecord) second;
                EpisodeRecordAdapter recordAdapter = constantsHolderK.adapter;
                // The media lookup takes the record's media id as a string and the API key from
                // current settings, and subscription starts on the io scheduler.
                d_2.g(recordAdapter.repository.getMedia(String.valueOf(episodeRecord.getMediaId()), recordAdapter.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io())).subscribe(new MovieSelectObserver(constantsHolderK));
                return;
            case 6:
                EpisodeRecordAdapter.ConstantsHolderK constantsHolderK2 = (EpisodeRecordAdapter.ConstantsHolderK) first;
                Dialog dialog2 = (Dialog) second;
                EpisodeRecordAdapter recordAdapter2 = constantsHolderK2.adapter;
                // Actions 6, 11, 12, 13 and 17 all start SettingsActivity from a context reached
                // through the first argument and then dismiss the dialog passed as the second.
                recordAdapter2.context.startActivity(new Intent(recordAdapter2.context, SettingsActivity.class));
                dialog2.dismiss();
                return;
            case 7:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) first;
                MediaItem mediaItem6 = (MediaItem) second;
                MediaListAdapter mediaListAdapter = mediaViewHolder.adapter;
                Intent mediaIntent = new Intent(mediaListAdapter.context, SerieDetailsActivity.class);
                mediaIntent.putExtra("movie", mediaItem6);
                mediaListAdapter.context.startActivity(mediaIntent);
                return;
            case 8:
                AnimeListAdapter2.AnimeListAdapterHandler animeListAdapterHandler = (AnimeListAdapter2.AnimeListAdapterHandler) first;
                MediaItem mediaItem2 = (MediaItem) second;
                AnimeListAdapter2 animeListAdapter2 = animeListAdapterHandler.adapter;
                Intent intent = new Intent(animeListAdapter2.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", mediaItem2);
                animeListAdapter2.context.startActivity(intent);
                return;
            case 9:
                PinnedItemAdapter.PinnedViewHolder pinnedViewHolder = (PinnedItemAdapter.PinnedViewHolder) first;
                MediaItem mediaItem7 = (MediaItem) second;
                PinnedItemAdapter pinnedItemAdapter = pinnedViewHolder.adapter;
                Intent pinnedIntent = new Intent(pinnedItemAdapter.context, SerieDetailsActivity.class);
                pinnedIntent.putExtra("movie", mediaItem7);
                pinnedItemAdapter.context.startActivity(pinnedIntent);
                return;
            case 10:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) first;
                MediaItem mediaItem3 = (MediaItem) second;
                // Title and poster path are read once here. The title is both shown in the dialog
                // and handed to the report submit listener.
                String title = mediaItem3.getTitle();
                String posterPath = mediaItem3.getPosterPath();
                Dialog dialog3 = new Dialog(movieDetailsActivity);
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dialog_report);
                dialog3.setCancelable(false);
                WindowManager.LayoutParams createBackgroundParams2 = UiHelper.createBackgroundParams(0, dialog3.getWindow());
                DialogUtils.applyWindowParams(dialog3, createBackgroundParams2);
                createBackgroundParams2.gravity = Gravity.BOTTOM;
                createBackgroundParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                createBackgroundParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText editText2 = (EditText) dialog3.findViewById(R.id.et_post);
                TextView textView2 = (TextView) dialog3.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog3.findViewById(R.id.image_movie_poster);
                textView2.setText(title);
                // The poster is loaded through ImageUtils using this activity as the context.
                ImageUtils.loadPoster(movieDetailsActivity, imageView, posterPath);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClick(dialog3, 7));
                // Listener code 3 receives the text field rather than its current text, so
                // whatever the user has typed is read at submit time.
                dialog3.findViewById(R.id.view_report).setOnClickListener(new DialogOptionClickListener(movieDetailsActivity, editText2, title, dialog3, 3));
                dialog3.show();
                dialog3.getWindow().setAttributes(createBackgroundParams2);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog3, 7));
                dialog3.show();
                dialog3.getWindow().setAttributes(createBackgroundParams2);
                return;
            case 11:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) first;
                Dialog dialog4 = (Dialog) second;
                easyPlexMainPlayer.startActivity(new Intent(easyPlexMainPlayer, SettingsActivity.class));
                dialog4.dismiss();
                return;
            case 12:
                PlayerAdsHelper.SettingsFragmentHandler settingsFragmentHandler = (PlayerAdsHelper.SettingsFragmentHandler) first;
                Dialog dialog5 = (Dialog) second;
                PlayerAdsHelper settingsFragmentAdapter = settingsFragmentHandler.owner;
                settingsFragmentAdapter.activity.startActivity(new Intent(settingsFragmentAdapter.activity, SettingsActivity.class));
                dialog5.dismiss();
                return;
            case 13:
                SettingsDialogAdapter.SettingsDialogHandler settingsDialogHandler = (SettingsDialogAdapter.SettingsDialogHandler) first;
                Dialog dialog6 = (Dialog) second;
                SettingsDialogAdapter settingsDialogAdapter = settingsDialogHandler.adapter;
                settingsDialogAdapter.context.startActivity(new Intent(settingsDialogAdapter.context, SettingsActivity.class));
                dialog6.dismiss();
                return;
            case 14:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) first;
                MediaItem mediaItem4 = (MediaItem) second;
                // Showing the series is delegated to ImageUtils with the activity, the item, the
                // settings manager and the type tag "serie".
                ImageUtils.showSerie(serieDetailsActivity, mediaItem4, serieDetailsActivity.settingsManager, "serie");
                return;
            case 15:
                SettingsActivity settingsActivity = (SettingsActivity) first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) second;
                // The activity is the lifecycle owner here. Each click replaces the observer
                // registered by the previous click.
                if (settingsObserver != null) {
                    settingsViewModel.settings.removeObserver(settingsObserver);
                }
                // Observer code 0 is bound to the settings activity's lifecycle. Because the field
                // belongs to this listener instance, only repeated clicks on the same instance
                // replace it, and a separate ClickListener keeps its own observer.
                settingsObserver = new SettingsObserver(settingsActivity, 0);
                settingsViewModel.settings.observe(settingsActivity, settingsObserver);
                return;
            case 16:
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) first;
                MediaItem streamItem = (MediaItem) second;
                // Online favorites are used only when the favorite setting equals exactly 1 and a
                // login token exists. Any other setting value, or a logged-out user, falls through
                // to the local watchlist.
                if (streamingActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && streamingActivity.authManager.getUserInfo().getToken() != null) {
                    // The flag and icon are switched as soon as the request is subscribed, without
                    // waiting for it to finish. The add and remove observers receive the outcome
                    // afterwards.
                    if (streamingActivity.isFavorite) {
                        data.ApiRepository repository = streamingActivity.mediaRepository;
                        String id = streamItem.getId();
                        // Delete and add differ only in the API call and the observer. The add
                        // observer also receives the item, and both deliver results on the main
                        // thread.
                        repository.api.deleteFavorite(id).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FavoriteRemovedObserver(streamingActivity));
                        streamingActivity.isFavorite = false;
                        streamingActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        data.ApiRepository repository = streamingActivity.mediaRepository;
                        String id = streamItem.getId();
                        repository.api.addFavorite(id).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FavoriteAddedObserver(streamingActivity, streamItem));
                        streamingActivity.isFavorite = true;
                        streamingActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The activity's own media object is what the watchlist task stores or
                    // removes, while the clicked item supplies only the numeric id used to test
                    // membership.
                    MediaItem media = streamingActivity.media;
                    LocalMediaRepository localRepository = streamingActivity.localRepository;
                    // Integer.parseInt throws NumberFormatException for a non-numeric id, and the
                    // watchlist query then runs on the thread that handled the click.
                    int parseInt = Integer.parseInt(streamItem.getId());
                    if (localRepository.dao.isInWatchlist(parseInt)) {
                        Object[] args = new Object[0];
                        Logger.Delegate tree = Logger.delegate;
                        tree.log("Removed From Watchlist", args);
                        StreamingDetailViewModel viewModel = streamingActivity.viewModel;
                        tree.log("Serie Removed From Watchlist");
                        ModelTask task = new ModelTask(2, viewModel, media);
                        // Completable.fromAction runs the task on the io scheduler. Adding the
                        // disposable to the view model's composite lets clearing that composite
                        // cancel work that has not finished yet.
                        Disposable disposable = Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe();
                        viewModel.compositeDisposable.add(disposable);
                        // The icon and toast update right away, without waiting for the background
                        // task to complete.
                        streamingActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(streamingActivity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Object[] args = new Object[0];
                        Logger.Delegate tree = Logger.delegate;
                        tree.log("Added To Watchlist", args);
                        StreamingDetailViewModel viewModel = streamingActivity.viewModel;
                        tree.log("Serie Added To Watchlist");
                        // Task code 4 performs the add, mirroring code 2 in the removal branch
                        // above, and its disposable goes into the same composite.
                        BackgroundTask task = new BackgroundTask(4, viewModel, media);
                        Disposable disposable = Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe();
                        viewModel.compositeDisposable.add(disposable);
                        streamingActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(streamingActivity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 17:
                // Any Context works for this branch, since it only needs to start SettingsActivity
                // and then dismiss the dialog.
                Context context = (Context) first;
                Dialog dialog7 = (Dialog) second;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog7.dismiss();
                return;
            case 18:
                // Unlike action 1, the Snackbar comes first and the activity second, and the
                // activity is finished once login starts.
                BaseTransientBottomBar bar = (Snackbar) first;
                Activity activity = (Activity) second;
                bar.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            case 19:
                // Actions 19, 20 and the default hand the click to static members of payment
                // library classes, passing both arguments and the clicked view.
                PayPalBillingAgreementsTermsFooterLink.b((PayPalBillingAgreementsTermsFooterLink) first, (BaTermsFooterState) second, view);
                return;
            case 20:
                ChallengeActivity.r((ThreeDS2Button) first, (ChallengeActivity) second, view);
                return;
            // Every action value outside 0 to 20 arrives here, so an unknown code surfaces as a
            // ClassCastException unless its arguments happen to fit these types.
            default:
                PaymentMethodsAdapter.g((PaymentMethodsAdapter) first, (RecyclerView.ViewHolder) second, view);
                return;
        }
    }
}
