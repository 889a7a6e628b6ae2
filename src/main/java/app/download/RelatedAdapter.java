/*
 * Shows related media items as rows with a title and a thumbnail, inflated from item_relateds
 * through data binding, and hands a tap on a row to ActionClickListener with the row's context and
 * item.
 */
package app.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ActionClickListener;
import app.databinding.ItemRelatedsBinding;
import media.MediaItem;
import app.ui.ImageUtils;

import com.pelnovik.R;

import java.util.List;

public final class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedViewHolder> {
    /**
     * Assigned directly by the owner with no refresh here, so rows change only after the owner
     * notifies the adapter; null means zero rows.
     */
    public List<MediaItem> items;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
    @Override
    public void onBindViewHolder(@NonNull RelatedViewHolder holder, int position) {
        MediaItem item = this.items.get(position);
        holder.bind(item);
    }

    @Override
    public RelatedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemRelatedsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_relateds, parent, false);
        return new RelatedViewHolder(binding);
    }


    public final class RelatedViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemRelatedsBinding binding;

        public RelatedViewHolder(ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MediaItem item){
            // The context comes from the row's own view, so the adapter keeps none of its own.
            Context context = binding.icon.getContext();
            String title = item.getTitle();
            binding.title.setText(title);
            binding.container.setOnClickListener(new ActionClickListener(6,context,item));


            // The thumbnail field is passed as a complete URL, with no base URL prefixed.
            ImageUtils.loadImageUrl(context, binding.icon , item.getThumbnailUrl());

        }
    }
}
