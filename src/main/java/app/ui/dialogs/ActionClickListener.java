/*
 * Performs one of several click actions chosen by the integer kind passed to the constructor. The
 * target field supplies the screen, adapter, holder or helper the action works through, and
 * argument supplies the item, dialog or snackbar it acts on. Each case casts both fields to the
 * types it expects, so pairing a kind with objects of other types throws ClassCastException only
 * when the view is clicked. The actions open details, settings or login screens, build review and
 * report dialogs, apply the download access rules, or start RxJava requests whose results go to
 * separate observer classes.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.login.LoginActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.pelnovik.ui.users.ProfileSelectObserver;
import com.pelnovik.ui.users.ProfilesAdapter;
import com.xw.repo.BubbleSeekBar;

import ads.MovieActionsHelper;
import app.ads.ItemAdapter;
import app.ads.MovieDetailsObserver;
import app.ads.RewardAdsManager;
import app.ads.SerieListAdapter;
import app.ads.TopTenAdapter;
import app.handlers.DialogOptionClickListener;
import app.handlers.DownloadItem;
import app.handlers.DownloadMenu;
import app.observers.MediaNavigator;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.NetworkUtils;
import app.records.EpisodeRecord;
import clicks.DialogDismissClick;
import media.MediaItem;
import media.MediaRecord;
import profiles.ProfileData;
import timers.EpisodeWebViewTimer;
import helpers.DialogUtils;
import watchhistory.HistoryAdapter;
import watchhistory.RemoveHistoryObserver;

/**
 * Click listener shared by several screens. {@link #kind} selects the action;
 * {@link #target} and {@link #argument} hold the objects that action works on.
 */
public final class ActionClickListener implements View.OnClickListener {

    /** Which action this instance performs. */
    public final int kind;

    /** The screen, adapter or holder the action belongs to. */
    public final Object target;

    /** The item or dialog the action works on. */
    public final Object argument;

