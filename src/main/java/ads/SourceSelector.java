package ads;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.extractor.Downloader;
import app.quality.QualityOption;

import java.util.ArrayList;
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
    /** The same session, under the name the server rows read. */
    public final UserSession settingsManager;

    public SourceSelector(EasyPlexMainPlayer player, UserSession session) {
        this.context = player;
        this.player = player;
        this.playerListener = player;
        this.session = session;
        this.userSession = session;
        this.filter = session;
        this.settingsManager = session;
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

        /** The selector, under the name the ad gates' listeners read. */
        public final SourceSelector this$0 = SourceSelector.this;
        /** The row's view type, read by the ad SDK callbacks. */
        public static final int viewType = 0;

        /** After the ad gate: lists {@code episode}'s servers; the pick plays ({@link ItemClickListener}). */
        public void openSources(AdRequest2 episode, int position, Context context) {
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) return;
            CharSequence[] names = new CharSequence[episode.getVideos().size()];
            for (int i = 0; i < names.length; i++) {
                StreamSource video = episode.getVideos().get(i);
                names[i] = video.getServer() != null ? video.getServer() : String.valueOf(i + 1);
            }
            new AlertDialog.Builder(context).setItems(names, new ItemClickListener(position, context, episode, this)).show();
        }

        /** Plays {@code url}, the chosen server {@code video} of {@code episode}, in the app's player. */
        public void playLink(int position, AdRequest2 episode, StreamSource video, String url) {
            ImageUtils.playStream(outer.context, url, episode, outer.settingsManager);
        }

        /** Receives the extracted qualities of server {@code which}: the first one plays. */
        public static final class LinkCallback implements Downloader.CastDialogOwner {
            public final SourceSelectorItemHolder adapter;
            public final Context context;
            public final AdRequest2 episode;
            public final int position;
            public final int which;

            public LinkCallback(SourceSelectorItemHolder adapter, Context context, AdRequest2 episode, int position, int which) {
                this.adapter = adapter;
                this.context = context;
                this.episode = episode;
                this.position = position;
                this.which = which;
            }

            @Override
            public void onError() {
                ImageUtils.showMessage(context, context.getString(R.string.error));
            }

            @Override
            public void onLinksFetched(ArrayList<QualityOption> links, boolean multiple) {
                adapter.playLink(position, episode, episode.getVideos().get(which), links.get(0).url);
            }
        }
    }

    /** One quality row. */
    public class SourceViewHolder {
        public final SourceSelector outer = SourceSelector.this;
    }
}
