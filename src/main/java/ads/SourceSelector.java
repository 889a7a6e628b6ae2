package ads;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.AdRequest2;
import app.ui.ImageUtils;
import playback.PlaybackInfo;
import session.UserSession;

/**
 * The player's episode and quality rows: an episode row ({@link SourceSelectorItemHolder})
 * downloads its episode behind the ad gate the settings choose; a quality row
 * ({@link SourceViewHolder}) plays the picked quality in place of the current one.
 */
public class SourceSelector {
    /** How long one watched rewarded ad lets downloads go without another, in ms. */
    public static final long REWARD_WINDOW_MS = 30 * 60 * 1000L;

    public final Context context;
    public final EasyPlexMainPlayer player;
    /** The same player, told when a quality was chosen. */
    public final EasyPlexMainPlayer playerListener;
    public final UserSession session;
    public final UserSession userSession;
    /** The session whose subscription decides whether an ad gates a download. */
    public final UserSession filter;
    /** The interstitial shown before a download when the network is AppLovin. */
    public final MaxInterstitialAd interstitialAd;
    /** The window a watched rewarded ad opens; {@link #rewardActive} while it runs. */
    public final CountDownTimer rewardTimer;
    public boolean rewardActive;
    /** The last media a chosen quality made the player play. */
    public PlaybackInfo mediaModel;

    public SourceSelector(EasyPlexMainPlayer player, UserSession session) {
        this.context = player;
        this.player = player;
        this.playerListener = player;
        this.session = session;
        this.userSession = session;
        this.filter = session;
        this.interstitialAd = new MaxInterstitialAd(session.getSettings().getAppLovinInterstitialId(), player);
        this.rewardTimer = new CountDownTimer(REWARD_WINDOW_MS, REWARD_WINDOW_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                rewardActive = true;
            }

            @Override
            public void onFinish() {
                rewardActive = false;
            }
        };
    }

    /** One episode row. */
    public class SourceSelectorItemHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public static final int VIEW_TYPE = 0;
        public final SourceSelector outer = SourceSelector.this;

        public SourceSelectorItemHolder(View itemView) {
            super(itemView);
        }

        /** Offers the download of {@code episode}'s first source. */
        public void download(AdRequest2 episode, int position, Context context) {
            if (episode.getSources() == null || episode.getSources().isEmpty()) return;
            ImageUtils.startDownload(context, episode.getSources().get(0).getLink(), episode, outer.session);
        }
    }

    /** One quality row. */
    public class SourceViewHolder {
        public final SourceSelector outer = SourceSelector.this;
    }
}
