package com.pelnovik.ui.player.adapters;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one of the player's choice panels (its links, its subtitles): one line of text a choice, the chosen
 * one in the accent colour; a tap hands the choice's position to the listener.
 */
public class StreamChoiceAdapter extends RecyclerView.Adapter<StreamChoiceAdapter.RowHolder> {

    /** What a tap on a row does. */
    public interface ChoiceListener {
        void onChoice(int position);
    }

    private final ChoiceListener listener;
    private final List<String> labels = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    private int chosen = -1;

    public StreamChoiceAdapter(ChoiceListener listener) {
        this.listener = listener;
    }

    public void setLabels(List<String> newLabels, int chosenPosition) {
        labels.clear();
        labels.addAll(newLabels);
        chosen = chosenPosition;
        notifyDataSetChanged();
    }

    public void setChosen(int position) {
        chosen = position;
        notifyDataSetChanged();
    }

    /**
     * Shows a page of titles (the player's lists of titles by genre), one row a title by its name, none chosen; a
     * null page shows nothing.
     */
    public void submitList(PagedList<?> page) {
        List<String> names = new ArrayList<>();
        items.clear();
        if (page != null) {
            for (Object item : page) {
                items.add(item);
                names.add(nameOf(item));
            }
        }
        setLabels(names, -1);
    }

    /** The title at {@code position} of the page last submitted, or null when labels were set directly. */
    public Object getItem(int position) {
        return position < items.size() ? items.get(position) : null;
    }

    private static String nameOf(Object item) {
        if (item instanceof media.MediaItem) {
            media.MediaItem media = (media.MediaItem) item;
            return media.getTitle() != null ? media.getTitle() : media.getName();
        }
        return String.valueOf(item);
    }

    public String getLabel(int position) {
        return labels.get(position);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics()));
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setClickable(true);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.text.setText(labels.get(position));
        holder.text.setTextColor(position == chosen ? Color.parseColor("#FFC107") : Color.WHITE);
        holder.text.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) listener.onChoice(at);
        });
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
