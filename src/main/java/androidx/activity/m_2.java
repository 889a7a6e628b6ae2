// The app's own outlined helper (shrinker-renamed); no library has this class.
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The follow-up a list row's remove dialog posts once a title was taken off the server (kind 8, a history row;
 * kind 9, a row of the user's list): the screen the row is shown in is recreated, so it loads the list again
 * without the title.
 */
public final class m_2 implements Runnable {
    public final Object holder;
    public final int kind;

    public m_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
            case 9: {
                // Both rows are RecyclerView holders; only their view is needed.
                Context context = ((RecyclerView.ViewHolder) holder).itemView.getContext();
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity && !((Activity) context).isFinishing()) {
                    ((Activity) context).recreate();
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
