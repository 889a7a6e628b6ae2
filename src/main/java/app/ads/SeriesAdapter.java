/*
 * Binds a plain list of series cards. Each card shows a title, an optional subtitle, a premium
 * badge, a new-episode label, a rating, a poster and a release date, and a tap on it is handled by
 * SeriesClickListener. items and context are public fields with no constructor to set them, so
 * callers assign them; the poster load passes context along.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import dialogs.SeriesClickListener;
import media.MediaItem;
import app.ui.ImageUtils;

import java.util.List;

final public class SeriesAdapter extends RecyclerView.Adapter {
    /**
     * A null list shows as empty, because getItemCount returns 0 for it.
     */
    public List<MediaItem> items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new SeriesViewHolder(ItemBinding.inflate(layoutInflater, parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SeriesViewHolder seriesViewHolder = (SeriesViewHolder) viewHolder;
        MediaItem item = items.get(i);
        // A null subtitle hides the view, so a reused card does not show an earlier item's text.
        if (item.getSubtitle() != null) {
            ItemBinding cardBinding = seriesViewHolder.binding;
            cardBinding.subtitleText.setText(item.getSubtitle());
            cardBinding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            ItemBinding cardBinding2 = seriesViewHolder.binding;
             cardBinding2.subtitleText.setVisibility(View.GONE);
        }
        ItemBinding cardBinding3 = seriesViewHolder.binding;
        cardBinding3.titleText.setText(item.getName());
        // Only a premium value of 1 shows the badge; every other value hides it.
        if (item.getPremium() == 1) {
            seriesViewHolder.binding.badgeView.setVisibility(View.VISIBLE);
        } else {
            seriesViewHolder.binding.badgeView.setVisibility(View.GONE);
        }
        if (item.getNewEpisode() == 1) {
            seriesViewHolder.binding.labelView.setVisibility(View.VISIBLE);
        } else {
            seriesViewHolder.binding.labelView.setVisibility(View.GONE);
        }
        ItemBinding cardBinding4 = seriesViewHolder.binding;
        cardBinding4.titleText.setText(item.getName());
        seriesViewHolder.binding.rootLayout.setOnClickListener(new SeriesClickListener(2, seriesViewHolder, item));
        if (item.getNewEpisode() == 1) {
            ItemBinding cardBinding5 = seriesViewHolder.binding;
            cardBinding5.labelView.setVisibility(View.VISIBLE);
        } else {
            ItemBinding cardBinding6 = seriesViewHolder.binding;
            cardBinding6.labelView.setVisibility(View.GONE);
        }
        // The vote average is halved for the bar, e.g. 8.4 gives 4.2, while the text shows the raw
        // 8.4.
        float rate = item.getVoteAverage() / 2.0f;
        seriesViewHolder.binding.ratingBar.setRating(rate);
        String rated = String.valueOf(item.getVoteAverage());
        seriesViewHolder.binding.ratingText.setText(rated);
        // The poster is loaded with the adapter's context field.
        ImageUtils.loadImage(context, seriesViewHolder.binding.posterImage, item.getPosterPath());
        seriesViewHolder.binding.infoText.setText(item.getReleaseDate());
    }




    @Override
    public final int getItemCount() {
        // The list is empty while items has never been set.
        List<MediaItem> list = items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Keeps the inflated card binding, whose views the adapter rewrites on every bind.
     */
    final public class SeriesViewHolder extends RecyclerView.ViewHolder {

        public final ItemBinding binding;
        public static final int viewType = 0;
        /** The adapter the card belongs to. */
        public final SeriesAdapter adapter = SeriesAdapter.this;

        public SeriesViewHolder(ItemBinding cardBinding) {
            super(cardBinding.getRoot());
            this.binding = cardBinding;

        }

    }
}
