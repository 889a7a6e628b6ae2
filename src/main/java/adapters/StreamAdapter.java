/*
 * Builds one plain text row per stream, labelled with the stream's name, and reports taps by
 * position. A null list shows no rows.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.episodes.AdRequest2;

/** The player's list of one source's streams: a row a stream, a tap hands its position to {@link #listener}. */
public final class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.ViewHolder> {
    public List<AdRequest2> items;
    /**
     * May stay null; a tap then does nothing.
     */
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
        holder.label.setText(items.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped, not when it is bound, so a row that
            // moved still reports where it now sits. While a row is being removed, RecyclerView
            // reports NO_POSITION (-1), and the listener receives that value.
            if (listener != null) listener.onStreamChosen(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
