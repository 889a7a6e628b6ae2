package library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.comments.ViewClickListener;
import app.databinding.HomeCardBinding;
import app.ui.ImageUtils;
import data.AnimeRepository;
import models.AnimeEntry;

/**
 * The animes the user keeps on the device, one card each (poster and name). A card's anime is looked up on the server
 * before its details screen opens ({@link AnimeEntryObserver}).
 */
public final class AnimeEntryAdapter extends RecyclerView.Adapter<AnimeEntryAdapter.ItemViewHolder> {
    public Context context;
    public AnimeRepository repository;
    public List<AnimeEntry> items = Collections.emptyList();

    public AnimeEntryAdapter(Context context, AnimeRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /** Shows {@code items} (a null list shows nothing). */
    public void setItems(List<AnimeEntry> items) {
        this.items = items == null ? Collections.<AnimeEntry>emptyList() : items;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        AnimeEntry entry = items.get(position);
        holder.binding.title.setText(entry.getName());
        ImageUtils.loadImage(context, holder.binding.poster, entry.posterPath);
        holder.binding.getRoot().setOnClickListener(new ViewClickListener(8, holder, entry));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One anime's card. */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final AnimeEntryAdapter outer = AnimeEntryAdapter.this;
        public final HomeCardBinding binding;

        ItemViewHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
