/*
 * Fades the details toolbar in as the scroll view moves, and shows the item's name in the toolbar
 * once it has scrolled far enough.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem;

public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final MediaItem item;

    public ScrollTitleListener(SerieDetailsActivity activity, MediaItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onScrollChanged() {
        SerieDetailsActivity activity = this.activity;
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        // Below 256 px the alpha scales with the offset. The base alpha is 230, so scrollY 128
        // gives 128*230/256 = 115 and scrollY 0 gives a fully transparent toolbar. From 256 on,
        // the full colour is used and the title appears.
        if (scrollY < 256) {
            // fade the toolbar background in with the scroll offset
            color = (scrollY * Color.alpha(color) / 256) << 24 | (color & 0xffffff);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(this.item.getName());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
