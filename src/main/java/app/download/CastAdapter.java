/*
 * Shows a list of cast members as rows with an image and a name, inflated from list_item_cast
 * through data binding. A caller hands over the list with any of the three setters, each of which
 * replaces the whole list and redraws. The flag fixed at construction decides per row whether the
 * image is loaded from a plain path with tap and long-press handlers, or from the session's image
 * base URL with no handlers.
 */
package app.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ItemLongClickListener5;
import app.cast.CastItem;
import app.databinding.ListItemCastBinding;
import session.UserSession;
import app.ui.ImageUtils;
import app.ui.dialogs.ClickHandler;

import com.pelnovik.R;

import java.util.List;

public final class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {
    public final UserSession session;
    public final Context context;
    public final boolean clickable;
    /**
     * Null until a setter runs; getItemCount then reports zero, so no row is bound against a
     * missing list.
     */
    public List<CastItem> casts;
    public CastAdapter(UserSession session, Context context, boolean clickable)
    {
        this.session = session;
        this.context = context;
        this.clickable = clickable;
    }

    
    /**
     * Replaces rather than merges: the old list is dropped and every row is rebound, so an empty
     * list clears the view and so does null.
     */
    public final void setCasts(List<CastItem> casts){
        this.casts = casts;
        notifyDataSetChanged();
    }

    /** As {@link #setCasts}: the cast of the title a details screen shows. */
    public final void addCasts(List<CastItem> casts) {
        setCasts(casts);
    }

    /** As {@link #setCasts}. */
    public final void setCast(List<CastItem> casts) {
        setCasts(casts);
    }

    @Override
    public int getItemCount() {
        return casts != null ? casts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {
        CastItem item = casts.get(position);
        holder.bind(item);
    }

    @Override
    public CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemCastBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_cast, parent, false);
        return new CastViewHolder(binding);
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final CastAdapter adapter = CastAdapter.this;
        public final CastAdapter parent = CastAdapter.this;
        public final ListItemCastBinding binding;

        public CastViewHolder(ListItemCastBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bind(CastItem item){
            // Clickable rows pass the raw image path to loadImage and wire both handlers to this
            // holder and item. Other rows build the full URL by plain concatenation of the
            // settings' base URL and the path, with no separator added, and get no handlers.
            if(clickable) {
                ImageUtils.loadImage(context, binding.icon, item.getImagePath());
                binding.name.setText(item.getName());
                binding.container.setOnClickListener(new ClickHandler(8, this, item));
                binding.container.setOnLongClickListener(new ItemLongClickListener5(this, item, 2));
            }
            else {
                ImageUtils.loadImageUrl(context, binding.icon, session.getSettings().getImageBaseUrl() + item.getImagePath());
                binding.name.setText(item.getName());
            }
        }
    }

    /** A details screen's cast row ({@code host}), its people clickable. */
    public CastAdapter(Context context, Context host, UserSession session) {
        this(session, host, true);
    }
}
