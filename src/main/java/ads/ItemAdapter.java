/*
 * RecyclerView adapter over a list of subtitle items that creates one row from RowSubtitleBinding
 * for each entry. Rows are inflated but receive no item data when bound.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.RowSubtitleBinding;
import app.data.subtitles.SubtitleItem;

public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    public Context context;
    /**
     * This list may be null; getItemCount treats null as empty, so an adapter with no list shows
     * zero rows.
     */
    public List<SubtitleItem> items;

    /**
     * Holds only the binding's root view as itemView; the binding object itself is not kept.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(RowSubtitleBinding binding) {
            super(binding.getRoot());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<SubtitleItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        // Rows show no per-item data.
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater comes from the parent's context, so each row uses the RecyclerView's theme.
        // A new binding is built every time RecyclerView asks for a holder.
        return new ItemViewHolder(RowSubtitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
