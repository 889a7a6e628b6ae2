/*
 * Binds a list of MediaItem rows into pinned cards, each with a title, an optional subtitle,
 * premium and featured badges, a star rating and a poster. The item's type string ("anime",
 * "serie" or anything else) picks each row's click and long-click listeners. Every listener gets
 * the holder and the item, so it can reach this adapter's context. Both items and context are
 * public fields that must be set before rows are bound.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.comments.ViewClickListener;
import app.databinding.PinnedItemBinding;
import app.ui.ImageUtils;
import app.ui.dialogs.ClickListener;
import media.MediaItem;

import java.util.List;

public final class PinnedItemAdapter extends RecyclerView.Adapter {
  /**
   * May be null, in which case getItemCount reports 0 and no rows are bound.
   */
  public List<MediaItem> items;
  public Context context;

  public final class PinnedViewHolder extends RecyclerView.ViewHolder {
    public final PinnedItemBinding binding;
    // Enclosing adapter, read by the item listeners.
    public final PinnedItemAdapter outer = PinnedItemAdapter.this;
    public final PinnedItemAdapter adapter = PinnedItemAdapter.this;

    public PinnedViewHolder(PinnedItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public static final int viewType = 0;
  }

  /**
   * viewType is ignored, so every row gets a PinnedViewHolder with the same card layout.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

    // attachToParent is false because the RecyclerView attaches the row view itself.
    PinnedItemBinding binding =
        PinnedItemBinding.inflate(layoutInflater, parent, false);
    PinnedViewHolder holder = new PinnedViewHolder(binding);
    return holder;
  }

  @Override
  public final int getItemCount() {
    return this.items != null ? this.items.size() : 0;
  }

  @Override
  public final void onBindViewHolder(
      RecyclerView.ViewHolder holder, int position) {
    PinnedViewHolder viewHolder = (PinnedViewHolder) holder;
    MediaItem items = this.items.get(position);
    PinnedItemBinding rawView = viewHolder.binding;

    // Only null hides the subtitle; an empty string still leaves it visible.
    if (items.getSubtitle() != null) {
      rawView.subtitle.setText(items.getSubtitle());
      rawView.subtitle.setVisibility(View.VISIBLE);
    } else {
      rawView.subtitle.setVisibility(View.GONE);
    }

    // Reset first because holders are recycled: without it a row could keep the featured badge of
    // the item bound before it. Only anime and serie items can turn it back on.
    rawView.featuredBadge.setVisibility(View.GONE);
    // getType() must not be null, or equals throws NullPointerException.
    if (items.getType().equals("anime")) {
      rawView.title.setText(items.getTitle());
      if (items.getFeatured() == 1) {
        rawView.featuredBadge.setVisibility(View.VISIBLE);
      }

      rawView.rootLayout.setOnLongClickListener(new MovieLongClickListener(viewHolder, items, 3));
      rawView.rootLayout.setOnClickListener(new ActionClickListener(4, viewHolder, items));
    } else if (items.getType().equals("serie")) {
      rawView.title.setText(items.getTitle());
      if (items.getFeatured() == 1) {
        rawView.featuredBadge.setVisibility(View.VISIBLE);
      }
      rawView.rootLayout.setOnLongClickListener(new SerieLongClickListener(viewHolder, items, 3));
      rawView.rootLayout.setOnClickListener(new ClickListener(9, viewHolder, items));
    } else {
      rawView.rootLayout.setOnLongClickListener(new ItemLongClickListener(viewHolder, items, 3));
      rawView.rootLayout.setOnClickListener(new ViewClickListener(6, viewHolder, items));
      rawView.title.setText(items.getTitle());
    }

    if (items.getPremium() == 1) {
      rawView.premiumBadge.setVisibility(View.VISIBLE);
    } else {
      rawView.premiumBadge.setVisibility(View.GONE);
    }
    // The stars show half the rating, so 7 becomes 3.5 stars, while the text shows the unhalved
    // value.
    rawView.ratingBar.setRating(items.getRating() / 2.0f);
    rawView.ratingText.setText(String.valueOf(items.getRating()));
    ImageUtils.loadImage(context, rawView.poster, items.getPosterPath());
  }
}
