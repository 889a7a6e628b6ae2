package cast;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import app.cast.CastItem;
import app.ui.ImageUtils;
import app.ui.dialogs.ClickDispatcher;
import content.ContentAdapter;

/**
 * The "all casters" grid of the home screen: the casters a page at a time (name and photo, as the title grids show
 * a title), the next page loading as the grid scrolls; a tap opens the caster's details.
 */
public final class CastViewHolder extends ContentAdapter {
    public final Context context;
    /** The screen's listener for the casters it shows. */
    public final Object listener;
    private PagedList<?> casters;

    public CastViewHolder(Context context, Object listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Shows the pages of casters in place of the ones shown. */
    @Override
    @SuppressWarnings({"rawtypes", "NotifyDataSetChanged"})
    public void submitData(PagedList pages) {
        casters = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return casters == null ? 0 : casters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        casters.loadAround(position);
        CastItem caster = (CastItem) casters.get(position);
        // a placeholder of a page still loading shows nothing
        if (caster == null) {
            holder.binding.title.setText(null);
            holder.binding.poster.setImageDrawable(null);
            holder.binding.getRoot().setOnClickListener(null);
            return;
        }
        holder.binding.title.setText(caster.getName());
        ImageUtils.loadImage(context, holder.binding.poster, caster.getImagePath());
        holder.binding.getRoot().setOnClickListener(new ClickDispatcher(1, this, caster));
    }
}
