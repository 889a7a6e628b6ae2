package app.ui.home;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.facebook.login.widget.ToolTipPopup;

/**
 * kind selects the behaviour and target must be of the matching type or the cast throws. 0 expects
 * a HomeFragment2; any other value expects a ToolTipPopup.
 */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onScrollChanged() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                        {
                            HomeFragment2 f = (HomeFragment2) target;
                            int scrollY = f.binding.scrollView.getScrollY();
                            // The alpha is scaled with the scroll offset, so opacity ramps
                            // smoothly. From 256 on it stays at 0xE6.
                            int color2 = Color.parseColor("#E6070707");
                            // within the first 256px the alpha byte is scaled by the scroll offset
                            int colorWithAlpha = scrollY < 256
                                    ? (scrollY * Color.alpha(color2) / 256) << 24 | (color2 & 0xFFFFFF)
                                    : color2;
                            f.binding.toolbarLayout.container.setBackgroundColor(colorWithAlpha);
                        }
                        break;
            default:
                ToolTipPopup.a((ToolTipPopup) target);
                break;
        }
    }

    public ScrollChangeListener(Object target, int kind) { this.kind = kind; this.target = target; }
}
