package lists;

import app.library.FavoriteHelper;
import library.FavoriteCallback;

/** The answer to an entry deleted from the watching history from its sheet (as a removal from its card). */
public final class HistoryActionConsumer extends FavoriteCallback {
    public HistoryActionConsumer(FavoriteHelper.HistoryItemHandler holder) {
        super(holder);
    }
}
