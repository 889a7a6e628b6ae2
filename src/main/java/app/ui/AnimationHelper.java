package app.ui;

import android.view.View;

/**
 * Entrance animations for list rows. A row given its position starts a little after the rows above
 * it (a stagger of 50 ms a row, at most 500 ms); position -1 starts at once.
 */
public final class AnimationHelper {
    /** Fades the row in. */
    public static final int FADE_IN = 1;
    /** Fades the row in while it slides up into place. */
    public static final int SLIDE_UP = 2;

    private AnimationHelper() {
    }

    /** Plays {@code style}'s entrance on {@code view}; other styles fade in from a smaller size. */
    public static void playEntrance(View view, int position, int style) {
        long delay = position < 0 ? 0 : Math.min(position * 50L, 500L);
        view.animate().cancel();
        view.setAlpha(0f);
        if (style == SLIDE_UP) {
            view.setTranslationY(view.getResources().getDisplayMetrics().density * 40);
        } else if (style != FADE_IN) {
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);
        }
        view.animate().alpha(1f).translationY(0f).scaleX(1f).scaleY(1f)
                .setStartDelay(delay).setDuration(300).start();
    }
}