    /**
     * Stores the three values without any checks. Casting and null handling happen only in
     * onClick, so a wrong combination shows up at click time rather than here.
     */
    public ActionClickListener(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(final View v) {
        // Cases 0 to 13 are matched exactly, and every other value of kind falls to the default
        // branch, which selects a profile. Because kind is final, one instance performs the same
        // action on every click.
        switch (kind) {
            case 0: {
                // Activity and the media item being reviewed.
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                final MediaItem stream = (MediaItem) argument;

                // A null access token is treated as not logged in, and no dialog is built in that
                // case. The token object returned by getToken() is not null-checked here.
                if (activity.tokenManager.getToken().getAccessToken() == null) {
                    Toast.makeText(activity, activity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
// Build and show the review dialog.
                    Dialog bt = new Dialog(activity);
                    bt.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    bt.setContentView(R.layout.dialog_review);
                    bt.setCancelable(true);
                    WindowManager.LayoutParams lp = android.support.v4.media.b_2.e(0, bt.getWindow());
                    DialogUtils.copyWindowAttributes(bt, lp);
                    // The layout parameters start from a copy of the dialog window's current
                    // attributes, so only gravity, width and height are changed. They are applied
                    // to the window after show() below.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    final TextView userRating = bt.findViewById(R.id.userRating);
                    final BubbleSeekBar story_seekbar = bt.findViewById(R.id.storySeekbar);
                    final BubbleSeekBar caracters_seekbar = bt.findViewById(R.id.caractersSeekbar);
                    final BubbleSeekBar mottionsdesgin_seekbar = bt.findViewById(R.id.mottionsdesginSeekbar);
                    final BubbleSeekBar music_seekbar = bt.findViewById(R.id.musicSeekbar);
                    final Button view_report = bt.findViewById(R.id.view_report);
                    TextView movietitle = bt.findViewById(R.id.movietitle);

                    // The dialog's title text comes from the item's title, not from its name.
                    movietitle.setText(stream.getTitle());

                    // Each of the four seek bars gets its own SeekBarSyncListener built over the
                    // same five views. A move on any bar therefore reaches a listener that can see
                    // every bar and the userRating label.
                    story_seekbar.setOnProgressChangedListener(new SeekBarSyncListener(userRating,  story_seekbar, caracters_seekbar, mottionsdesgin_seekbar,
                            music_seekbar));

                    caracters_seekbar.setOnProgressChangedListener(new SeekBarSyncListener(userRating, story_seekbar, caracters_seekbar, mottionsdesgin_seekbar,
                            music_seekbar));

                    mottionsdesgin_seekbar.setOnProgressChangedListener(new SeekBarSyncListener(userRating, story_seekbar, caracters_seekbar, mottionsdesgin_seekbar,
                            music_seekbar));

                    music_seekbar.setOnProgressChangedListener(new SeekBarSyncListener(userRating, story_seekbar, caracters_seekbar, mottionsdesgin_seekbar,
                            music_seekbar));


                    bt.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(bt, 0));
                    // The submit listener is given the four bars themselves and the dialog, so it
                    // reads the scores when submit is pressed and can close the dialog itself.
                    view_report.setOnClickListener(new ReviewSubmitClickListener(activity, stream,story_seekbar, caracters_seekbar, mottionsdesgin_seekbar,
                            music_seekbar,bt));

                    bt.show();
                    bt.getWindow().setAttributes(lp);



                    bt.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(bt, 0));


                    bt.show();
                    bt.getWindow().setAttributes(lp);
                }
                break;
            }
            case 1: {
                // Holder (may be null) and the clicked download item.
                final DownloadMenu.DownloadItemHolder self =  (DownloadMenu.DownloadItemHolder) target;
                // The holder may be null, and in that case the click does nothing instead of
                // throwing.
                DownloadItem query = (DownloadItem) argument; // downloadItem captured at construction
                if (self != null) {
                    self.onDownloadClicked(query);
                }
                break;
            }
            case 2: {
                final ItemAdapter.ConstantsHolderK itemHolder = (ItemAdapter.ConstantsHolderK) target;
                final EpisodeRecord item = (EpisodeRecord) argument;
                final ItemAdapter adapterK = itemHolder.outer;
                // The user id is read on the calling thread at click time. The episode id is
                // converted to a string before the repository call.
                String userId = adapterK.authManager.getUserInfo().id;

                // The removal request is subscribed on the io scheduler. MovieDetailsObserver is
                // given the item holder so the response can be handled for that row.
                android.support.v4.media.d_2.g(adapterK.mediaRepository.removeProgress(String.valueOf(item.getEpisodeId()), userId)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                        .subscribe(new MovieDetailsObserver(itemHolder));
                break;
            }
            case 3: {
                // Handler + captured Dialog for open-settings handler.
                final RewardAdsManager.RewardAdsHandler self = (RewardAdsManager.RewardAdsHandler) target;
                final Dialog dialog = (Dialog) argument;
                RewardAdsManager outer = self.outer;
                // Settings are started through the manager's stored context, and only then is the
                // captured dialog dismissed.
                outer.context.startActivity(new Intent(outer.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 4: {
                // The activity context is reached via itemHolder.outer.context.
                final TopTenAdapter.TopTenViewHolder itemHolder =  (TopTenAdapter.TopTenViewHolder) target;
                final MediaItem mediaItem =  (MediaItem) argument; // mediaItem captured at construction

                TopTenAdapter adapter = itemHolder.outer;
                // The item travels under the "movie" extra. This needs MediaItem to match one of
                // Intent's putExtra overloads, such as Parcelable or Serializable.
                Intent movieDetailsIntent = new Intent(adapter.context, MovieDetailsActivity.class);
                movieDetailsIntent.putExtra("movie", mediaItem);
                adapter.context.startActivity(movieDetailsIntent);
                break;
            }
            case 5: {
                // Captured SerieClickHandler + MediaItem.
                final SerieListAdapter.SerieClickHandler self = (SerieListAdapter.SerieClickHandler) target; // SerieClickHandler.this
                final MediaItem mediaItem = (MediaItem) argument; // mediaItem captured at construction

                SerieListAdapter outer = self.outer;
                // This series handler opens AnimeDetailsActivity and passes the item under the
                // same "movie" extra key as the other details screens.
                Intent movieDetailsIntent = new Intent(outer.context, AnimeDetailsActivity.class);
                movieDetailsIntent.putExtra("movie", mediaItem);
                outer.context.startActivity(movieDetailsIntent);
                break;
            }
            case 6: {
                // Opens the details screen matching the media type.
                final MediaNavigator self = (MediaNavigator) target;
                final MediaItem mediaItem = (MediaItem) argument; // mediaItem captured at construction
                // The type is compared with equals called on the string constant, so a null type
                // matches no branch. A null type, or any type other than anime, serie or movie,
                // makes the click do nothing.
                if ("anime".equals(mediaItem.getType())) {
                    Intent intent = new Intent(self.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", mediaItem);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when self.context is not
                    // an Activity, for example an application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    self.context.startActivity(intent);
                } else if("serie".equals(mediaItem.getType())) {
                    Intent intent = new Intent(self.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", mediaItem);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    self.context.startActivity(intent);
                } else if("movie".equals(mediaItem.getType())) {
                    Intent intent = new Intent(self.context, MovieDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("movie",mediaItem);
                    self.context.startActivity(intent);
                }
                break;
            }
            case 7: {
                // Activity + captured MediaItem for the download flow.
                final MovieDetailsActivity activity = (MovieDetailsActivity) target;
                final MediaItem stream = (MediaItem) argument;

                // The checks run in this order. If downloads are off globally, the disabled dialog
                // is shown. If they are off for this item, a toast is shown. Otherwise a stream
                // download setting of 1 checks the item's videos list, and any other value checks
                // its downloads list. A null or empty list shows the no-download dialog.
                if (activity.settingsManager.getSettings().getEnableDownload() == 0) {
                    DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.download_disabled));

                } else {
                    if (stream.getDownloadEnabled() == 0) {
                        Toast.makeText(activity, "Download is currently not available for this Media", Toast.LENGTH_SHORT).show();
                    } else if (activity.settingsManager.getSettings().getStreamDownload() == 1) {

                        if (stream.getVideos() == null || stream.getVideos().isEmpty()) {
                            DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.about_no_stream_download));

                        } else {
                            // Access type "Free" downloads at once. "PremuimOnly" and
                            // "WithAdsUnlock" download when the value computed from authManager is
                            // 1 and the item's premium flag is 1 or 0. Any other case falls to the
                            // else branch. Example: premium 1 with a computed value of 0 fails
                            // both checks. Any access type string not listed does nothing.
                            String debridDownloadType = activity.settingsManager.getSettings().getDownloadAccessType();

                            if ("Free".equals(debridDownloadType)) {
                                activity.startDownload(stream);
                            } else if ("PremuimOnly".equals(debridDownloadType)) {
                                if (stream.getPremium() == 1 && androidx.appcompat.widget.d_2.d(activity.authManager) == 1 ) {
                                    // In these gated paths, prepare() is called before
                                    // startDownload. The Free path calls startDownload without it.
                                    activity.downloadHelper.prepare();
                                    activity.startDownload(stream);
                                } else{
                                    if (stream.getPremium() == 0 && androidx.appcompat.widget.d_2.d(activity.authManager) == 1 ) {
                                        activity.downloadHelper.prepare();
                                        activity.startDownload(stream);
                                    } else {
                                        // For "PremuimOnly", a user who fails both checks is shown
                                        // the premium dialog instead of being offered an unlock.
                                        DialogHelper.showPremiumDialog(activity);
                                    }
                                }
                            } else if ("WithAdsUnlock".equals(debridDownloadType)) {
                                if (stream.getPremium() == 1 && androidx.appcompat.widget.d_2.d(activity.authManager) == 1 ) {
                                    activity.downloadHelper.prepare();
                                    activity.startDownload(stream);
                                } else{
                                    if (stream.getPremium() == 0 && androidx.appcompat.widget.d_2.d(activity.authManager) == 1 ) {
                                        activity.downloadHelper.prepare();
                                        activity.startDownload(stream);
                                    } else {

                                        // If webview unlock is enabled, the user must go through a
                                        // full-screen dialog that cannot be cancelled and is
                                        // driven by a timer. If it is disabled, the ads unlock
                                        // dialog opens with false as its second argument.
                                        if ( activity.settingsManager.getSettings().getWebviewUnlock() == 1 ) {

                                            Dialog dialog = new Dialog(activity);
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.setContentView(R.layout.episode_webview);
                                            // The dialog cannot be cancelled, so back presses and
                                            // outside taps do not close it. Closing is left to the
                                            // timer or to the dialog's own views.
                                            dialog.setCancelable(false);
                                            WindowManager.LayoutParams lp = android.support.v4.media.b_2.e(0, dialog.getWindow());
                                            DialogUtils.copyWindowAttributes(dialog, lp);
                                            lp.gravity = Gravity.BOTTOM;
                                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                                            // The timer is created with the activity, the dialog
                                            // and the item, started, and stored in
                                            // activity.countDownTimer. This gives the activity a
                                            // reference to the running timer.
                                            activity.countDownTimer = new EpisodeWebViewTimer(activity, dialog, stream).start();

                                            dialog.show();
                                            dialog.getWindow().setAttributes(lp);

                                        } else {
                                            activity.showAdsUnlockDialog(stream, false);
                                        }
                                    }
                                }
                            }

                        }

                    } else {
                        // This branch is for downloads that are not streams. It follows the same
                        // access rules as above, but in the "WithAdsUnlock" case it goes straight
                        // to showAdsUnlockDialog and never offers the webview option.
                        if (stream.getDownloads() == null || stream.getDownloads().isEmpty()) {
                            DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.about_no_stream_download));

                        } else {
                            // The access type is read again here rather than shared with the
                            // stream branch, so each branch reads the current settings on its own.
                            String debridDownloadType = activity.settingsManager.getSettings().getDownloadAccessType();

                            if ("Free".equals(debridDownloadType)) {
                                activity.startDownload(stream);
                            } else if ("PremuimOnly".equals(debridDownloadType)) {
                                if (stream.getPremium() == 1 && androidx.appcompat.widget.d_2.d(activity.authManager) == 1 ) {
                                    activity.downloadHelper.prepare();
                                    activity.startDownload(stream);
                                } else{
                                    if (stream.getPremium() == 0 && androidx.appcompat.widget.d_2.d(activity.authManager) == 1 ) {
                                        activity.downloadHelper.prepare();
                                        activity.startDownload(stream);
                                    } else {
                                        DialogHelper.showPremiumDialog(activity);
                                    }
                                }
                            } else if ("WithAdsUnlock".equals(debridDownloadType)) {
                                if (stream.getPremium() == 1 && androidx.appcompat.widget.d_2.d(activity.authManager) == 1 ) {
                                    activity.downloadHelper.prepare();
                                    activity.startDownload(stream);
                                } else{
                                    if (stream.getPremium() == 0 && androidx.appcompat.widget.d_2.d(activity.authManager) == 1 ) {
                                        activity.downloadHelper.prepare();
                                        activity.startDownload(stream);
                                    } else {
                                        activity.showAdsUnlockDialog(stream, false);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 8: {
                // Activity + captured snackbar for the login-redirect handler.
                final MovieDetailsActivity activity = (MovieDetailsActivity) target;
                final com.google.android.material.snackbar.Snackbar snackBar = (com.google.android.material.snackbar.Snackbar) argument;

                // The snackbar is dismissed before leaving. Calling finish() removes this details
                // screen from the back stack, so going back from login does not return to it.
                snackBar.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            }
            case 9: {
                // History holder + captured MediaRecord.
                final HistoryAdapter.HistoryViewHolder self = (HistoryAdapter.HistoryViewHolder) target;
                final MediaRecord history = (MediaRecord) argument;
                // This call goes through the repository's api service directly. It runs on io and
                // delivers its result on the main thread, where RemoveHistoryObserver gets the
                // holder so it can update the list.
                self.outer.mediaRepository.apiService.removeHistory(history.getId(), self.outer.authManager.getUserInfo().id)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RemoveHistoryObserver(self));
                break;
            }
            case 10: {
                // Listener + captured Dialog.
                final MovieActionsHelper.MovieActionsListener self = (MovieActionsHelper.MovieActionsListener) target;
                final Dialog dialog = (Dialog) argument;
                // Same flow as case 3: open settings through the helper's context, then dismiss
                // the dialog that offered it.
                MovieActionsHelper oi = self.outer;
                oi.context.startActivity(new Intent(oi.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 11: {
// SerieDetailsActivity + captured MediaItem.
                final SerieDetailsActivity activity = (SerieDetailsActivity) target;
                final MediaItem streams = (MediaItem) argument;

                // This uses the item's name, backdrop and link, unlike the review and report
                // dialogs, which use the title.
                String title = streams.getName();
                String poster = streams.getBackdrop();
                String url = streams.getLink();
                String download_Type = streams.getLinkType();

                // The wifi_check preference defaults to false. The Wi-Fi warning therefore shows
                // only when the user has turned it on and the device is on a mobile network; in
                // every other case the link opens.
                if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(activity)) {
                    DialogHelper.showWifiDialog(activity);
                } else {
                    ImageUtils.openMediaLink(activity, title, poster, url, activity.settingsManager, download_Type);
                }
                break;
            }
            case 12: {
// SerieDetailsActivity + captured Dialog.
                final SerieDetailsActivity context = (SerieDetailsActivity) target;
                final Dialog dialog = (Dialog) argument;
                // Settings are started from the activity itself, and then the captured dialog is
                // dismissed.
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 13: {
// StreamingetailsActivity + captured MediaItem.
                final StreamingetailsActivity activity = (StreamingetailsActivity) target;
                final MediaItem stream = (MediaItem) argument;

                // The item's title is used as movieId, both for the dialog heading and for the
                // submit listener. The poster path is loaded into the dialog's image view.
                String movieId = stream.getTitle();
                String poster = stream.getPosterPath();
                final Dialog dialog = new Dialog(activity);
                // The value 1 is Window.FEATURE_NO_TITLE, the same feature the review dialog
                // requests by name.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = android.support.v4.media.b_2.e(0, dialog.getWindow());
                DialogUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                final EditText inputEditText = dialog.findViewById(R.id.et_post);
                TextView movietitle = dialog.findViewById(R.id.movietitle);
                ImageView movieposter = dialog.findViewById(R.id.image_movie_poster);

                movietitle.setText(movieId);
                ImageUtils.loadImage(activity, movieposter, poster);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClick(dialog, 18));
                // The submit listener receives the EditText itself rather than its text, so the
                // report text is read when submit is pressed, not when the dialog is built.
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogOptionClickListener(activity, inputEditText, movieId, dialog, 4));


                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);



                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 14));


                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            default: {
                // Profile holder + captured profile.
                final ProfilesAdapter.ProfileViewHolder self = (ProfilesAdapter.ProfileViewHolder) target;
                final ProfileData profile = (ProfileData) argument;
                // The profile id is sent as a string. The request runs on a new thread, and
                // ProfileSelectObserver handles the response on the main thread, holding the view
                // holder.
                String profileId = String.valueOf(profile.getId());
                self.outer.repository.apiService.selectProfile(profileId)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ProfileSelectObserver(self));
                break;
            }
        }
    }
}
