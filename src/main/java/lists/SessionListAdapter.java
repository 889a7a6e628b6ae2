package lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.episodes.AdRequest2;
import app.ui.ImageUtils;
import session.UserSession;

/**
 * A home row of the entries of the home answer (episodes): each as a card with its still and name. The
 * observer sets {@link #entries} and {@link #session} and redraws the row.
 */
public final class SessionListAdapter extends RecyclerView.Adapter<SessionListAdapter.Holder> {
    public List<AdRequest2> entries;
    /** The settings of the rows' actions. */
    public UserSession session;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AdRequest2 entry = entries.get(position);
        holder.card.title.setText(entry.getName() != null ? entry.getName() : entry.getTitle());
        String image = entry.getStillPath() != null ? entry.getStillPath() : entry.getPoster();
        ImageUtils.loadImage(holder.itemView.getContext(), holder.card.poster, image);
    }

    @Override
    public int getItemCount() {
        return entries == null ? 0 : entries.size();
    }

    /** One entry's card. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final HomeCardBinding card;

        Holder(HomeCardBinding card) {
            super(card.getRoot());
            this.card = card;
        }
    }
}
