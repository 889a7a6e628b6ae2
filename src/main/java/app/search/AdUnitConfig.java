package app.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.ImageUtils;
import genres.Genre;
import media.MediaItem;
import session.UserSession;

/**
 * The search tab's title list: one adapter serves both the latest list and the results list, so it
 * shows whichever titles were handed to it last (the results of a query, or the latest titles).
 */
public class AdUnitConfig extends RecyclerView.Adapter<AdUnitConfig.AdUnitDefaults> {
    public Context context;
    public UserSession settingsManager;
    public List<MediaItem> items = Collections.emptyList();

    /** Shows {@code items} (kept as given, not copied); a null list shows nothing. */
    public void setItems(Context context, UserSession settingsManager, List<MediaItem> items) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.items = items == null ? Collections.<MediaItem>emptyList() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AdUnitDefaults onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        return new AdUnitDefaults(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdUnitDefaults holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One title row: poster, title, kind and year, and its genres joined by commas. */
    public final class AdUnitDefaults extends RecyclerView.ViewHolder {
        public final AdUnitConfig owner = AdUnitConfig.this;
        public final ImageView poster;
        public final TextView title;
        public final TextView info;
        public final TextView genres;

        AdUnitDefaults(View view) {
            super(view);
            poster = view.findViewById(R.id.result_poster);
            title = view.findViewById(R.id.result_title);
            info = view.findViewById(R.id.result_info);
            genres = view.findViewById(R.id.result_genres);
        }

        void bind(MediaItem item) {
            title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
            String kind = kindLabel(item.getType());
            String year = item.getYear();
            info.setText(year == null || year.isEmpty() ? kind : kind + " · " + year);
            List<String> names = new ArrayList<>();
            if (item.getGenres() != null) {
                for (Genre genre : item.getGenres()) {
                    names.add(genre.getName());
                }
            }
            genres.setText(TextUtils.join(", ", names));
            ImageUtils.loadImage(itemView.getContext(), poster,
                    item.getPosterPath() != null ? item.getPosterPath() : item.getPosterUrl());
            itemView.setOnClickListener(new TitleClickListener(itemView.getContext(), item));
        }

        private String kindLabel(String type) {
            if ("serie".equals(type)) return itemView.getContext().getString(R.string.search_type_serie);
            if ("anime".equals(type)) return itemView.getContext().getString(R.string.search_type_anime);
            return itemView.getContext().getString(R.string.search_type_movie);
        }
    }
}
