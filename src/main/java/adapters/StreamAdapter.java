package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import ads.PlayerAdapter;
import app.ui.dialogs.ClickDispatcher;
import links.AdCallback;

/**
 * The player's list of one source's streams: a row a link, by its label; a tap is the row of {@link PlayerAdapter}
 * (ClickDispatcher 12) in {@link #listener}, the player.
 */
public final class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.ViewHolder> {
    public List<AdCallback> items;
    public EasyPlexMainPlayer listener;

    /** A stream's row: its name. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public ViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdCallback link = items.get(position);
        holder.label.setText(link.getLabel() != null ? link.getLabel() : link.getServer());
        holder.itemView.setOnClickListener(new ClickDispatcher(12,
                new PlayerAdapter(listener, listener.settingsManager).new PlayerHolder(), link));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
