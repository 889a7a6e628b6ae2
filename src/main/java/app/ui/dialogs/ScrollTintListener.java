/*
 * Fades in the toolbar background of the details screen as its scroll view moves down, and shows
 * the item's name as the toolbar title once the scroll reaches 256 pixels. On each scroll change
 * it reads the position and recomputes the color from scratch.
 */
package app.ui.dialogs;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pelnovik.ui.animes.AnimeDetailsActivity;

import media.MediaItem;

public final class ScrollTintListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final MediaItem item;

    @Override
    public final void onScrollChanged() {
        int scrollY = this.activity.binding.scrollView.getScrollY();
        // The full color, near-black with alpha 0xE6, is used unchanged at a scroll of 256 and
        // beyond.
        int color = Color.parseColor("#E6070707");
        // Below 256 the mask 16777215 (0xFFFFFF) keeps the RGB part and only the alpha is
        // replaced, while the title is cleared and hidden.
        if (scrollY < 256) {
            // The alpha is scaled with scrollY, so it rises evenly. A scrollY of 0 gives 0, 128
            // gives 0x73 and 255 gives 0xE5.
            color = (scrollY * Color.alpha(color) / 256) << 24 | (color & 16777215);
            this.activity.binding.toolbarTitle.setText("");
            this.activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            // At 256 or more the title shows the item's name and stays visible as scrolling goes
            // on.
            this.activity.binding.toolbarTitle.setText(item.getName());
            this.activity.binding.toolbarTitle.setVisibility(View.VISIBLE);

        }
        // The background is set on every scroll change, whichever branch ran.
        this.activity.binding.toolbar.setBackgroundColor(color);
    }

    public ScrollTintListener(AnimeDetailsActivity activity, MediaItem item) {
        this.activity = activity;
        this.item = item;
    }
}
