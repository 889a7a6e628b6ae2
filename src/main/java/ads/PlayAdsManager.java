package ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ads.ActionClickListener2;
import app.databinding.HomeCardBinding;
import app.episodes.AdRequest2;
import app.rewarded.RewardedAdapter;
import session.UserSession;

/**
 * The player's episode list (its context is the player) behind the player's watch-ads gate: a row's tap goes through
 * {@link ActionClickListener2} (kind 1), which plays the episode, locks it for a non-subscriber or offers the
 * rewarded ad whose end plays it.
 */
public final class PlayAdsManager extends RewardedAdapter {
    /** The session, under the names the gate's paths read it (subscription, settings, the gate's switch). */
    public UserSession preferences;
    public UserSession settingsProvider;
    public UserSession config;

    @Override
    public PlayAdsHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new PlayAdsHandler(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent), this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ActionClickListener2(holder, items.get(position), position, 1));
    }

    /** One episode row of the player's list. */
    public static final class PlayAdsHandler extends RewardedAdapter.ViewHolder {
        public final PlayAdsManager manager;

        public PlayAdsHandler(HomeCardBinding binding, PlayAdsManager manager) {
            super(binding, manager);
            this.manager = manager;
        }
    }
}
