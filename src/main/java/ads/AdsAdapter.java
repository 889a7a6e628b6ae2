package ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import links.AdCallback;
import session.UserSession;

/**
 * The player's list of a title's links (the server's answer, one row a link; the episodes of a serie in the
 * overlay): a tapped row plays its episode in the player, the overlay closed.
 */
public final class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.AdViewHolder> {
    public List<AdCallback> items;
    public EasyPlexMainPlayer player;
    public EasyPlexMainPlayer parentPlayer;
    public UserSession userSession;

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new AdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdViewHolder holder, int position) {
        AdCallback link = items.get(position);
        holder.title.setText(link.getTitle() != null ? link.getTitle() : link.getName());
        holder.itemView.setOnClickListener(v -> {
            player.binding.overlayLayout.setVisibility(View.GONE);
            player.playEpisode(playback.PlaybackInfo.forLink(link.getLink(), link).withType("1"));
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One link row. */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final TextView title;

        public AdViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(android.R.id.text1);
        }
    }
}
