package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HomeCardBinding;
import app.records.EpisodeRecord;
import app.ui.ImageUtils;
import app.ui.dialogs.ClickListener;
import repositories.MediaRepository;
import session.UserSession;

/**
 * The episodes the user has started watching, one card each (still and name). A card resumes its episode's media; a
 * record can be taken off the list, on the server and here.
 */
public final class EpisodeRecordAdapter extends RecyclerView.Adapter<EpisodeRecordAdapter.ConstantsHolderK> {
    public final Context context;
    public final MediaRepository repository;
    public final UserSession settingsManager;
    public final List<EpisodeRecord> items = new ArrayList<>();

    public EpisodeRecordAdapter(Context context, MediaRepository repository, UserSession settingsManager) {
        this.context = context;
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    /** Shows {@code records} (a null list shows nothing). */
    public void setItems(List<EpisodeRecord> records) {
        items.clear();
        if (records != null) items.addAll(records);
        notifyDataSetChanged();
    }

    /** Takes the record at {@code position} off the list (one the server no longer holds). */
    public void remove(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public ConstantsHolderK onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConstantsHolderK(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ConstantsHolderK holder, int position) {
        EpisodeRecord record = items.get(position);
        holder.binding.title.setText(record.getName());
        ImageUtils.loadImage(context, holder.binding.poster, record.getImage());
        holder.binding.getRoot().setOnClickListener(new ClickListener(5, holder, record));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One record's card. */
    public final class ConstantsHolderK extends RecyclerView.ViewHolder {
        public final EpisodeRecordAdapter adapter = EpisodeRecordAdapter.this;
        public final HomeCardBinding binding;

        ConstantsHolderK(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
