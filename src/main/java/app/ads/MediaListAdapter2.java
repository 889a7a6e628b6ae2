/*
 * Binds a list of media items into cards through view binding: subtitle, new and favorite badges,
 * title, a star rating, poster and original-title label. Both items and context are public fields
 * set from outside, and a null list shows no rows. Long clicks go to an ItemLongClickListener4 of
 * kind 1 and clicks to a ClickHandler of kind 5, each built on every bind with the holder and
 * item.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.List;
import java.util.Locale;

import app.databinding.ItemBinding;
import app.ui.ImageUtils;
import app.ui.dialogs.ClickHandler;
import media.MediaItem;

public final class MediaListAdapter2 extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is never reached for a null
     * list.
     */
    public List<MediaItem> items;

    /**
     * Used only for poster loading; holders are inflated with the parent view's context instead.
     */
    public Context context;

    @Override
    public final int getItemCount() {
        List<MediaItem> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaListAdapter2.ItemViewHolder item = (MediaListAdapter2.ItemViewHolder) viewHolder;
        // Applied only for right-to-left locales; otherwise the layout's own label background
        // stays.
        if (ImageUtils.isRtl(Locale.getDefault())) {
            item.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        final MediaItem data = (MediaItem) this.items.get(position);

        if (data.getSubtitle() != null) {
            item.binding.subtitle.setText(data.getSubtitle());
            item.binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            item.binding.subtitle.setVisibility(View.GONE);
        }

        // Only a value of exactly 1 shows the badge; any other value hides it.
        if (data.getNewFlag() == 1) {
            item.binding.newBadge.setVisibility(View.VISIBLE);
        } else {
            item.binding.newBadge.setVisibility(View.GONE);
        }

        if (data.getFavoriteFlag() == 1) {
            item.binding.favoriteBadge.setVisibility(View.VISIBLE);
        } else {
            item.binding.favoriteBadge.setVisibility(View.GONE);
        }

        item.binding.title.setText(data.getTitle());
        item.binding.itemRoot.setOnLongClickListener(new ItemLongClickListener4(item, data, 1));
        item.binding.itemRoot.setOnClickListener(new ClickHandler(5, item, data));
        if (data.getFavoriteFlag() == 1) {
            item.binding.favoriteBadge.setVisibility(View.VISIBLE);
        } else {
            item.binding.favoriteBadge.setVisibility(View.GONE);
        }

        // The bar shows half the rating while the text shows it unhalved: a rating of 7 gives 3.5
        // stars next to the raw value.
        float ratingValue = data.getRating() / 2.0F;
        item.binding.ratingBar.setRating(ratingValue);

        String ratingText = String.valueOf(data.getRating());
        item.binding.ratingText.setText(ratingText);

        ImageUtils.loadPoster(context, item.binding.poster,
                data.getPosterUrl());

        item.binding.label.setText(data.getOriginalTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return (new MediaListAdapter2.ItemViewHolder(ItemBinding.inflate(inflater, viewGroup)));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /** The adapter the card belongs to. */
        public final MediaListAdapter2 parent = MediaListAdapter2.this;

        public final ItemBinding binding;

        public ItemViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
