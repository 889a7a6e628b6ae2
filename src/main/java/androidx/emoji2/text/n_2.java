// The app's own outlined helper (shrinker-renamed); no library has this class.
package androidx.emoji2.text;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The follow-up a history row's delete dialog posts (kind 4, the row's holder): the screen the row is shown in is
 * recreated, so it loads the history again.
 */
public final class n_2 implements Runnable {
    public final Object holder;
    public final int kind;

    public n_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        Context context = ((RecyclerView.ViewHolder) holder).itemView.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).recreate();
        }
    }
}
