package content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.ads.DetailsLauncher;
import app.databinding.HomeCardBinding;
import media.MediaItem;
import paging.ContentDiffer;

/**
 * A paged grid or list of titles (a genre's titles, a list's pages): each title as its poster and name, loaded a
 * page at a time as the list scrolls; a tap opens the title's details screen.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.CardHolder> {
    /** Two titles are the same title when their ids (and types) are the same. */
    public static final DiffUtil.ItemCallback<MediaItem> SAME_TITLE = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem a, @NonNull MediaItem b) {
            return Objects.equals(a.getId(), b.getId()) && Objects.equals(a.getType(), b.getType());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem a, @NonNull MediaItem b) {
            return Objects.equals(a.getTitle(), b.getTitle()) && Objects.equals(a.getPosterPath(), b.getPosterPath());
        }
    };

    /** Diffs each new page list against the one shown and tells this adapter what changed. */
    public final ContentDiffer<MediaItem> differ = new ContentDiffer<>(this, SAME_TITLE);

    public ContentAdapter() {
    }

    /** Shows the pages of {@code titles} in place of the ones shown (null empties the list). */
    public void submitList(PagedList<MediaItem> titles) {
        differ.submitList(titles);
    }

    /** The list shown. */
    public PagedList<MediaItem> getCurrentList() {
        return differ.getCurrentList();
    }

    /** The title at a position; asks for its page to load when it is not loaded yet (null then). */
    public MediaItem getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public int getItemCount() {
        return differ.getItemCount();
    }

    /** Shows the pages of {@code titles} in place of the ones shown. */
    public void submitData(PagedList<MediaItem> titles) {
        submitList(titles);
    }

    /** As {@link #submitData}: a category's titles handed to the category row's grid. */
    public void setContent(PagedList<MediaItem> titles) {
        submitList(titles);
    }

    /** As {@link #submitData}. */
    public void setResult(PagedList<MediaItem> titles) {
        submitList(titles);
    }

    /** As {@link #submitData}: a search's results. */
    public void submitResult(PagedList<MediaItem> titles) {
        submitList(titles);
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        MediaItem item = getItem(position);
        // a placeholder of a page still loading shows nothing
        if (item == null) {
            holder.binding.title.setText(null);
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        Context context = holder.itemView.getContext();
        DetailsLauncher.showCard(context, holder.binding, item);
    }

    /** One title of the grid. */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;

        public CardHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
