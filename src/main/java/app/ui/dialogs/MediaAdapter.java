/*
 * A RecyclerView adapter that binds each MediaItem in items to an inflated card. The subtitle and
 * featured badge appear only when set, and name, overview, rating and poster are filled on every
 * bind. A tap goes to an ActionClickListener with code 6 wrapping a MediaNavigator. context must
 * be assigned before binding, because the click handler and the image loader read it.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.extractor.Downloader;
import app.observers.MediaNavigator;
import media.MediaItem;
import session.UserSession;
import app.ui.ImageUtils;

import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {

    /**
     * Cards in display order; a null list counts as empty.
     */
    public List<MediaItem> items;
    public Context context;
    /** The session a card's play and cast actions read (the user and the settings). */
    public UserSession userSession;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MediaViewHolder holder = (MediaViewHolder) viewHolder;
        final MediaItem movie = this.items.get(position);
        // Views are recycled, so both branches set visibility. Without the GONE branch, a card
        // with no subtitle could keep the subtitle shown for an earlier item.
        if (movie.getSubtitle() != null) {
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
            holder.binding.subtitleText.setText(movie.getSubtitle());
        } else {
            holder.binding.subtitleText.setVisibility(View.GONE);
        }
        holder.binding.nameText.setText(movie.getName());
        // Only a featured value of exactly 1 shows the badge.
        if (movie.getFeatured() == 1) {
            holder.binding.featuredBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.featuredBadge.setVisibility(View.GONE);
        }
        holder.binding.itemLayout.setOnClickListener(new ActionClickListener(6, new MediaNavigator(context), movie));

        // The bar gets half the rating, so a rating of 7 fills 3.5 stars while the text shows the
        // unhalved value.
        final float rating = movie.getRating() / 2.0F;
        holder.binding.ratingBar.setRating(rating);
        holder.binding.ratingText.setText(String.valueOf(movie.getRating()));
        ImageUtils.loadImage(context, holder.binding.posterImage, movie.getImageUrl());
        holder.binding.overviewText.setText(movie.getOverview());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so nothing is bound until a list is assigned.
        return this.items != null ? this.items.size() : 0;
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;
        public static final int type = 0;
        public static final int VIEW_TYPE = 0;
        /** The adapter the card belongs to. */
        public final MediaAdapter this$0 = MediaAdapter.this;

        /** A quality picked for this card, played in an external player. */
        public final class PlayerCallback implements Downloader.Callback {
            public final MediaViewHolder this$1 = MediaViewHolder.this;
        }

        /** The quality list of one of this card's servers. */
        public final class ServerDialogCallback implements Downloader.Callback {
            public final MediaViewHolder this$1 = MediaViewHolder.this;
        }

        /** A quality picked for this card, played in the embedded player. */
        public final class SourceCallback implements Downloader.Callback {
            public final MediaViewHolder val$holder = MediaViewHolder.this;
        }

        public MediaViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
