package player;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import java.io.Serializable;

import app.player.controls.PlayerControls;

/**
 * The player's controls state: whether the controls act (false while an ad is shown over the player) and whether the
 * media plays, the labels they show (serie, season, episode, quality, speed), and the identity of the media being
 * played, which the item the player plays ({@link app.episodes.EpisodeItem}) gives.
 */
public abstract class PlayerController implements Serializable, PlayerControls {

    public final ObservableField<String> currentSerie = new ObservableField<>();
    public final ObservableField<String> currentSeason = new ObservableField<>();
    public final ObservableField<String> currentEpisode = new ObservableField<>();
    public final ObservableField<String> currentQuality = new ObservableField<>();
    public final ObservableField<String> speedText = new ObservableField<>();

    /** The main-thread handler the position updates are posted to (not kept when the state is saved). */
    public final transient Handler handler = new Handler(Looper.getMainLooper());
    /** Reads the position of what plays once more; {@link Updater} posts it on {@link #handler}. */
    public final transient Runnable updateTask = this::onPositionUpdate;

    private boolean active = true;
    private boolean playing;
    private long mediaPosition;

    public abstract String getMediaId();

    public abstract String getCurrentMediaId();

    public abstract String getMediaType();

    public abstract String getMediaName();

    public abstract String getMediaTitle();

    public abstract String getSerieName();

    public abstract int getSeasonId();

    public abstract String getEpisodeNumber();

    public abstract String getEpisodeName();

    public abstract String getExternalId();

    public abstract String getPoster();

    public abstract String getBackdrop();

    public abstract String getBackdropPath();

    public abstract String getTvShowPoster();

    public abstract Integer getPremium();

    public abstract String getSubtitle();

    /** 1 for a title only subscribers may play. */
    public Integer getMediaPremium() {
        return getPremium() == null ? 0 : getPremium();
    }

    public String getMediaPoster() {
        return getPoster();
    }

    public String getMediaCover() {
        return getPoster();
    }

    public String getMediaBackdrop() {
        return getBackdropPath() != null ? getBackdropPath() : getBackdrop();
    }

    public String getSerieCover() {
        return getTvShowPoster();
    }

    public String getEpisodeTitle() {
        return getEpisodeName();
    }

    public String getMediaSubtitle() {
        return getSubtitle();
    }

    /** The position the player last reported, in milliseconds. */
    public long getMediaPosition() {
        return mediaPosition;
    }

    public void setMediaPosition(long position) {
        this.mediaPosition = position;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /** Called on the main thread for each posted position update; the media's controls refresh what they show. */
    protected void onPositionUpdate() {
    }

    /** Schedules one position update of its controller. */
    public final class Updater {
        public final PlayerController this$0 = PlayerController.this;
    }
}
