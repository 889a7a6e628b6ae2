package adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.comments.ViewClickListener;
import links.AdCallback;
import playback.PlaybackInfo;
import session.UserSession;

/**
 * The player's list of the current media's stream links, one row a link by its server; a tapped
 * link opens (embed), is extracted (supported host) or plays in place of the current one.
 */
public class CloseClickAlt extends RecyclerView.Adapter<CloseClickAlt.StreamViewHolder> {
    public List<AdCallback> items;
    /** The player the list is shown in. */
    public EasyPlexMainPlayer fragment;
    public UserSession session;
    /** The player told when a link was chosen. */
    public EasyPlexMainPlayer host;
    /** The player, its session and its listener under the names a tapped row reads (set from the above). */
    public Context context;
    public UserSession settingsManager;
    public EasyPlexMainPlayer playerListener;
    /** The last media a tapped link made the player play. */
    public PlaybackInfo media;

    @NonNull
    @Override
    public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics()));
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(Color.WHITE);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StreamViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
        context = fragment;
        settingsManager = session;
        playerListener = host != null ? host : fragment;
        AdCallback link = items.get(position);
        holder.text.setText(link.getServer() != null ? link.getServer() : link.getLink());
        holder.text.setOnClickListener(new ViewClickListener(10, holder, link));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One link row. */
    public class StreamViewHolder extends RecyclerView.ViewHolder {
        public final CloseClickAlt outer = CloseClickAlt.this;
        public final TextView text;

        public StreamViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
