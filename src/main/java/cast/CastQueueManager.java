package cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's copy of the cast device's play queue, one per process. The queue menus read it to decide
 * whether a new title is loaded, inserted or appended on the remote client. With no cast session
 * the queue is empty, so those menus load the single title. It also follows the cast session itself
 * ({@link #sessionListener}, registered on the framework's session manager by {@link #follow}), which
 * the cast paths read through {@code DialogUtils.getCastSession}.
 */
public final class CastQueueManager {
    private static CastQueueManager instance;

    /** True while the queue is a held copy that the remote queue no longer follows; menus then reload it whole. */
    public boolean detached;
    /** The queued items in play order. */
    public final List<MediaQueueItem> items = new ArrayList<>();
    /** The same list as {@link #items}. */
    public final List<MediaQueueItem> queueItems = items;
    private int currentItemId;
    /** The cast session the framework last reported started or resumed; null once it ends. */
    private CastSession session;
    /** Keeps {@link #session} and the queue in step with the framework's session manager. */
    public final SessionManagerListener<CastSession> sessionListener = new SessionListener();
    private boolean following;

    private CastQueueManager() {
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager();
        }
        return instance;
    }

    public int getCount() {
        return items.size();
    }

    public int getQueueSize() {
        return items.size();
    }

    public int getSize() {
        return items.size();
    }

    public int size() {
        return items.size();
    }

    /** The queue item id of the item playing now. */
    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The current item id, under the name the playback menus use. */
    public int getCurrentIndex() {
        return currentItemId;
    }

    public int currentIndex() {
        return currentItemId;
    }

    /** Position of the item with this queue item id, or -1 when it is not queued. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** Position of the item with this queue item id (the playback menus' name). */
    public int getNextIndex(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int nextIndex(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int getPosition(int itemId) {
        return getPositionByItemId(itemId);
    }

    /** Queue item id at this position. */
    public int getItemIdAt(int position) {
        return items.get(position).getItemId();
    }

    /** Replaces the held queue with what the remote client reports. */
    public void setQueue(List<MediaQueueItem> queue, int currentItemId, boolean detached) {
        items.clear();
        if (queue != null) {
            items.addAll(queue);
        }
        this.currentItemId = currentItemId;
        this.detached = detached;
    }

    /**
     * Registers {@link #sessionListener} with the Cast framework, once. Returns false where the framework
     * cannot run (no Google Play services cast module on the device), and the app then has no session.
     */
    public synchronized boolean follow(Context context) {
        if (following) {
            return true;
        }
        try {
            CastContext castContext = CastContext.getSharedInstance(context.getApplicationContext());
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
            session = castContext.getSessionManager().getCurrentCastSession();
            following = true;
        } catch (RuntimeException unavailable) {
            following = false;
        }
        return following;
    }

    /** The session to cast to: the followed one, else the framework's current one; null when there is none. */
    public CastSession currentSession(Context context) {
        if (session != null || following) {
            return session;
        }
        try {
            return CastContext.getSharedInstance(context.getApplicationContext()).getSessionManager().getCurrentCastSession();
        } catch (RuntimeException unavailable) {
            return null;
        }
    }

    /** Follows the session's life: a started or resumed session is the one cast to; an ended one clears the queue. */
    private final class SessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarted(CastSession started, String sessionId) {
            session = started;
        }

        @Override
        public void onSessionResumed(CastSession resumed, boolean wasSuspended) {
            session = resumed;
        }

        @Override
        public void onSessionEnded(CastSession ended, int error) {
            session = null;
            setQueue(null, 0, false);
        }

        @Override
        public void onSessionSuspended(CastSession suspended, int reason) {
        }

        @Override
        public void onSessionStarting(CastSession starting) {
        }

        @Override
        public void onSessionStartFailed(CastSession failed, int error) {
            session = null;
        }

        @Override
        public void onSessionEnding(CastSession ending) {
        }

        @Override
        public void onSessionResuming(CastSession resuming, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession failed, int error) {
            session = null;
        }
    }
}
