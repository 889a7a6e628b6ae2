/*
 * Supplies a RecyclerView with one card per MediaItem in the public items list, with the public
 * context field passed to poster loading. onCreateViewHolder wraps an ItemBinding in a
 * RatedItemViewHolder, and onBindViewHolder hands the item at each position to bindItem. bindItem
 * fills the subtitle, badge, description, rating, poster and year text, and attaches a click
 * handler built from the holder and the item. Both fields are set from outside, and a null items
 * list counts as empty.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.List;
import java.util.Locale;

import app.databinding.ItemBinding;
import app.ui.ImageUtils;
import app.ui.dialogs.ClickHandler;
import media.MediaItem;

public final class RatedItemAdapter extends RecyclerView.Adapter<RatedItemAdapter.RatedItemViewHolder> {
    public List<MediaItem> items;
    public Context context;

    @NonNull
    @Override
    public RatedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent
        );

        return new RatedItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RatedItemViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    /**
     * A null list yields zero, so RecyclerView asks for no binding and items.get is not reached
     * before a list is assigned.
     */
    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public final class RatedItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemBinding binding;
        public static final int VIEW_TYPE = 0;
        /** The adapter the card belongs to. */
        public final RatedItemAdapter parent = RatedItemAdapter.this;

        public RatedItemViewHolder(@NonNull ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(MediaItem item) {

            if (ImageUtils.isRtl(Locale.getDefault())) {
                binding.titleView.setBackgroundResource(R.drawable.bg_label_rtl);
            }

            // Each branch sets visibility both ways because holders are recycled; without the
            // else, a row that once showed a subtitle would keep it visible for an item that has
            // none.
            if (item.getSubtitle() != null) {
                binding.subtitleView.setVisibility(View.VISIBLE);
                binding.subtitleView.setText(item.getSubtitle());
            } else {
                binding.subtitleView.setVisibility(View.GONE);
            }

            if (item.getStatus() == 1) {
                binding.badgeView.setVisibility(View.VISIBLE);
            } else {
                binding.badgeView.setVisibility(View.GONE);
            }

            binding.descriptionView.setText(item.getDescription());

            if (item.getStatus() == 1) {
                binding.badgeView.setVisibility(View.VISIBLE);
            } else {
                binding.badgeView.setVisibility(View.GONE);
            }

            binding.containerView.setOnClickListener(new ClickHandler(7, RatedItemViewHolder.this, item));
            // The bar gets half the rating while the text shows the raw value, so a rating of 8
            // fills 4 stars next to the text 8.
            binding.ratingBar.setRating(item.getRating() / 2.0F);
            binding.ratingText.setText(String.valueOf(item.getRating()));

            ImageUtils.loadImage(context, binding.posterView, item.getPosterPath());

            binding.titleView.setText(item.getYear());
        }
    }
}
