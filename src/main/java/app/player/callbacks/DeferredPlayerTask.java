/*
 * Runnable that packs a deferred action so it can be posted to a Handler, with kind choosing one
 * of three actions when it runs. Kind 0 reloads the main player with a vtt subtitle already
 * extracted into the app's files folder, using the current episode's metadata. Kind 1 and all
 * other kinds pass the stored target, argument and index to static methods of bundled player
 * types. The fields are final, so one instance runs the same action each time it is run.
 */
package app.player.callbacks;

import android.net.Uri;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import app.episodes.EpisodeItem;
import playback.PlaybackInfo;
import subtitles.SubtitleEntry;
import app.ui.ImageUtils;

public final class DeferredPlayerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int index;

    /**
     * Index comes first here, unlike the field order. Target and argument must match the casts in
     * run for the chosen kind, or run throws ClassCastException.
     */
    public DeferredPlayerTask(int index, Object comp, Object argument, int kind) {
        this.kind = kind;
        this.target = comp;
        this.argument = argument;
        this.index = index;
    }

    /**
     * Fixes kind to 2, which run sends to the default branch.
     */
    public DeferredPlayerTask(CopyOnWriteArraySet target, int index, com.applovin.exoplayer2.l.p_2.a_2 argument) {
        this.kind = 2;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int index = this.index;
        Object argument = this.argument;
        Object target = this.target;
        // kind selects which deferred action runs
        switch (kind) {
            case 0: {
                SubtitleSelectionCallback selection = (SubtitleSelectionCallback) target;
                List listItem = (List) argument;
                EasyPlexMainPlayer playerActivity = selection.player;
                // Fixed name 1.vtt under the package's external files data folder, the folder
                // SubtitleDownloadCallback extracts a vtt entry into.
                String uri =
                        "file:///storage/emulated/0/Android/data/" +
                                playerActivity.getPackageName() + "/files/data/1.vtt";
                // index is the tapped dialog position, so it must be within the list given as
                // argument.
                String subtitleName = ((SubtitleEntry) listItem.get(index)).getLabel();
                // Builds a PlaybackInfo from the current episode's values plus the chosen label
                // and the resolved local path. It is assigned to currentMedia in the same
                // expression that passes it to loadMedia, so both hold the same object.
                // String.valueOf turns a null path into the text "null" instead of throwing.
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
                return;
            }
            case 1:
                // Target, argument and index are passed on unchanged, with no checks here.
                com.applovin.exoplayer2.d.g_2.a_2.b((com.applovin.exoplayer2.d.g_2.a_2) target,
                        (com.applovin.exoplayer2.d.g_2) argument, index);
                return;
            default:
                // Reached by kind 2 from the second constructor and by any other unmatched kind.
                com.applovin.exoplayer2.l.p_2.b((CopyOnWriteArraySet) target, index, (com.applovin.exoplayer2.l.p_2.a_2) argument);
                return;
        }

    }
}
