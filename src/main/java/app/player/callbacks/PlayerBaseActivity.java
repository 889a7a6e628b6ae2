package app.player.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Collections;

import app.databinding.PlayerScreenBinding;
import app.episodes.EpisodeItem;
import playback.PlaybackInfo;
import player.PlayerController;

/**
 * A screen that plays one media at a time with ExoPlayer: it builds the player, gives it the media item for what
 * it is asked to play ({@link PlaybackInfo}: the link, its title and its subtitle file), keeps the controls state
 * ({@link #getPlayerController()}) in step with the player, and pauses, resumes and releases the player with the
 * screen. The concrete player screen decides what to play and what to offer around it.
 */
public abstract class PlayerBaseActivity extends AppCompatActivity {

    /** Where a media item's own position is kept across a configuration change. */
    private static final String STATE_POSITION = "player_position";

    public PlayerScreenBinding binding;
    public ExoPlayer player;
    /** What is playing now. */
    public PlaybackInfo currentMedia;

    public EpisodeItem controller;
    private long startPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            startPosition = savedInstanceState.getLong(STATE_POSITION, 0);
        }
    }

    /** Builds the player and shows it in the screen's player view with its controls. */
    protected void createPlayer() {
        player = new ExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (controller != null) controller.setPlaying(isPlaying);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) onMediaEnded();
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                onMediaError(error);
            }
        });
        binding.tubitvPlayer.setPlayer(player);
        binding.tubitvPlayer.setShowSubtitleButton(true);
    }

    /** Plays {@code info} from its start: the controls now describe it. */
    public void loadMedia(PlaybackInfo info) {
        controller = EpisodeItem.of(info);
        controller.setActive(true);
        binding.setVariable(2, controller);
        setMedia(info, startPosition);
        startPosition = 0;
    }

    /** Plays {@code info} from its start (as {@link #loadMedia}). */
    public void playMedia(PlaybackInfo info) {
        loadMedia(info);
    }

    /**
     * Plays another link (or the same link with another subtitle) of the media playing now, from the position it
     * had reached.
     */
    public void switchMedia(PlaybackInfo info) {
        long position = player == null ? 0 : player.getCurrentPosition();
        controller.currentQuality.set(info.getServer());
        setMedia(info, position);
    }

    private void setMedia(PlaybackInfo info, long position) {
        currentMedia = info;
        if (player == null) return;
        player.setMediaItem(toMediaItem(info), position);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** ExoPlayer's media item for {@code info}: its link, its title, and its subtitle file when it has one. */
    public static MediaItem toMediaItem(PlaybackInfo info) {
        MediaItem.Builder item = new MediaItem.Builder()
                .setUri(info.getMediaUrl())
                .setMediaId(String.valueOf(info.getMediaId()))
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(info.getTitle()).build());
        String subtitle = info.getSubtitleUrl();
        if (!TextUtils.isEmpty(subtitle)) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                            .setMimeType(subtitleType(subtitle))
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        return item.build();
    }

    /** The subtitle format by the file's extension: SubRip, SSA or (by default) WebVTT. */
    static String subtitleType(String url) {
        String path = Uri.parse(url).getPath();
        path = path == null ? "" : path.toLowerCase(java.util.Locale.ROOT);
        if (path.endsWith(".srt")) return MimeTypes.APPLICATION_SUBRIP;
        if (path.endsWith(".ssa") || path.endsWith(".ass")) return MimeTypes.TEXT_SSA;
        return MimeTypes.TEXT_VTT;
    }

    /** The controls state of what is playing: an {@link EpisodeItem}. */
    public PlayerController getPlayerController() {
        return controller;
    }

    public PlayerController getPlayerControls() {
        return controller;
    }

    public PlayerController getController() {
        return controller;
    }

    public PlayerController getEpisodeItem() {
        return controller;
    }

    public PlayerController getCurrentEpisode() {
        return controller;
    }

    public PlayerController getCurrentItem() {
        return controller;
    }

    public PlayerController getCurrentMedia() {
        return controller;
    }

    /** Pauses the media (before an ad or a dialog over the player). */
    public void pausePlayback() {
        if (player != null) player.pause();
    }

    /** Called when the media has played to its end. */
    protected void onMediaEnded() {
    }

    /** Called when the media cannot be played. */
    protected void onMediaError(PlaybackException error) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            if (controller != null) controller.setMediaPosition(player.getCurrentPosition());
            player.pause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (player != null) outState.putLong(STATE_POSITION, player.getCurrentPosition());
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            binding.tubitvPlayer.setPlayer(null);
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
