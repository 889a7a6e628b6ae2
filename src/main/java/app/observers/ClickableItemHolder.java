package app.observers;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBinding;

/** A list row whose taps all go through its action button (the row forwards its own taps to it). */
public final class ClickableItemHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public ClickableItemHolder(ListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
