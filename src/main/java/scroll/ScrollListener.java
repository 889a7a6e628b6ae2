package scroll;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.pelnovik.R;

/**
 * Scroll listener that fades a bar in as its screen scrolls. Kind 1 is the settings screen: the
 * first argument is the scrolling view, the second the toolbar, which turns opaque over the first
 * 256 pixels of scroll. Kind 0 (the movie details screen) changes nothing: no code of the first commit holds it.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public static final int FADE_DISTANCE = 256;

    public final Object source;
    public final Object target;
    public final int kind;

    public ScrollListener(Object source, Object target, int kind) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        if (kind == 1) {
            View scrolling = (View) source;
            View bar = (View) target;
            float shown = Math.min(1f, scrolling.getScrollY() / (float) FADE_DISTANCE);
            int color = ContextCompat.getColor(bar.getContext(), R.color.colorPrimary);
            bar.setBackgroundColor(ColorUtils.setAlphaComponent(color, Math.round(shown * 255)));
        }
    }
}
