/*
 * Shows cast members in a RecyclerView, one profile row per CastItem. The caller assigns items and
 * context directly, and a null items list yields zero rows. Each row is inflated from the
 * popular-casters layout. bindCaster then writes the name, loads the avatar through ImageUtils
 * with the adapter's context, and attaches a click listener built from the holder and the item.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.List;

import app.cast.CastItem;
import app.databinding.ProfileItemBinding;
import app.handlers.ActionClickListener;
import app.ui.ImageUtils;

public final class CasterAdapter extends RecyclerView.Adapter<CasterAdapter.CasterViewHolder> {
    public List<CastItem> items;
    public Context context;

    @NonNull
    @Override
    public CasterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ProfileItemBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_popular_casters,
                        parent,
                        false);

        return new CasterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CasterViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so items is non-null here.
        holder.bindCaster(items.get(position));
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public final class CasterViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * Gives code that receives this holder access to the enclosing adapter.
         */
        public final CasterAdapter outer = CasterAdapter.this;
        public final ProfileItemBinding binding;

        public CasterViewHolder(@NonNull ProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        void bindCaster(CastItem item) {
            binding.name.setText(item.getName());
            // Uses the adapter's context field, not the row view's own context.
            ImageUtils.loadImage(context, binding.avatar, item.getImageUrl());
            // Every bind installs a new listener for the current item, which replaces the one a
            // recycled row held for its previous item.
            binding.container.setOnClickListener(new ActionClickListener(5, CasterViewHolder.this, item));
        }
    }
}
