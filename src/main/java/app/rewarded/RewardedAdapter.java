package app.rewarded;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.episodes.AdRequest2;
import app.settings.SettingsManager;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import session.UserSession;

/**
 * The player's episode list whose rows may sit behind the rewarded-ad gate: the gate's ad listeners (this package)
 * reach the row's {@link ViewHolder} once their ad has run, which plays the episode.
 */
public class RewardedAdapter extends RecyclerView.Adapter<RewardedAdapter.ViewHolder> {
    public List<AdRequest2> items;
    public Context context;
    /** The settings that name the rewarded network and its placements. */
    public SettingsManager settingsManager;
    /** The session the played episode is opened with. */
    public UserSession session;
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial appnextInterstitial;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new ViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent), this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdRequest2 episode = items.get(position);
        holder.binding.title.setText(episode.getName());
        ImageUtils.loadImage(context, holder.binding.poster, episode.getStillPath());
        holder.itemView.setOnClickListener(v -> holder.playEpisode(episode, holder.getBindingAdapterPosition(), context));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One episode row. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;
        public final RewardedAdapter outer;

        public ViewHolder(HomeCardBinding binding, RewardedAdapter outer) {
            super(binding.getRoot());
            this.binding = binding;
            this.outer = outer;
        }

        /** Plays the episode's first video; an episode without one gets the no-stream notice. */
        public void playEpisode(AdRequest2 episode, int position, Context context) {
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            ImageUtils.playEpisode(context, episode.getVideos().get(0).getLink(), episode, outer.session);
        }
    }
}
