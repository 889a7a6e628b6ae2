/*
 * Handles the three entries of an episode's popup menu, building a full-screen bottom dialog for
 * each. The comments entry needs a user token and fetches the episode's comments off the main
 * thread into a new CommentAdapter. The play entry shows a mini player sheet with rating,
 * overview, still image and resume progress tied to the activity's lifecycle. The report entry
 * shows a form whose send button receives the title built here. Each dialog's buttons are wired to
 * small listener classes that get the holder, episode and position stored by this one.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.comments.CommentAdapter;
import app.episodes.AdRequest2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import helpers.DialogUtils;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import app.utils.AppHelper;
import app.dispatch.MultiCallback;

public final class EpisodeMenuItemClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    /**
     * Row holder whose adapter supplies the context, settings, repositories and titles used by
     * every branch.
     */
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final AdRequest2 episode;
    /**
     * Row position, passed on to the play sheet's download and play listeners.
     */
    public final int position;

    public EpisodeMenuItemClickListener(EpisodeAdapter.EpisodeViewHolder holder, AdRequest2 episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AdRequest2 episode = this.episode;
        int position = this.position;
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        // Branching is by menu id; an id other than comments, play or report does nothing but is
        // still reported as handled.
        int itemId = item.getItemId();
        EpisodeAdapter adapter = holder.adapter;
        if (itemId != R.id.episode_comments) {
            if (itemId != R.id.play_menu) {
                if (itemId == R.id.report_menu) {
                    Dialog dialog2 = new Dialog(adapter.context);
                    WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog2, 1, R.layout.dialog_report, false));
                    DialogUtils.copyAttributes(dialog2, params);
                    // Bottom gravity with MATCH_PARENT in both directions makes the sheet fill the
                    // screen from the bottom edge.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    EditText text = (EditText) dialog2.findViewById(R.id.et_post);
                    TextView titleView = (TextView) dialog2.findViewById(R.id.movietitle);
                    ImageView posterView = (ImageView) dialog2.findViewById(R.id.image_movie_poster);
                    // Example: anime name A, season 2 and episode 5 named Pilot give "A : S02E5 :
                    // Pilot"; the S0 prefix is literal, so season 12 gives S012.
                    String title = adapter.animeName + " : S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
                    titleView.setText(title);
                    ImageUtils.loadImage(adapter.context, posterView, episode.getStillPath());
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog2, 2));
                    // The report button receives the EditText itself rather than its contents, so
                    // the text is read when the button is tapped, along with the title built
                    // above.
                    dialog2.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener5(holder, text, title, dialog2, 0));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params);
                    // This listener replaces the one set a few lines up, because a view keeps only
                    // one click listener.
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog2, 2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params);
                }
            } else {
                Dialog dialog3 = new Dialog(adapter.context);
                WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog3, 1, R.layout.dialog_mini_play, false));
                DialogUtils.copyAttributes(dialog3, params);
                // Uses the same full-screen bottom layout as the report sheet.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView dateView = (TextView) dialog3.findViewById(R.id.text_view_video_next_release_date);
                TextView overviewLabel = (TextView) dialog3.findViewById(R.id.text_overview_label);
                RatingBar ratingBar = (AppCompatRatingBar) dialog3.findViewById(R.id.rating_bar);
                TextView ratingView = (TextView) dialog3.findViewById(R.id.view_movie_rating);
                ImageView nextCover = (ImageView) dialog3.findViewById(R.id.next_cover_media);
                ProgressBar resumeProgressBar = (ProgressBar) dialog3.findViewById(R.id.resume_progress_bar);
                TextView resumeTitle = (TextView) dialog3.findViewById(R.id.epResumeTitle);
                TextView timeRemaining = (TextView) dialog3.findViewById(R.id.timeRemaning);
                LinearLayout resumePlayProgress = (LinearLayout) dialog3.findViewById(R.id.resumePlayProgress);
                LinearLayout resumeLinear = (LinearLayout) dialog3.findViewById(R.id.resumeLinear);
                View playButton = (Button) dialog3.findViewById(R.id.PlayButtonIcon);
                ((ImageView) dialog3.findViewById(R.id.episodeDownload)).setOnClickListener(new ClickActionListener(holder, episode, position, 0));
                playButton.setOnClickListener(new StreamClickListener2(holder, episode, position, dialog3, 0));
                int intValue = episode.getId();
                // Resume info is looked up by episode id, and the observer is handed the progress
                // bar, remaining-time text and both resume layouts.
                LiveData data = adapter.episodeRepository.getResumeInfo(intValue);
                Context context = adapter.context;
                // The adapter's context must be an AnimeDetailsActivity, or this throws
                // ClassCastException. The observer follows that activity's lifecycle and is
                // removed when the dialog is dismissed.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) context;
                DownloadProgressObserver observer = new DownloadProgressObserver(holder, episode, resumeProgressBar, resumePlayProgress, timeRemaining, resumeLinear);
                data.observe(activity, observer);
                // Without this removal, the observer would stay registered until the activity is
                // destroyed, even after the sheet closes.
                dialog3.setOnDismissListener(d -> data.removeObserver(observer));
                dateView.setText(episode.getName());
                // The vote average string is halved for the bar, e.g. "8.4" becomes 4.2 stars. A
                // missing or empty value leaves the bar unset; a non-numeric one throws
                // NumberFormatException.
                String voteAverage = episode.getVoteAverage();
                if (voteAverage != null && !voteAverage.isEmpty()) ratingBar.setRating(Float.parseFloat(voteAverage) / 2);
                // String.valueOf turns a missing vote average into the text "null".
                ratingView.setText(String.valueOf(episode.getVoteAverage()));
                resumeTitle.setText(episode.getName());
                // The release date view gets the episode name again, the same text set earlier.
                dateView.setText(episode.getName());
                overviewLabel.setText(episode.getOverview());
                // Glide loads the still image center-cropped with automatic disk caching into the
                // cover view.
                AppHelper.getGlideComponent(context).load(episode.getStillPath())
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(nextCover);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog3, 1));
                dialog3.show();
                dialog3.getWindow().setAttributes(params);
            }
        } else {
            // The current user's token controls access to commenting; a null token only shows a
            // sign-in toast.
            String token = adapter.adController.getUser().getToken();
            Context context = adapter.context;
            if (token != null) {
                Integer episodeId = episode.getId();
                // Each opening replaces the adapter's CommentAdapter, so the previous instance is
                // dropped.
                adapter.settingsHelper = new CommentAdapter();
                Dialog dialog4 = androidx.datastore.preferences.protobuf.e_2.b(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog4.getWindow());
                DialogUtils.copyAttributes(dialog4, params);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                // Item clicks in the comment list go to a MultiCallback of kind 0 bound to this
                // holder and episode id.
                adapter.settingsHelper.listener = new MultiCallback(0, holder, episodeId)::onItemClick;
                RecyclerView recyclerView = (RecyclerView) dialog4.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                // A spacing of 0 dp converts to 0 px for the decoration.
                recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(context, 0)));
                TextView commentTotal = (TextView) dialog4.findViewById(R.id.comment_total);
                FloatingActionButton addButton = (FloatingActionButton) dialog4.findViewById(R.id.add_comment_btn);
                EditText commentInput = (EditText) dialog4.findViewById(R.id.comment_message);
                LinearLayout noCommentView = (LinearLayout) dialog4.findViewById(R.id.no_comment_found);
                int episodeIdValue = episodeId;
                String userId = adapter.appSettings.getSettings().apiToken;
                // The request runs on the io scheduler and its result arrives on the main thread;
                // the settings' apiToken is the second argument, and the subscriber is handed the
                // list, the empty-state view, the total, the add button and the input.
                adapter.episodeRepository.api.getEpisodeComments(episodeIdValue, userId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentsLoadSubscriber(holder, recyclerView, noCommentView, commentTotal, addButton, commentInput, episodeId));
                dialog4.show();
                dialog4.getWindow().setAttributes(params);
                // The close button is wired after the first show, then the dialog is shown and
                // sized again.
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new MediaDismissClickListener(dialog4, 0));
                dialog4.show();
                dialog4.getWindow().setAttributes(params);
            } else {
                // No dialog is built in this case; an Arabic message asks the user to sign in
                // before commenting.
                Toast.makeText(context, "يجب عليك تسجيل الدخول حتى تتمكن من التعليق!", Toast.LENGTH_SHORT).show();
            }
        }
        // Returning true marks the click as consumed for every menu id.
        return true;
    }
}
