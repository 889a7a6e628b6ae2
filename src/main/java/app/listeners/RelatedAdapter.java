/*
 * RecyclerView adapter that shows a list of media items, each as a title and a poster image. Each
 * row gets a ClickDispatcher built with its item and context. The items list is a public field set
 * from outside, and while it is null the list shows no rows.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ClickDispatcher;
import app.databinding.ItemHeaderBinding;

import com.pelnovik.R;

import java.util.List;

import media.MediaItem;
import app.ui.ImageUtils;

public final class RelatedAdapter extends RecyclerView.Adapter {
    public List<MediaItem> items;

    @Override
    public final int getItemCount() {
        List<MediaItem> items = this.items;
        // A null list counts as empty, so the adapter can be attached before items are assigned.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelatedViewHolder viewHolder = (RelatedViewHolder) holder;
        // Reads through the holder's outer-adapter reference, which is this same adapter. Position
        // must therefore be valid for items at bind time.
        MediaItem item = viewHolder.this$0.items.get(position);
        ItemHeaderBinding binding = viewHolder.binding;
        Context context = binding.icon.getContext();
        String name = item.getName();
        binding.title.setText(name);
        ClickDispatcher dispatcher = new ClickDispatcher(11, item, context);
        binding.container.setOnClickListener(dispatcher);
        ImageUtils.loadImage(context, binding.icon, item.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemHeaderBinding binding = (ItemHeaderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_relateds, parent, false);
        return new RelatedViewHolder(binding);
    }

    public final class RelatedViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemHeaderBinding binding;
        /**
         * Points back to the enclosing adapter instance that created this holder.
         */
        public final RelatedAdapter this$0 = RelatedAdapter.this;

        public RelatedViewHolder(ItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
