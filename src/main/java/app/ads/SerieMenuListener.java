/*
 * Handles four unrelated callbacks through one class: a rewarded-ad payout, a transport-upload
 * critical section, an ExoPlayer listener event and a popup menu on an episode row. The fields
 * target, payload and index are cast or read differently in each callback. The menu handler opens
 * one of three bottom-sheet dialogs. The report dialog shows a label for the episode, and the play
 * dialog binds resume progress from a LiveData. The comments dialog loads the episode's comments
 * on a background thread and shows them in a list, but only for a signed-in user.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.datastore.preferences.protobuf.e_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.comments.CommentAdapter;
import app.dispatch.MultiCallback;
import app.handlers.DialogActionClickListener;
import helpers.DialogUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import app.listeners.ActionClickListener;
import app.listeners.CommentsLoadListener;
import app.listeners.DownloadProgressObserver;
import app.listeners.CommentsController;
import media.EpisodeListAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import app.ui.dialogs.DismissDialogClickListener4;
import app.ui.dialogs.MediaDismissClickListener;
import app.ui.dialogs.MultiActionClickListener;

public final class SerieMenuListener implements OnUserEarnedRewardListener, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    /**
     * The reward and menu callbacks pass index on as the episode's position; execute passes on
     * index + 1.
     */
    public final int index;
    public final Object target;
    public final Object payload;


    /**
     * The constructor takes its arguments in the order index, target, payload, which differs from
     * the order the fields are declared in.
     */
    public SerieMenuListener(int index, Object target, Object payload) {
        this.target = target;
        this.payload = payload;
        this.index = index;

    }


    /**
     * target must be a RewardAdsHandler and payload an EpisodeItem; index is passed along
     * unchanged.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardAdsManager.RewardAdsHandler) target).onRewardEarned((EpisodeItem) payload, index);
    }

    /**
     * Runs inside the synchronization guard's critical section and returns null because no result
     * is needed. An instance built with index 2 passes 3 to the uploader's d.a.
     */
    @Override
    public Object execute() {
        final Uploader uploader = (Uploader) target;
        final TransportContext transportContext = (TransportContext) payload;
        final int attempt = index + 1;
        uploader.d.a(transportContext, attempt);
        return null;
    }

    /**
     * Only the cast of target takes place, and it throws ClassCastException if target is not an
     * EventTime.
     */
    @Override
    public void invoke(final Object o) {
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;
        // ExoPlayer's shrunk AnalyticsListener.x0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
    }



    /**
     * target must be the controller's callbacks object and payload the episode row's AdRequest2;
     * index is the row's position.
     */
    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final CommentsController.CommentsCallbacks controller = (CommentsController.CommentsCallbacks) target;
        final AdRequest2 adRequest2 = (AdRequest2) payload;
        final int position = index;

        final int itemId = menuItem.getItemId();
        final CommentsController adapter = controller.this$0;
        // The loop is only a block that can be left with break: every branch ends in break or
        // return, so it never runs twice. An id that matches none of the three options breaks out
        // and is still reported as handled.
        while (true) {
            if (itemId != R.id.episode_comments) {
                if (itemId != R.id.play_menu) {
                    if (itemId != R.id.report_menu) {
                        break;
                    }
                    // Report option: a bottom sheet titled with the episode's label, whose send
                    // button gets the typed text and the label.
                    final Dialog dialog = new Dialog(adapter.context);
                    final WindowManager.LayoutParams layoutParams = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_report, false));
                    DialogUtils.copyWindowAttributes(dialog, layoutParams);
                    // The sheet fills the window from the bottom.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    final EditText editText = (EditText)dialog.findViewById(R.id.et_post);
                    final TextView reportString = (TextView)dialog.findViewById(R.id.movietitle);
                    final ImageView imageView = (ImageView)dialog.findViewById(R.id.image_movie_poster);
                    // Builds a label such as "Show : S02E5 : Pilot" for season 2, episode 5 and a
                    // name of Pilot, because the "S0" part is fixed text in front of the season
                    // number.
                    final String string = adapter.serieName + " : S0" + adapter.seasonNumber + "E" + adRequest2.getEpisodeNumber() + " : " + adRequest2.getName();
                    reportString.setText((CharSequence)string);
                    ImageUtils.loadImage(adapter.context, imageView, adRequest2.getImageUrl());
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new MediaDismissClickListener(dialog, 11));
                    dialog.findViewById(R.id.view_report).setOnClickListener(new DialogActionClickListener(controller, editText, string, dialog, 5));
                    // The window attributes are applied after show(); the same params and close
                    // button are then passed to DialogUtils.showWithCloseButton.
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    DialogUtils.showWithCloseButton(dialog, 14, dialog.findViewById(R.id.bt_close), layoutParams);
                    break;
                }
                // Play option: a bottom sheet with the episode's details, rating, cover, resume
                // progress, a play button and a download button.
                final Dialog dialog2 = new Dialog(adapter.context);
                final WindowManager.LayoutParams layoutParams2 = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog2, 1, R.layout.dialog_mini_play, false));
                DialogUtils.copyWindowAttributes(dialog2, layoutParams2);
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                final TextView textView = (TextView)dialog2.findViewById(R.id.text_view_video_next_release_date);
                final TextView textView2 = (TextView)dialog2.findViewById(R.id.text_overview_label);

                final AppCompatRatingBar ratingBar = (AppCompatRatingBar)dialog2.findViewById(R.id.rating_bar);
                final TextView textView3 = (TextView)dialog2.findViewById(R.id.view_movie_rating);
                final ImageView imageView2 = dialog2.findViewById(R.id.next_cover_media);

                final ProgressBar progressBar = dialog2.findViewById(R.id.resume_progress_bar);
                final TextView textView4 = dialog2.findViewById(R.id.epResumeTitle);
                final TextView textView5 = dialog2.findViewById(R.id.mseason);
                final TextView textView6 = dialog2.findViewById(R.id.timeRemaning);
                final LinearLayout linearLayout = dialog2.findViewById(R.id.resumePlayProgress);
                final LinearLayout linearLayout2 = dialog2.findViewById(R.id.resumeLinear);
                final Button button = dialog2.findViewById(R.id.PlayButtonIcon);
                final ImageView downloadButton = dialog2.findViewById(R.id.episodeDownload);
                downloadButton.setOnClickListener(new MultiActionClickListener(controller, 6));
                // The play button gets the row position, the dialog and the episode, so it can
                // start playback and close the sheet.
                button.setOnClickListener(new ActionClickListener(position, 0, dialog2, adRequest2, controller));
                final int episodeId = adRequest2.getId();
                // The resume info is looked up by the episode's id; a null id would throw during
                // unboxing to int.
                final LiveData playbackProgress = adapter.repository.getResumeInfo(episodeId);
                final Context activityContext = adapter.context;
                // adapter.context is the details screen (a serie's or an anime's, whose lists share these rows). As
                // LifecycleOwner it stops the progress observer when the activity is destroyed.
                final androidx.lifecycle.LifecycleOwner activity = (androidx.lifecycle.LifecycleOwner) activityContext;

                final DownloadProgressObserver progressObserver = new DownloadProgressObserver(controller, adRequest2, progressBar, linearLayout, textView6, linearLayout2);
                playbackProgress.observe(activity, progressObserver);
                // Removing the observer when the dialog closes stops it from updating the dialog's
                // views while the activity is still alive.
                dialog2.setOnDismissListener(d -> playbackProgress.removeObserver(progressObserver));
                textView.setText(adRequest2.getName());
                // The rating string is halved onto the bar, e.g. "8.4" shows 4.2. A missing or
                // empty rating leaves the bar unset; a non-numeric one throws here.
                final String rating = adRequest2.getRating();
                if (rating != null && !rating.isEmpty()) {
                    ratingBar.setRating(Float.parseFloat(rating) / 2.0f);
                }
                textView4.setText(adRequest2.getName());
                textView.setText((CharSequence)adRequest2.getName());
                textView2.setText((CharSequence)adRequest2.getOverview());
                // Glide uses the activity's context, so the request is tied to the activity's
                // lifecycle; AUTOMATIC lets Glide pick the disk-cache strategy for the source.
                Glide.with(activityContext).load(adRequest2.getImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView2);
                DialogUtils.showWithCloseButton(dialog2, 15, dialog2.findViewById(R.id.bt_close), layoutParams2);
                break;
            }
            // Comments option: the sheet opens only when the auth manager has a user id; without
            // one, a fixed message is shown and true is returned.
            final String userId = adapter.authManager.getAuth().getUserId();
            final Context context = adapter.context;
            if (userId != null) {
                final Integer commentsEpisodeId = adRequest2.getId();
                // Each time this runs, the controller's shared comment adapter is replaced, so any
                // earlier dialog's adapter is no longer referenced there.
                adapter.commentAdapter = new CommentAdapter();
                final Dialog dialog3 = e_2.b(context, 1, R.layout.dialog_comments, false);
                final WindowManager.LayoutParams layoutParams3 = android.support.v4.media.b_2.e(0, dialog3.getWindow());
                DialogUtils.copyWindowAttributes(dialog3, layoutParams3);
                layoutParams3.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams3.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams3.gravity = Gravity.BOTTOM;
                final TextView textView7 = (TextView)dialog3.findViewById(R.id.comment_total);
                final FloatingActionButton floatingActionButton = (FloatingActionButton)dialog3.findViewById(R.id.add_comment_btn);
                final EditText editText2 = (EditText)dialog3.findViewById(R.id.comment_message);
                final LinearLayout linearLayout3 = (LinearLayout)dialog3.findViewById(R.id.no_comment_found);
                final RecyclerView recyclerView = (RecyclerView)dialog3.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                recyclerView.addItemDecoration((RecyclerView.ItemDecoration)new SpacingItemDecoration(1, ImageUtils.dpToPx(context, 0)));
                // Item clicks in the list go to a MultiCallback built with 2, the controller and
                // this episode's id.
                adapter.commentAdapter.listener = new MultiCallback(2, adapter, commentsEpisodeId)::onItemClick;
                // Unboxing the Integer id throws NullPointerException if the episode has no id.
                final int episodeIdValue = commentsEpisodeId;
                final String accessToken = adapter.commentFilter.getToken().accessToken;
                // The request runs on the IO scheduler and delivers its result on the main thread,
                // so CommentsLoadListener can fill the list, the empty view and the count text.
                adapter.repository.getEpisodeComments(episodeIdValue, accessToken).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CommentsLoadListener(adapter, recyclerView, linearLayout3, textView7, floatingActionButton, editText2, commentsEpisodeId));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams3);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener4(dialog3, 14));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams3);
                break;
            }
            Toast.makeText(context, (CharSequence)"\u064a\u062c\u0628 \u0639\u0644\u064a\u0643 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u062d\u062a\u0649 \u062a\u062a\u0645\u0643\u0646 \u0645\u0646 \u0627\u0644\u062a\u0639\u0644\u064a\u0642!", Toast.LENGTH_SHORT).show();
            return true;
        }
        // A tap on any of the three options, or on an unknown id, is reported as consumed.
        return true;

    }
}
