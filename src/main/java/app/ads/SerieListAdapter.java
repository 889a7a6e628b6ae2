/*
 * Binds a list of titles to home cards, one card per entry. onCreateViewHolder fixes the adapter's
 * context from the first parent it sees. onBindViewHolder fills each card through DetailsLauncher,
 * then wires its click by the entry's type and its long press. Each holder keeps its binding and a
 * link back to this adapter.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HomeCardBinding;
import media.MediaItem;

/**
 * The home screen's series row: each series as a poster and its title; a tap opens its details screen. {@code items} and {@code activity} are set
 * by the screen before it notifies the adapter.
 */
public final class SerieListAdapter extends RecyclerView.Adapter<SerieListAdapter.SerieClickHandler> {
    public List<MediaItem> items;
    public FragmentActivity activity;
    public Context context;

    @Override
    public SerieClickHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set only once: the activity when given, else the first parent's context; a later change
        // to activity does not reach it.
        if (context == null) context = activity != null ? activity : parent.getContext();
        return new SerieClickHandler(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(SerieClickHandler holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so items is non-null here.
        MediaItem item = items.get(position);
        DetailsLauncher.showCard(context, holder.binding, item);
        // Each known type gets its own listener, built with the holder, the item and a number; an
        // entry of any other type gets no click listener here.
        if ("anime".equals(item.getType())) {
            holder.binding.getRoot().setOnClickListener(new app.ui.dialogs.ActionClickListener(5, holder, item));
        } else if ("movie".equals(item.getType())) {
            holder.binding.getRoot().setOnClickListener(new app.ui.dialogs.ActionClickListener2(3, holder, item));
        } else if ("serie".equals(item.getType())) {
            holder.binding.getRoot().setOnClickListener(new ClickDispatcher(2, holder, item));
        }
        holder.binding.getRoot().setOnLongClickListener(new ItemLongClickListener3(holder, item, 0));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the screen sets
        // items.
        return items == null ? 0 : items.size();
    }

    /** One series row. */
    public final class SerieClickHandler extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final HomeCardBinding binding;
        public final SerieListAdapter adapter = SerieListAdapter.this;
        public final SerieListAdapter outer = SerieListAdapter.this;

        SerieClickHandler(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SerieListAdapter getAdapter() {
            return adapter;
        }
    }
}
