/*
 * Handles a choice in a list dialog, where i is the position of the chosen row, in one of two ways
 * picked by kind. With kind 0 it plays source i of the first episode of the first season of a
 * media item. It caches the source's token and app name in AppConfig and gathers the episode
 * metadata. Then, in order, it opens an embed screen, resolves the link through the adapter's
 * downloader, casts, offers a picker of external players, or starts the built-in player. With any
 * other kind it switches the running player to quality option i, rebuilding playback info from the
 * player's current controller.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import ads.SourceClickListener;
import ads.SourceSelector;
import app.ui.AppConfig;
import app.ui.dialogs.DismissDialogClickListener3;
import links.AdCallback;
import app.extractor.Downloader;
import app.episodes.StreamSource;
import genres.Genre;
import media.MediaItem;
import playback.PlaybackInfo;
import app.quality.QualityOption;
import helpers.DialogUtils;
import app.episodes.EpisodeItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
  /**
   * 0 expects host to be a CommentsLoader, media a MediaItem and session a CastSession or null.
   * Any other value expects a SourceClickListener, an ArrayList of QualityOption and an
   * AdCallback. Mismatched types throw ClassCastException in onClick.
   */
  public final int kind;
  public final Object host;
  public final Object media;
  public final Object session;

  public StreamSourceClickListener(int code, Object host, Object src, Object session) {
    this.kind = code;
    this.host = host;
    this.media = src;
    this.session = session;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (kind) {
      case 0:
        CommentsAdapter.CommentsLoader holder = (CommentsAdapter.CommentsLoader) host;
        MediaItem item = (MediaItem) media;
        CastSession session = (CastSession) this.session;
        // Only a non-empty token replaces AppConfig.cachedToken. Because this is shared static
        // state, a null or empty token leaves the value from an earlier choice in place.
        if (((StreamSource)
                    item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                .getToken()
                != null
            && !((StreamSource)
                    item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                .getToken()
                .isEmpty()) {
          AppConfig.cachedToken =
              ((StreamSource)
                      item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                  .getToken();
        }
        // The app name follows the same rule: a null or empty value keeps the previous
        // AppConfig.appName.
        if (((StreamSource)
                    item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                .getAppName()
                != null
            && !((StreamSource)
                    item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                .getAppName()
                .isEmpty()) {
          AppConfig.appName =
              ((StreamSource)
                      item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                  .getAppName();
        }
        // Every lookup goes through season 0, episode 0 and video i. An item with no seasons or
        // episodes, or an i past the video list, throws IndexOutOfBoundsException.
        String seasonId = String.valueOf(item.getSeasons().get(0).getId());
        // episodeIndex is derived from episode 0 and handed on to each playback path.
        Integer episodeIndex =
            android.support.v4.media.session.g_2.c(
                item.getSeasons().get(0).getEpisodes().get(0));
        String episodeName = item.getSeasons().get(0).getEpisodes().get(0).getName();
        String episodeId =
            String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getId());
        // seasonNumber and seasonLabel hold the same value; they fill separate parameters of the
        // listeners and of PlaybackInfo.
        String seasonNumber = item.getSeasons().get(0).getSeasonNumber();
        String seasonLabel = item.getSeasons().get(0).getSeasonNumber();
        String currentEpisodeId =
            String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getId());
        String episodeImage = item.getSeasons().get(0).getEpisodes().get(0).getImage();
        // The rating string is parsed: "8.5" gives 8.5f. Null or empty gives 0f, and
        // non-numeric text throws NumberFormatException.
        String ratingText = item.getSeasons().get(0).getEpisodes().get(0).getRating();
        float rating =
            ratingText == null || ratingText.isEmpty() ? 0f : Float.parseFloat(ratingText);
        String serverName =
            ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                .getServer();
        // The same title string goes to the resolve listener, the EasyPlex option and the built-in
        // player's PlaybackInfo.
        String episodeTitle =
            android.support.v4.media.session.f_2.e("S0", seasonNumber, "E")
                .append(item.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber())
                .append(" : ")
                .append(item.getSeasons().get(0).getEpisodes().get(0).getName())
                .toString();
        String posterPath = item.getPosterPath();
        // Kept as Integer, so a missing value stays null rather than being unboxed here.
        Integer startTime = item.getSeasons().get(0).getEpisodes().get(0).getStartTime();
        Integer endTime = item.getSeasons().get(0).getEpisodes().get(0).getEndTime();
        // Stream type, extra type, key and value are read once here for the resolve listener; the
        // built-in player path reads the extras again from the source.
        int streamType =
            ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                .getStreamType();
        int extraType =
            ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                .getExtraType();
        String extraKey =
            ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                .getExtraKey();
        String extraValue =
            ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                .getExtraValue();
        // The update clause overwrites mediaGenre with each genre's name, so after the loop it
        // holds the last genre's name. An empty list leaves whatever an earlier click stored
        // there. The built-in player branch reads it back through adapter.mediaGenre.
        for (Iterator<Genre> genres = item.getGenres().iterator();
            genres.hasNext();
            holder.outer.mediaGenre = genres.next().getName()) {}
        CommentsAdapter adapter = holder.outer;
        // The checks run in order and the first match wins. An embed source opens EmbedActivity
        // even when a cast session is connected, and a source needing resolve is not cast directly
        // here.
        if (((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                .getEmbed()
            == 1) {
          // The embed screen receives only the raw link, under the "link" extra.
          Intent intent = new Intent(adapter.context, EmbedActivity.class);
          intent.putExtra(
              "link",
              ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                  .getLink());
          adapter.context.startActivity(intent);
        } else if (((StreamSource)
                    item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                .getNeedsResolve()
            == 1) {
          // The listener is set before resolve() so it is in place for the result. It carries all
          // the metadata gathered above because only the link comes from resolving.
          Downloader downloader = adapter.downloader;
          downloader.listener =
              holder.new SourceResolvedListener(
                  session,
                  item,
                  serverName,
                  episodeTitle,
                  i,
                  episodeImage,
                  episodeIndex,
                  seasonNumber,
                  currentEpisodeId,
                  seasonId,
                  episodeName,
                  seasonLabel,
                  episodeId,
                  streamType,
                  posterPath,
                  startTime,
                  endTime,
                  rating,
                  extraKey,
                  extraValue,
                  extraType);
          downloader.resolve(
              ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                  .getLink());
        } else if (session != null && session.isConnected()) {
          holder.castEpisode(
              item.getSeasons().get(0).getEpisodes().get(0),
              session,
              ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                  .getLink(),
              item);
        } else if (adapter.settingsManager.getSettings().getExternalPlayers() == 1) {
          Dialog dialog = new Dialog(adapter.context);
          WindowManager.LayoutParams params =
              android.support.v4.media.b_2.e(
                  0,
                  android.support.v4.media.session.f_2.b(
                      dialog, 1, R.layout.dialog_bottom_stream, false));
          DialogUtils.copyWindowAttributes(dialog, params);

          // The bottom, full-size layout takes effect when params is applied to the window after
          // show().
          params.gravity = Gravity.BOTTOM;
          params.width = WindowManager.LayoutParams.MATCH_PARENT;
          params.height = WindowManager.LayoutParams.MATCH_PARENT;
          LinearLayout vlc = dialog.findViewById(R.id.vlc);
          LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
          LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
          LinearLayout webCast = dialog.findViewById(R.id.webCast);
          // Each option gets the loader, item, index i and dialog, so it can act on the chosen
          // source and the picker.
          vlc.setOnClickListener(
              new ExternalPlayerClickListener(holder, item, i, dialog, 0));
          mxPlayer.setOnClickListener(
              new DialogClickListener(
                  holder, item, i, dialog, 1));
          webCast.setOnClickListener(
                  new MxPlayerClickListener(
                          holder, item, i, dialog, 1));
          // The EasyPlex option receives the same metadata as the resolve listener, without the
          // session and the extra key, value and type, plus the dialog.
          easyplexPlayer.setOnClickListener(
              new EasyPlexPlayerClickListener(
                  holder,
                  item,
                  serverName,
                  episodeTitle,
                  i,
                  episodeImage,
                  episodeIndex,
                  seasonNumber,
                  currentEpisodeId,
                  seasonId,
                  episodeName,
                  seasonLabel,
                  episodeId,
                  streamType,
                  posterPath,
                  startTime,
                  endTime,
                  rating,
                  dialog));
          dialog.show();
          dialog.getWindow().setAttributes(params);
          dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 5));
          dialog.show();
          dialog.getWindow().setAttributes(params);
        } else {
          // The built-in player gets a PlaybackInfo stored on the adapter and sent under
          // "easyplex_media_key", with the item itself under "movie". Its genre is the one the
          // loop above left in mediaGenre.
          adapter.mediaModel =
              PlaybackInfo.create(
                  item.getId(),
                  null,
                  serverName,
                  "1",
                  episodeTitle,
                  ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                      .getLink(),
                  episodeImage,
                  null,
                  episodeIndex,
                  seasonNumber,
                  currentEpisodeId,
                  seasonId,
                  episodeName,
                  seasonLabel,
                  null,
                  episodeId,
                  item.getPremium(),
                  streamType,
                  item.getBackdropPath(),
                  posterPath,
                  startTime,
                  endTime,
                  adapter.mediaGenre,
                  item.getTitle(),
                  rating,
                  ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                      .getExtraKey(),
                  ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                      .getExtraValue(),
                  ((StreamSource) item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i))
                      .getExtraType());
          Intent intent1 = new Intent(adapter.context, EasyPlexMainPlayer.class);
          intent1.putExtra("easyplex_media_key", adapter.mediaModel);
          intent1.putExtra("movie", item);
          adapter.context.startActivity(intent1);
        }
        break;
      default:
        // Quality switch: host, media and session are reinterpreted as the source listener, the
        // option list and the ad callback.
        SourceClickListener listener = (SourceClickListener) host;

        // i indexes this list, so it must follow the order in which the dialog showed the options.
        ArrayList<QualityOption> sources = (ArrayList<QualityOption>) media;
        AdCallback callback = (AdCallback) this.session;

        SourceSelector.SourceViewHolder sourceHolder = listener.holder;
        // selector.player must be an EasyPlexMainPlayer whose controller is an EpisodeItem; every
        // value below is read from that controller's current state.
        String mediaId =
            ((EpisodeItem)
                    ((EasyPlexMainPlayer) sourceHolder.outer.player).getPlayerController())
                .getMediaId();
        SourceSelector selector = sourceHolder.outer;
        String externalId =
            ((EpisodeItem)
                    ((EasyPlexMainPlayer) selector.player).getPlayerController())
                .getExternalId();
        String streamFlag =
            ((EpisodeItem)
                    ((EasyPlexMainPlayer) selector.player).getPlayerController())
                .getStreamFlag();
        String playerServer =
            ((EpisodeItem)
                    ((EasyPlexMainPlayer) selector.player).getPlayerController())
                .getServerName();
        String playerImage =
            String.valueOf(
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController())
                    .getEpisodeImage());

        // Most fields are copied from the current controller, so the title, episode, times, rating
        // and extras carry over. Only the URL comes from option i and the stream type from the
        // callback. The result is stored on selector.mediaModel and also kept in p, which
        // loadMedia receives before the player is refreshed.
        PlaybackInfo p = selector.mediaModel = PlaybackInfo.create(mediaId,
                externalId,
                playerServer,
                streamFlag,
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getMediaTitle(),
                sources.get(i).url,
                playerImage,
                null,
                null,
                null,
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getEpisodeId(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getSeasonId(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getEpisodeName(),
                null,
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController())
                        .currentQuality.get(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getEpisodeId(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getPremium(),
                callback.getStreamType(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getBackdropPath(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getPosterPath(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController())
                        .startTime
                        .get(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController())
                        .endTime
                        .get(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getGenre(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getTitle(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController())
                        .rating
                        .get() ,
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getExtraKey(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController()).getExtraValue(),
                ((EpisodeItem)
                        ((EasyPlexMainPlayer) selector.player).getPlayerController())
                        .extraType
                        .get()
        );

        ((EasyPlexMainPlayer) selector.player).loadMedia(p);
        ((EasyPlexMainPlayer) selector.playerListener).refreshPlayer();
    }
  }
}
