package app.search;

import android.content.Context;

import app.listeners2.AddDownloadDialog;
import media.MediaItem;

/** The callbacks a search result hands to its link dialogs. */
public final class SearchCallbacks {

    private SearchCallbacks() {
    }

    /** The search screen a result row belongs to; where a picked link of the row ends. */
    public static final class SearchOwner {
        public final Context context;

        public SearchOwner(Context context) {
            this.context = context;
        }

        /** Offers {@code url}, the link picked for {@code item}, for download ({@code sourceUrl}: the page it came from). */
        public void addToDownloads(MediaItem item, String url, String sourceUrl) {
            AddDownloadDialog.offer(context, url, item.getId(), item.getTitle(), item.getPosterPath(), null);
        }

        /** A row's link dialog callback; {@code handler} is its search screen. */
        public final class Handler {
            public final SearchOwner handler = SearchOwner.this;
        }
    }
}
