/*
 * Shows a list of Genre items as cards in a RecyclerView. Each row is inflated from
 * row_discover_style through data binding, gets the genre name as its title and a Glide-loaded
 * image, and its card gets an ActionClickListener that carries the holder and the genre. The
 * caller must assign context and items before rows bind. Until items is set, the adapter reports
 * no rows.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.GenreAdapter;
import app.cards.CardStyles;
import app.databinding.CardItemBinding2;
import app.handlers.ActionClickListener;
import genres.Genre;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import data.ApiRepository;
import com.bumptech.glide.Glide;

import com.pelnovik.R;

import java.util.List;

public final class DiscoverAdapter extends RecyclerView.Adapter {

    public final ApiRepository imageLoader;

    public final GenreAdapter imageOptions;

    /**
     * Must be set before any row binds, because onBindViewHolder passes it to Glide.with and
     * nothing in this class assigns it.
     */
    public Context context;

    public final MutableLiveData<String> liveTitle = new MutableLiveData<>();
    /** The id of the genre whose titles a tapped card lists (see {@link DiscoverTransform}). */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    /**
     * Row positions index straight into this list, so its size is the row count that getItemCount
     * reports.
     */
    public List<Genre> items;

    public final class DiscoverViewHolder extends RecyclerView.ViewHolder {
        /**
         * The adapter does not override getItemViewType, so every row gets RecyclerView's default
         * type 0, which matches this constant.
         */
        public static final int VIEW_TYPE = 0;
        /** The adapter the card belongs to. */
        public final DiscoverAdapter outer = DiscoverAdapter.this;
        /**
         * Built once per holder and reused for whichever genre the recycled row shows next.
         */
        public final CardStyles.CardStyle cardStyle;
        public final CardItemBinding2 binding;

        public DiscoverViewHolder(CardItemBinding2 binding) {
            super(binding.getRoot());
            CardStyles.CardStyle.Builder cardStyleBuilder = new CardStyles.CardStyle.Builder();
            cardStyleBuilder.enabled = true;
            cardStyleBuilder.setSize(12);
            // Height and width are also assigned directly, so the built style is 12 by 12 whatever
            // setSize stores.
            cardStyleBuilder.height = cardStyleBuilder.width = 12 ;
            this.cardStyle = cardStyleBuilder.build();
            this.binding = binding;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        CardItemBinding2 itemBinding = DataBindingUtil.inflate(inflater,R.layout.row_discover_style,parent,false,null);
        return new DiscoverViewHolder(itemBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DiscoverViewHolder discoverViewHolder = (DiscoverViewHolder)holder;
        // Never reached with a null list, since getItemCount returns 0 then and no position is
        // bound.
        final Genre genre = items.get(position);

        CardItemBinding2 binding = discoverViewHolder.binding;

        binding.title.setText(genre.getName());
        // The placeholder shows until the bitmap arrives and fills the recycled icon in the
        // meantime, and AUTOMATIC lets Glide choose what to keep in the disk cache.
        Glide.with(context)
                .asBitmap()
                .load(genre.getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.discover_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.icon);
        // A new listener is made on every bind, so a recycled card always carries the genre now at
        // this position, together with action code 11.
        binding.card.setOnClickListener(new ActionClickListener(11,discoverViewHolder,genre));
    }
    @Override
    public final int getItemCount() {
        if (this.items != null){
            return this.items.size();
        }
        return  0;
    }


    public DiscoverAdapter(ApiRepository imageLoader, GenreAdapter imageOptions) {
        new MutableLiveData<>();
        this.imageLoader = imageLoader;
        this.imageOptions = imageOptions;
    }
}
