/*
 * Shows a list of media records as cards, each bound with its title and poster, and shows nothing
 * while the list is unset. Each holder keeps a link back to its adapter, so an observer built from
 * a holder can add its subscription to the adapter's shared disposables.
 */
package watchhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import media.MediaRecord;
import repositories.MediaRepository;
import session.AdsManager;

/**
 * The account's watching history on the server, as cards (poster and title); a card's remove action deletes its
 * record for the signed-in user (the requests held in {@link #disposables}).
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    public List<MediaRecord> items;
    public Context context;
    public MediaRepository mediaRepository;
    public AdsManager authManager;
    /**
     * Collects the subscriptions that removal observers hand in through a holder's outer link, so
     * they can all be disposed together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A context set from outside is kept; otherwise the first parent's context is taken, and
        // the poster loading in binding uses it.
        if (context == null) context = parent.getContext();
        return new HistoryViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        MediaRecord record = items.get(position);
        holder.binding.title.setText(record.title);
        ImageUtils.loadImage(context, holder.binding.poster, record.posterPath);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    /** One record's card; {@code outer} is the list. */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryAdapter outer = HistoryAdapter.this;
        public final HomeCardBinding binding;

        public HistoryViewHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
