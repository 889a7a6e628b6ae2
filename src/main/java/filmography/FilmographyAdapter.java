package filmography;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.DetailsLauncher;
import app.databinding.ItemRelatedsBinding;
import app.ui.ImageUtils;
import media.MediaItem;

/**
 * A caster's titles on the caster's screen: each as its poster and title; a tap opens the title's own details
 * screen by its type (a caster plays in movies, series and animes alike).
 */
public final class FilmographyAdapter extends RecyclerView.Adapter<FilmographyAdapter.TitleHolder> {
    public final Context context;
    public List<MediaItem> items;

    public FilmographyAdapter(Context context) {
        this.context = context;
    }

    /** Shows {@code titles} (none for null). */
    public void setItems(List<MediaItem> titles) {
        items = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public TitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleHolder(ItemRelatedsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TitleHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        ImageUtils.loadImage(context, holder.binding.icon, item.getPosterPath());
        holder.binding.container.setOnClickListener(v -> DetailsLauncher.open(context, item));
    }

    /** One title. */
    public static final class TitleHolder extends RecyclerView.ViewHolder {
        public final ItemRelatedsBinding binding;

        TitleHolder(ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
