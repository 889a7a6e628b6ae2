// The app's own outlined helper (shrinker-renamed); no library has this class.
package androidx.compose.ui.platform;

/**
 * The follow-up a watch-history row's delete sheet posts (kind 4, the row's holder): the screen the row is shown in
 * is recreated, so it loads the history again (the same follow-up as androidx.emoji2.text.n_2 kind 4).
 */
public final class s_2 implements Runnable {
    public final Object holder;
    public final int kind;

    public s_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        new androidx.emoji2.text.n_2(holder, 4).run();
    }
}
