/*
 * Turns a list of download items into their id strings and asks the view model's DownloadManager
 * to remove them, passing along the stored forceRefresh flag.
 */
package app.handlers;

import java.util.List;

import app.dispatch.DownloadManager;
import app.handlers.DownloadItem;

public final class ForwardingConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final DownloadListFragment owner;
    public final boolean forceRefresh;

    @Override
    public final void accept(Object arg) {
        List downloads = (List)arg;
        DownloadViewModel viewModel = owner.viewModel;
        // The list must hold only DownloadItem objects, or toArray throws. An empty list still
        // leads to a call with an empty array.
        DownloadItem[] items = (DownloadItem[]) downloads.toArray(new DownloadItem[0]);
        DownloadManager downloadManager = viewModel.downloadManager;
        String[] ids = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            DownloadItem item = items[i];
            // A null item leaves a null slot: items [a, null, b] give ids [idA, null, idB].
            if (item != null) {
                ids[i] = item.id.toString();
            }
        }
        downloadManager.removeDownloads(ids, forceRefresh);
    }

    public ForwardingConsumer(DownloadListFragment downloadStateHolder, boolean z) {
        owner = downloadStateHolder;
        forceRefresh = z;
    }
}
