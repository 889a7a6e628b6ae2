package app.callbacks;

import android.widget.Toast;

import me.drakeet.support.toast.BadTokenListener;

/**
 * What the "subscription has ended" notices do when ToastCompat caught the window's bad token (Android 7.1.1 drops
 * a toast whose window went away): the notice is only logged; kind names the screen that showed it.
 */
public final class SimpleCallback implements BadTokenListener {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
        timber.log.Timber.e("Toast of screen %d not shown: its window is gone", kind);
    }
}
