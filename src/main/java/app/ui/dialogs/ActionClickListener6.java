/*
 * Handles clicks for several dialogs, using the action code given at construction to decide how to
 * read the four untyped slots and what to do. Action 0 shows a rewarded ad from the network chosen
 * in settings, then dismisses the dialog. Actions 1 to 5, 7 and the default start playback or
 * streaming of the first listed quality or source, then hide the dialog. Action 6 posts a comment
 * in the background and hands the result to a listener on the main thread. The caller must pass
 * objects whose runtime types match the casts for its action, or the click throws
 * ClassCastException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.appodeal.ads.Appodeal;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Random;

import app.ads.EpisodeDownloader;
import app.ads.ItemAdapter;
import app.ads.StreamSelectionCallback;
import models.Episode;
import media.MediaItem;
import responses.CommentsResponse;
import app.listeners.CommentPostedListener;
import app.streams.StreamAdapter;
import app.listeners.StreamQualityCallback;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.playback.QualityLoadCallback;
import app.playback.SourceLoadCallback;
import app.quality.QualityOption;
import data.ApiRepository;
import app.sources.MediaSourceGroup;
import app.ui.ImageUtils;

/**
 * Click handler shared by several dialogs; {@code action} selects what a click does.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as KeyEvent.Callback because Dialog and View both implement it, so one slot holds a
     * Dialog for most actions and a RecyclerView for action 6.
     */
    public final KeyEvent.Callback dialogView;

    public ActionClickListener6(Object first, Object second, Object third, KeyEvent.Callback dialogView, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialogView = dialogView;
    }

    @Override
    public final void onClick(View view) {
        // Any action code not matched below, including 8 and out-of-range values, falls to the
        // default branch.
        switch (action) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
                Episode ad = (Episode) second;
                MediaItem adData = (MediaItem) third;
                Dialog dialog2 = (Dialog) dialogView;

                // The setting is compared with exact, case-sensitive strings; a value matching
                // none of them shows no ad, but the dialog is still dismissed below.
                String adNetwork = activity.settingsManager.getSettings().getRewardedAdNetwork();
                if ("UnityAds".equals(adNetwork)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new RewardedAdShowListener(ad, adData, activity));
                } else if ("Admob".equals(adNetwork)) {
                    activity.showAdmobRewarded(ad, adData);
                } else if ("Facebook".equals(adNetwork)) {
                    activity.showFacebookRewarded(ad, adData);
                } else if ("Appodeal".equals(adNetwork)) {
                    // Only the placement is passed to show; the episode and media reach the reward
                    // code through the callbacks set on the next line.
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AnimeRewardCallbacks(ad, adData, activity));
                } else if ("Auto".equals(adNetwork)) {
                    // Pick one of the ad networks at random
                    Random random = new Random();
                    // nextInt(4) yields 0 to 3: 1 goes to Unity, 3 to Facebook, and 0 or 2 to
                    // AdMob, so AdMob gets about half of the picks and Appodeal is never picked in
                    // this mode.
                    int choice = random.nextInt(4);
                    if (choice != 1) {
                        if (choice != 3) {
                            activity.showAdmobRewarded(ad, adData);
                        } else {
                            activity.showFacebookRewarded(ad, adData);
                        }
                    } else {
                        UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new RewardedAdShowListener(ad, adData, activity));
                    }
                }

                // Runs after any branch, so the dialog closes whether or not an ad was shown or
                // loaded.
                dialog2.dismiss();
                return;
            }

            case 1: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) first;
                ArrayList qualities = (ArrayList) second;
                EpisodeAdapter.EpisodeViewHolder viewHolder = callback.viewHolder;
                // Only the first quality is used, so the list must hold at least one QualityOption
                // or get(0) throws IndexOutOfBoundsException.
                ImageUtils.playMedia(viewHolder.outer.context, ((QualityOption) qualities.get(0)).url, (AdRequest2) third, viewHolder.outer.settingsManager);
                ((Dialog) dialogView).hide();
                break;
            }

            case 2: {
                StreamSelectionCallback callback = (StreamSelectionCallback) first;
                ArrayList qualities = (ArrayList) second;
                EpisodeDownloader.EpisodeDownloadHandler holder = callback.holder;
                ImageUtils.playEpisodeItem(holder.outer.context, ((QualityOption) qualities.get(0)).url, (EpisodeItem) third, holder.outer.settingsManager);
                ((Dialog) dialogView).hide();
                break;
            }

            case 3: {
                ItemAdapter.ConstantsHolderK holder = (ItemAdapter.ConstantsHolderK) first;
                String url = (String) second;
                MediaItem media = (MediaItem) third;
                ItemAdapter adapter = holder.outer;
                // Streams the given URL, paired with the first episode of the media's first source
                // group; both lists must be non-empty.
                ImageUtils.streamMedia(adapter.context, url, (AdRequest2) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0), adapter.settingsManager);
                ((Dialog) dialogView).hide();
                break;
            }

            case 4: {
                ItemAdapter.ConstantsHolderK.QualityCallback callback = (ItemAdapter.ConstantsHolderK.QualityCallback) first;
                ArrayList qualities = (ArrayList) second;
                MediaItem media = (MediaItem) third;
                ItemAdapter.ConstantsHolderK holder = callback.outer;
                ImageUtils.streamMediaFromSource(holder.outer.context, ((QualityOption) qualities.get(0)).url, (AdRequest2) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0), holder.outer.settingsManager);
                ((Dialog) dialogView).hide();
                break;
            }

            case 5: {
                StreamQualityCallback callback = (StreamQualityCallback) first;
                ArrayList qualities = (ArrayList) second;
                StreamAdapter.StreamViewHolder viewHolder = callback.viewHolder;
                ImageUtils.streamMedia(viewHolder.outer.context, ((QualityOption) qualities.get(0)).url, (AdRequest2) third, viewHolder.outer.settingsManager);
                ((Dialog) dialogView).hide();
                break;
            }

            case 6: {
                SerieDetailsActivity activity = (SerieDetailsActivity) first;
                EditText newComment = (EditText) second;
                String mediaID = (String) third;
                // For this action the last slot carries the comment list instead of a dialog, and
                // the listener refreshes it after posting.
                RecyclerView allRecyclerView = (RecyclerView) dialogView;

                // An empty or blank-free empty field shows a prompt toast and sends nothing; any
                // non-empty text, even spaces, is posted.
                if (!TextUtils.isEmpty(newComment.getText().toString())) {
                    ApiRepository repository = activity.apiRepository;
                    String comment = newComment.getText().toString();
                    // The request runs on a new thread and its result is delivered on the main
                    // thread, so the listener may touch the EditText and RecyclerView.
                    repository.apiService.addComment(comment, mediaID)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentPostedListener(activity, newComment, mediaID, allRecyclerView));
                } else {
                    ImageUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                break;
            }

            case 7: {
                QualityLoadCallback callback = (QualityLoadCallback) first;
                ArrayList qualities = (ArrayList) second;
                CommentsResponse response = (CommentsResponse) third;
                // The context and settings come from three levels of outer holders; the first
                // quality URL is paired with the response's first episode.
                ImageUtils.streamMedia(callback.parentCallback.outer.outer.context, ((QualityOption) qualities.get(0)).url, (AdRequest2) response.getEpisodes().get(0), callback.parentCallback.outer.outer.settingsManager);
                ((Dialog) dialogView).hide();
                break;
            }

            default: {
                SourceLoadCallback callback = (SourceLoadCallback) first;
                ArrayList qualities = (ArrayList) second;
                CommentsResponse response = (CommentsResponse) third;
                // Same as action 7 except that it calls playMedia instead of streamMedia.
                ImageUtils.playMedia(callback.parentCallback.outer.outer.context, ((QualityOption) qualities.get(0)).url, (AdRequest2) response.getEpisodes().get(0), callback.parentCallback.outer.outer.settingsManager);
                ((Dialog) dialogView).hide();
                break;
            }
        }
    }
}
