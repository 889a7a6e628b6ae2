/*
 * Posted with a delay after an srt subtitle is chosen; it reloads the main player with the
 * extracted 1.srt file. It builds a PlaybackInfo from the current episode's fields plus the chosen
 * label and the resolved local path, and makes it the player's currentMedia before loading it. It
 * then reloads the episode item and records the label as its subtitle.
 */
package app.player.callbacks;

import android.net.Uri;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.episodes.EpisodeItem;
import playback.PlaybackInfo;
import subtitles.SubtitleEntry;
import app.ui.ImageUtils;

public final class SubtitleLoadRunnable implements Runnable {
    public final SubtitleSelectionCallback player;
    public final List subtitles;
    public final int index;

    public SubtitleLoadRunnable(SubtitleSelectionCallback player, List subtitles, int index) {
        this.player = player;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer playerActivity = this.player.player;
        // Same fixed path that SubtitleDownloadCallback extracts srt entries to. String.valueOf
        // turns a null result from ImageUtils.getPath into the text "null" instead of throwing.
        String uri =
                "file:///storage/emulated/0/Android/data/" +
                        playerActivity.getPackageName() + "/files/data/1.srt";
        // index must be valid for subtitles, the same filtered list the dialog was built from.
        String subtitleName = (((SubtitleEntry) subtitles.get(index))).getLabel();
        // Assigning inside the call keeps currentMedia and the loaded media as the same object.
        playerActivity.loadMedia(playerActivity.currentMedia = PlaybackInfo
                .create(((EpisodeItem)playerActivity.getEpisodeItem()).getMediaId(),subtitleName,((EpisodeItem)playerActivity.getEpisodeItem()).getServer(),((EpisodeItem)playerActivity.getEpisodeItem()).getMediaType(),((EpisodeItem)playerActivity.getEpisodeItem()).getMediaName(),String.valueOf(((EpisodeItem)playerActivity.getEpisodeItem()).getVideoUrl()),
                        String.valueOf(((EpisodeItem)playerActivity.getEpisodeItem()).getPoster())
                        ,String.valueOf(ImageUtils.getPath(playerActivity, (Uri.parse (uri)))),null,
                        null,null,null,null,null,null,
                        null,null,((EpisodeItem)playerActivity.getEpisodeItem()).quality.get(),((EpisodeItem)playerActivity.getEpisodeItem()).getExternalId(),((EpisodeItem)playerActivity.getEpisodeItem()).getCategoryId(),((EpisodeItem)playerActivity.getEpisodeItem()).episodeNum.get(),((EpisodeItem)playerActivity.getEpisodeItem()).runtime.get(),
                        ((EpisodeItem)playerActivity.getEpisodeItem()).getGenre(), null,0.0f,((EpisodeItem)playerActivity.getEpisodeItem()).getCodec(),((EpisodeItem)playerActivity.getEpisodeItem()).getMimeType()
                        ,((EpisodeItem)playerActivity.getEpisodeItem()).height.get()));
        ((EpisodeItem) playerActivity.getEpisodeItem()).reload();
        ((EpisodeItem)playerActivity.getEpisodeItem()).setSubtitle(subtitleName);

    }
}
