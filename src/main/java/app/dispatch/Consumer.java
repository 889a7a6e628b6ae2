package app.dispatch;

import app.handlers.DownloadItem;

import io.reactivex.rxjava3.functions.Function;

/**
 * The download list's mapping steps, one per kind. Kind 2 takes a key of the list's selection to the download
 * item it stands for (the keys are the items themselves), so the delete dialog can collect the chosen downloads.
 */
public final class Consumer implements Function<Object, Object> {
    public final int kind;

    public Consumer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // Kind 2 is the only one the app builds.
        return (DownloadItem) key;
    }
}
