/*
 * Binds a paged list of media items into poster cards, each showing a poster, a type or genre
 * label, a title and an optional subtitle. Which fields fill the two labels depends on the
 * session's language mode. Cards animate in only the first time their position is reached, and a
 * scroll listener stops passing positions to the entrance animation as soon as the list is
 * scrolled. Row identity for paging updates comes from item ids, while content changes are
 * detected with equals.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.Iterator;

import app.ui.AnimationHelper;
import app.ui.ImageUtils;
import app.ui.dialogs.ClickDispatcher;
import genres.Genre;
import media.MediaItem;
import org.jetbrains.annotations.NotNull;
import androidx.paging.PagedListAdapter;
import session.UserSession;

/**
 * Raw adapter: getItem results are cast to MediaItem and holders to GenreViewHolder.
 */
public final class GenreAdapter extends PagedListAdapter {

    public final Context context;
    public final UserSession preferences;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on the first bind.
     */
    public int lastPosition;
    /**
     * Cleared by the scroll listener and never set back to true here, so positions are passed to
     * playEntrance only until the first scroll.
     */
    public boolean animate;
    public final int animationStyle;

    public GenreAdapter(@NotNull final Context context, @NotNull final UserSession preferences) {
        super(DIFF_CALLBACK);
        this.lastPosition = -1;
        this.animate = true;
        this.context = context;
        this.animationStyle = 2;
        this.preferences = preferences;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull final RecyclerView recyclerView) {
        // Any scroll state change, including the first drag, turns animate off for the rest of
        // this adapter's life.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull final RecyclerView recyclerView, int newState) {
                GenreAdapter.this.animate = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final GenreAdapter.GenreViewHolder viewHolder = (GenreAdapter.GenreViewHolder)holder;
        MediaItem item = (MediaItem)this.getItem(position);
        // A paged list can return null for a position not yet loaded; the card is then left as it
        // was.
        if (item == null) {
            return;
        }

        ImageUtils.loadImage(this.context, viewHolder.poster, item.getPosterUrl());

        // Only positions beyond lastPosition animate, so scrolling back up does not replay the
        // entrance: with lastPosition at 5, binding 3 does nothing here, while binding 6 animates
        // and moves lastPosition to 6. Once animate is false, -1 is passed instead of the
        // position.
        if (position > this.lastPosition) {
            AnimationHelper.playEntrance(viewHolder.itemView, this.animate ? position : -1, this.animationStyle);
            this.lastPosition = position;
        }

        // In language mode 1 the type label starts as the original title and is replaced by a
        // fixed word for the three known types; any other type keeps the original title.
        if (this.preferences.getSettings().getLanguageMode() == 1) {
            viewHolder.typeLabel.setText(item.getOriginalTitle());
            viewHolder.titleLabel.setText(item.getTitle());

            if ("anime".equals(item.getType())) {
                viewHolder.typeLabel.setText("انمي");
            } else if ("serie".equals(item.getType())) {
                viewHolder.typeLabel.setText("انمي");
            } else if ("movie".equals(item.getType())) {
                viewHolder.typeLabel.setText("فيلم");
            }
        } else {
            // Each genre overwrites the label, so the last genre's name is what shows; an empty
            // genre list leaves whatever text the recycled view already held.
            Iterator genres = item.getGenres().iterator();

            while (genres.hasNext()) {
                Genre genre = (Genre)genres.next();
                viewHolder.typeLabel.setText(genre.getName());
            }

            // Movies show the alternate title; types other than these three leave the title label
            // unchanged.
            if ("anime".equals(item.getType())) {
                viewHolder.titleLabel.setText(item.getTitle());
            } else if ("serie".equals(item.getType())) {
                viewHolder.titleLabel.setText(item.getTitle());
            } else if ("movie".equals(item.getType())) {
                viewHolder.titleLabel.setText(item.getAltTitle());
            }
        }

        // Visibility is set in both cases because a recycled holder may still carry the previous
        // item's state.
        if (item.getSubtitle() != null) {
            viewHolder.subtitle.setText(item.getSubtitle());
            viewHolder.subtitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subtitle.setVisibility(View.GONE);
        }

        viewHolder.root.setOnClickListener(new ClickDispatcher(3, this, item));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.item_genre, parent, false);
        return new GenreAdapter.GenreViewHolder(v);
    }

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            MediaItem oldMediaItem = (MediaItem)oldItem;
            MediaItem newMediaItem = (MediaItem)newItem;
            // Rows count as the same item when their ids are equal, letting the list animate moves
            // and updates instead of rebinding everything.
            return oldMediaItem.getId().equals(newMediaItem.getId());
        }

        @Override
        @SuppressLint({"DiffUtilEquals"})
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            MediaItem oldItem1 = (MediaItem)oldItem;
            MediaItem newItem1 = (MediaItem)newItem;
            return oldItem1.equals(newItem1);
        }
    };

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView poster;
        @NotNull
        public final TextView typeLabel;
        @NotNull
        public final TextView titleLabel;
        @NotNull
        public final TextView subtitle;
        @NotNull
        public final LinearLayout root;

        public GenreViewHolder(@NotNull final View v) {
            super(v);
            this.poster = (ImageView)v.findViewById(R.id.item_movie_image);
            this.root = (LinearLayout)v.findViewById(R.id.rootLayout);
            TextView genresView = (TextView)v.findViewById(R.id.mgenres);
            this.subtitle = (TextView)v.findViewById(R.id.substitle);
            this.typeLabel = (TextView)v.findViewById(R.id.type);
            this.titleLabel = (TextView)v.findViewById(R.id.movietitle);
        }
    }
}
