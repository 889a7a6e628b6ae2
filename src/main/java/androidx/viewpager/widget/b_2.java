package androidx.viewpager.widget;

import cast.CastQueueManager;

/**
 * The app's outlined queue lookup (a shrinker outline, not part of ViewPager): the cast queue menus
 * get the item id {@code step} places after a position with {@code b_2.c(position, 1, queue)}.
 */
public final class b_2 {

    private b_2() {
    }

    /** Returns the queue item id at {@code position + step}. */
    public static int c(int position, int step, CastQueueManager queue) {
        return queue.getItemIdAt(position + step);
    }
}
