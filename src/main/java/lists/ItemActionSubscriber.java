package lists;

import app.playback.ItemActionHelper;
import io.reactivex.rxjava3.functions.Action;
import models.Episode;

/**
 * The episode menu's background work on the device's lists; kind 2 ("delete from history") takes the title's record
 * off continue watching (records are matched by id). Run off the main thread (Completable.fromAction).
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
        if (kind != 2 || handler.outer.repository.resumeDao == null) {
            return;
        }
        handler.outer.repository.resumeDao.delete(episode);
    }
}
