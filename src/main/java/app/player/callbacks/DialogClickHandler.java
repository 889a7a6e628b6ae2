/*
 * Sends a tap on one row of a list dialog to one of four actions chosen by kind: loading a chosen
 * subtitle, playing a chosen video of a series item, saving the player aspect ratio, or playing a
 * chosen stream from a details screen. The caller passes the objects each action needs as untyped
 * target and payload, and each branch casts them, so the pair must match kind or onClick throws
 * ClassCastException. The tapped row index picks the element of the payload's list. The two
 * playback branches also copy a token and app name into static AppConfig fields that later
 * requests share.
 */
package app.player.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;

import ads.InterstitialAdManager;
import ads.InterstitialAdManager.DownloadCallback;
import helpers.DialogUtils;
import app.extractor.Downloader;
import genres.Genre;
import links.AdCallback;
import media.MediaItem;
import playback.PlaybackInfo;
import app.sources.MediaSourceGroup;
import session.UserSession;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import subtitles.SubtitleEntry;
import tasks.SsaSubtitleTask;
import app.ui.AppConfig;
import utils.FileDownloader;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * 0 is the subtitle choice, 1 the series source, 2 the aspect ratio; any other value takes the
     * streaming details branch.
     */
    public final int kind;
    /**
     * A SubtitleSelectionCallback, InterstitialAdManager, SettingsActivity or
     * StreamingetailsActivity, matching kind.
     */
    public final Object target;
    /**
     * A list of SubtitleEntry, a MediaItem with seasons, a list of ratio strings, or a MediaItem
     * with videos, matching kind.
     */
    public final Object payload;

    public DialogClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * which is the tapped row, and every branch indexes its list with it directly, so the dialog
     * rows must line up one to one with the payload list the caller built.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kind selects which dialog this listener serves
        switch (kind) {
            case 0: {
                // The payload is the list SubtitleSelectionCallback built, in the same order as
                // the dialog rows.
                SubtitleSelectionCallback selection = (SubtitleSelectionCallback) target;
                List listItem = (List) payload;
                // The zip is written under the app-specific external files directory, with the
                // data directory's absolute path as the sub-directory name, to the fixed name
                // subs.zip, which is the same path for every choice.
                String filePath = Environment
                        .getDataDirectory().getAbsolutePath();
                String destFilePath =
                        selection.player.getExternalFilesDir(filePath)
                                + "/subs.zip";
                String filePDFUrl =
                        (((SubtitleEntry) listItem.get(which))).getUrl();
                // The download callback gets the same list and index, so it refers to the same
                // chosen entry.
                SubtitleDownloadCallback
                        downloadCallback =
                        new SubtitleDownloadCallback(
                                selection,
                                listItem,
                                which);
                FileDownloader fileDownloader = new FileDownloader(destFilePath, downloadCallback);
                fileDownloader.execute(filePDFUrl);

                // Duration 1 is Toast.LENGTH_LONG; the text is "The " followed by the entry label
                // and then the ready_5sec string, with no space added between them.
                Toast.makeText(
                        selection.player,
                        "The " + ((SubtitleEntry) listItem.get(which)).getLabel() + (selection.player).getString(R.string.ready_5sec),
                        1).show();
                (selection.player).controller.hide();
                // The loader is chosen by entry type and posted to the main looper with a fixed
                // 5000 ms delay instead of being started by the download callback; a null type or
                // one other than srt, vtt or ssa schedules nothing, though the download still
                // starts.
                if ("srt".equals(((SubtitleEntry) listItem.get(which)).getType())) {

                    Looper looper = Looper.getMainLooper();
                    Handler handler = new
                            Handler(looper);
                    handler.postDelayed(new SubtitleLoadRunnable(selection, listItem, which), 5000);
                } else if ("vtt".equals(((SubtitleEntry) listItem.get(which)).getType())) {

                    Looper looper = Looper.getMainLooper();
                    Handler handler = new
                            Handler(looper);
                    handler.postDelayed(new DeferredPlayerTask(which, selection, listItem, 0), 5000);


                } else if ("ssa".equals(((SubtitleEntry) listItem.get(which)).getType())) {
                    Looper looper = Looper.getMainLooper();
                    Handler handler = new
                            Handler(looper);
                    handler.postDelayed(new SsaSubtitleTask(selection, listItem, which), 5000);
                }

                // The dialog is dismissed for every type, including types that scheduled no
                // loader.
                dialog.dismiss();
                return;
            }
            case 1: {
                // This branch always reads season 0, episode 0 of the item and then video which of
                // that episode, so an item with no seasons or no episodes throws
                // IndexOutOfBoundsException.
                InterstitialAdManager manager = (InterstitialAdManager) target;
                MediaItem item = (MediaItem) payload;
                // A non-empty token replaces the static AppConfig.cachedToken; a null or empty one
                // leaves the earlier value in place, so later requests may still carry a token
                // from a source chosen before.
                if (((StreamSource)
                        ((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getToken() != null
                        && !((StreamSource) ((AdRequest2) (
                        (MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getToken().isEmpty()) {
                    AppConfig.cachedToken =
                            ((StreamSource) ((AdRequest2) (
                                    (MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getToken();


                }

                // The same rule applies to the app name: only a non-empty value overwrites
                // AppConfig.appName.
                if (((StreamSource) ((AdRequest2) (
                        (MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getAppName() != null
                        && !((StreamSource)
                        ((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getAppName().isEmpty()) {
                    AppConfig.appName =
                            ((StreamSource) ((AdRequest2) (
                                    (MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getAppName();
                }
                String groupid = String.valueOf(((MediaSourceGroup) item.getSeasons().get(0)).getId());
                Integer seasonID = android.support.v4.media.session.g_2.c(((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)));
                String seriesTitle = (((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getName());
                String episodeID = String.valueOf(((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getId());
                // Both orignalTitle and showOrignaltl hold the season number; they fill separate
                // parameters of DownloadCallback and PlaybackInfo.
                String orignalTitle = ((MediaSourceGroup) item.getSeasons().get(0)).getSeasonNumber();
                String showOrignaltl = ((MediaSourceGroup) item.getSeasons().get(0)).getSeasonNumber();
                String shortID = String.valueOf(((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getId());
                String showName = ((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getPoster();
                // A null or empty rating gives 0; a non-numeric one throws here, before any screen is opened.
                String ratingText = ((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getRating();
                float rating = ratingText == null || ratingText.isEmpty() ? 0f : Float.parseFloat(ratingText);
                String final_link_quality = ((StreamSource) ((AdRequest2) (
                        (MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLinkQuality();
                // The episode number, then " : ", then the episode name are appended to whatever
                // that call returns for the season number.
                String epName = android.support.v4.media.session.f_2.e("S0", orignalTitle, "E")
                        .append(((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getNumber()).append(" : ")
                        .append(((AdRequest2) (
                        (MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
                String final_link =
                        ((StreamSource) ((AdRequest2) (
                                (MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink();
                String categoryId = item.getCategoryId();
                Integer episodeNum = ((AdRequest2) (
                        (MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNum();
                Integer runtime = ((AdRequest2) (
                        (MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getRuntime();


                // The quality, height, codec and MIME type of the chosen video travel with the
                // link into either the resolver callback or direct playback.
                int qulity = ((StreamSource)
                        ((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getQuality();
                int height = ((StreamSource) ((AdRequest2) (
                        (MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getHeight();
                String codec = ((StreamSource)
                        ((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getCodec();
                String mimetype = ((StreamSource) ((AdRequest2) (
                        (MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getMimeType();

                // Each genre overwrites manager.genre, so afterwards it holds the last name: with
                // genres A then B it ends as B, and with no genres it keeps whatever it held
                // before.
                for (Genre data : item.getGenres()) {
                    manager.genre = data.getName();
                }
                // Embed value 1 opens the link in EmbedActivity and skips both the resolver and
                // direct playback.
                if (((StreamSource)
                        ((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {

                    Intent browserIntent = new Intent(manager.context, EmbedActivity.class);
                    browserIntent.putExtra("link", final_link);
                    manager.context.startActivity(browserIntent);

                } else {

                    // With resolver value 1, the link goes to a Downloader, and playback continues
                    // in DownloadCallback with all the fields gathered above.
                    if (((StreamSource)
                            ((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getResolver() == 1) {
                        // Each tap replaces any earlier Downloader on the manager with a new one.
                        manager.downloader = new Downloader(manager.context);
                        UserSession session = manager.userSession;
                        // The user token is set only when an access token exists and
                        // DialogUtils.isDisabled returns false for the session; otherwise the
                        // downloader keeps its default.
                        if (session.getSettings().getAccessToken() != null && !DialogUtils.isDisabled(session)) {
                            manager.downloader.userToken =
                                    android.support.v4.media.d_2.c(
                                            session,
                                            manager.downloader);
                        }
                        manager.downloader.baseUrl =
                                AppConfig.apiBaseUrl;
                        Downloader Downloader = manager.downloader;
                        DownloadCallback downloadCallback = new DownloadCallback(
                                manager,
                                item,
                                final_link_quality,
                                epName,
                                showName,
                                seasonID,
                                orignalTitle,
                                shortID,
                                groupid,
                                seriesTitle,
                                showOrignaltl,
                                episodeID,
                                qulity,
                                categoryId,
                                episodeNum,
                                runtime,
                                rating,
                                codec,
                                mimetype,
                                height);
                        // The callback is assigned before load is called, so it is in place before
                        // loading starts.
                        Downloader.callback = downloadCallback;
                        Downloader.load(final_link);
                    } else {


                        // Direct playback builds PlaybackInfo from the item and the gathered
                        // episode fields, with null in three slots and the fixed string "1" as the
                        // fourth argument. manager.context is then cast to EasyPlexMainPlayer, so
                        // it must be one.
                        PlaybackInfo mediaInfo = PlaybackInfo.create(
                                item.getId(),
                                null,
                                final_link_quality,
                                "1",
                                epName,
                                final_link,
                                showName,
                                null,
                                seasonID,
                                orignalTitle,
                                shortID,
                                groupid,
                                seriesTitle,
                                showOrignaltl,
                                null,
                                episodeID,
                                item.getBackdropPath(),
                                qulity,
                                item.getExternalId(),
                                categoryId,
                                episodeNum,
                                runtime,
                                manager.genre,
                                item.getPosterPath(), rating, codec, mimetype, height);

                        ((EasyPlexMainPlayer) manager.context).playEpisode(mediaInfo);
                    }
                }
                return;

            }
            case 2: {
                // The payload holds the ratio names in dialog order, and the tapped name is stored
                // under player_aspect_ratio.
                SettingsActivity activity = (SettingsActivity) target;
                ArrayList<String> data = (ArrayList<String>) payload;
                SharedPreferences.Editor editor = activity.prefsEditor.putString("player_aspect_ratio", data.get(which));
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so the reads below already see the new value.
                editor.apply();
                activity.prefs.getString("player_aspect_ratio", "default");

                // The label is filled from the value just stored; the "default" fallback appears
                // only if the key is missing.
                activity.binding.currentAspectRatio.setText(String.format(activity.getString(R.string.current_aspect_ratio), activity.prefs.getString("player_aspect_ratio", "default")));
                dialog.dismiss();
                return;

            }
            default: {
                // Every kind other than 0, 1 and 2 lands here; which indexes the item's own video
                // list directly, without the season and episode path of kind 1.
                MediaItem finalItem = (MediaItem) payload;
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                // The token and app name follow the same rule as kind 1: only non-empty values
                // overwrite the static AppConfig fields.
                if (((AdCallback) finalItem.getVideos().get(which)).getToken() != null
                        && !((AdCallback) finalItem.getVideos().get(which)).getToken().isEmpty()) {
                    AppConfig.cachedToken = ((AdCallback) finalItem.getVideos().get(which)).getToken();
                }
                if (((AdCallback) finalItem.getVideos().get(which)).getAppName() != null
                        && !((AdCallback) finalItem.getVideos().get(which)).getAppName().isEmpty()) {

                    AppConfig.appName =
                            ((AdCallback) finalItem.getVideos().get(which)).getAppName();
                }

                // The checks run in order: embed first, then a connected cast session, then the
                // player type setting; exactly one of the four outcomes runs.
                if (((AdCallback) finalItem.getVideos().get(which)).getEmbed() == 1) {

                    String final_link =
                            ((AdCallback) finalItem.getVideos().get(which))
                                    .getLink();

                    Intent browserIntent = new Intent(activity, EmbedActivity.class);
                    browserIntent.putExtra("link", final_link);
                    activity.startActivity(browserIntent);
                } else {
                    // A cast session that exists but is not connected falls through to local
                    // playback.
                    if (activity.castSession != null && activity.castSession.isConnected()) {
                        activity.startCasting(
                                finalItem,
                                ((AdCallback) finalItem.getVideos().get(which)).getLink());

                    } else {
                        // Player type 1 sends the link and the chosen video to an external player;
                        // any other value plays them in the app.
                        if (activity.settingsManager.getSettings().getPlayerType() == 1) {
                            activity.playWithExternalPlayer(finalItem, ((AdCallback) finalItem.getVideos().get(which)).getLink(), ((AdCallback) finalItem.getVideos().get(which)));

                        } else {
                            activity.playInApp(finalItem, ((AdCallback) finalItem.getVideos().get(which)).getLink(), ((AdCallback) finalItem.getVideos().get(which)));
                        }
                    }
                }
                return;

            }
        }
    }
}
