/*
 * Shows a list of media items as poster cards in a RecyclerView. onCreateViewHolder inflates the
 * item layout into a MediaViewHolder that keeps its binding. onBindViewHolder fills that card from
 * the item at the given position and picks click and long-click listeners by the item's type
 * string. The public items and context fields are set from outside: getItemCount treats a null
 * list as empty, and binding uses context to load the poster.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.comments.ViewClickListener;
import app.databinding.ItemBinding;
import media.MediaItem;
import app.ui.ImageUtils;
import app.ui.dialogs.ClickListener;

import com.pelnovik.R;

import java.util.List;
import java.util.Locale;

public final class MediaListAdapter extends RecyclerView.Adapter {
    public List<MediaItem> items;
    public Context context;

    /**
     * Keeps the generated binding for one card so onBindViewHolder can reach its views directly.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public static final int defaultState = 0;
        /** The adapter the card belongs to. */
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final MediaListAdapter outer = MediaListAdapter.this;

        public final ItemBinding binding;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public int getItemCount() {
        // The field is read once into a local, and a null list reports zero items, so RecyclerView
        // asks for no bindings until items is set.
        List<MediaItem> items1 = this.items;

        if (items1 != null) {
            return items1.size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MediaViewHolder holder1 = (MediaListAdapter.MediaViewHolder) holder;
        MediaItem item;
        // Only right-to-left locales change the label background; in other locales the layout's
        // own background stays as it is.
        boolean rtl = ImageUtils.isRtl(Locale.getDefault());
        ItemBinding binding = holder1.binding;
        if (rtl) {
            binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        MediaListAdapter mediaListAdapter = MediaListAdapter.this;
        // RecyclerView passes a position from 0 to getItemCount minus one, so the list is non-null
        // here.
        item = mediaListAdapter.items.get(position);

        if (item.getSubtitle() != null) {
            binding.subtitle.setText(item.getSubtitle());
            binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            binding.subtitle.setVisibility(View.GONE);
        }

        // The new tag is hidden before the type checks because holders are reused; it shows again
        // only for serie and anime items whose new flag is 1.
        binding.newTag.setVisibility(View.GONE);
        final String currentCategory;
        // Types are matched by exact string, and each of movie, serie and anime sets the title and
        // its own pair of listeners.
        if ("movie".equals(currentCategory = item.getType())) {
            binding.container.setOnLongClickListener(new MovieLongClickListener(holder1, item, 1));
            ActionClickListener actionClickListener = new ActionClickListener(2, holder1, item);
            binding.container.setOnClickListener(actionClickListener);
            binding.titleText.setText(item.getTitle());
        } else if ("serie".equals(currentCategory)) {
            binding.titleText.setText(item.getTitle());
            SerieLongClickListener serieLongClickListener = new SerieLongClickListener(holder1, item, 1);
            View container = binding.container;
            container.setOnLongClickListener(serieLongClickListener);
            container.setOnClickListener(new ClickListener(7, holder1, item));
            if (item.getNewFlag() == 1) {
                binding.newTag.setVisibility(View.VISIBLE);
            }
        } else if ("anime".equals(currentCategory)) {
            binding.titleText.setText(item.getTitle());
            ItemLongClickListener itemLongClickListener = new ItemLongClickListener(holder1, item, 1);
            View container = binding.container;
            container.setOnLongClickListener(itemLongClickListener);
            container.setOnClickListener(new ViewClickListener(4, holder1, item));
            if (item.getNewFlag() == 1) {
                binding.newTag.setVisibility(View.VISIBLE);
            }
        }

        // Both states are set explicitly so that a recycled card does not keep the icon from an
        // earlier item.
        if (item.getWatchedFlag() == 1) {
            binding.watchedIcon.setVisibility(View.VISIBLE);
        } else {
            binding.watchedIcon.setVisibility(View.GONE);
        }

        // Halving maps the rating onto the bar: a rating of 7 gives 3.5 stars, while the text
        // beside it shows the unhalved value.
        binding.ratingBar.setRating(item.getRating() / 2.0f);
        String ratingText = String.valueOf(item.getRating());
        binding.ratingText.setText(ratingText);

        ImageUtils.loadImage(mediaListAdapter.context, binding.poster, item.getPosterPath());

        binding.label.setText(item.getLabel());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaListAdapter.MediaViewHolder(binding);
    }
}
