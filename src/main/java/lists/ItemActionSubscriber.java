package lists;

import app.playback.ItemActionHelper;
import io.reactivex.rxjava3.functions.Action;
import media.MediaRecord;
import models.Episode;

/**
 * The episode menu's background work on the device's lists; kind 2 ("delete from history") takes the episode's row
 * out of the local watch history (rows are matched by id). Run off the main thread (Completable.fromAction).
 */
public final class ItemActionSubscriber implements Action {
    public final int kind;
    public final ItemActionHelper.Handler handler;
    public final Episode episode;

    public ItemActionSubscriber(int kind, ItemActionHelper.Handler handler, Episode episode) {
        this.kind = kind;
        this.handler = handler;
        this.episode = episode;
    }

    @Override
    public void run() {
        if (kind != 2 || handler.outer.repository.historyDao == null) {
            return;
        }
        MediaRecord record = new MediaRecord();
        try {
            record.id = Integer.parseInt(episode.id);
        } catch (NumberFormatException notAnId) {
            return;
        }
        handler.outer.repository.historyDao.delete(record);
    }
}
