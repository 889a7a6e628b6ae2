package app.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import entities.DownloadInfo;
import javax.inject.Provider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import maybes.CallbackObserver;
import repository.DataRepository;
import settings.DownloadSettings;
import statuses.StatusChange;

/**
 * The download manager, one per application: it stores each new download and runs it as a {@link DownloadTask}
 * (at most the settings' number of active downloads at once; the others wait in the resume queue), pauses,
 * resumes and removes downloads, and tells its listeners whenever the downloads change.
 */
public class DownloadManager {

    /** Where the tasks run; tests may run them by hand. */
    public static Executor executor = Executors.newCachedThreadPool();
    private static volatile DownloadManager instance;

    public final Context context;
    public final DataRepository repository;
    public final DownloadSettings settings;
    public final Map<UUID, DownloadTask> tasks = new ConcurrentHashMap<>();
    public final Map<UUID, ChangeParams> pendingParams = new ConcurrentHashMap<>();
    public final ResumeQueue resumeQueue = new ResumeQueue();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Hands out the repository, for callers that take it through a provider. */
    public final Provider<DataRepository> repositoryProvider;
    public final List<DownloadsListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    protected DownloadManager(Context context) {
        this.context = context;
        this.repository = new DataRepository(context, AppDatabase.getInstance(context));
        this.settings = new DownloadSettings(context);
        this.repositoryProvider = () -> repository;
    }

    public static DownloadManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            synchronized (DownloadManager.class) {
                if (instance == null || instance.context != app) {
                    instance = new DownloadManager(app);
                }
            }
        }
        return instance;
    }

    /** Stores a new download and starts it (or queues it when the active downloads are at the limit). */
    public void addDownload(DownloadInfo info) {
        info.statusCode = DownloadInfo.STATUS_PENDING;
        repository.addInfo(info);
        run(info.id);
    }

    /** Starts the downloads a previous run left waiting or running. */
    public void start() {
        executor.execute(() -> {
            for (DownloadInfo info : repository.getAllInfo()) {
                if ((info.statusCode == DownloadInfo.STATUS_PENDING || info.statusCode == DownloadInfo.STATUS_RUNNING)
                        && !tasks.containsKey(info.id)) {
                    run(info.id);
                }
            }
        });
    }

    public void pause(UUID id) {
        DownloadTask task = tasks.get(id);
        if (task != null) {
            task.pause();
        }
        resumeQueue.queue.remove(id);
        DownloadInfo info = repository.getInfoById(id);
        if (info != null && info.isActive()) {
            info.statusCode = DownloadInfo.STATUS_PAUSED;
            repository.updateInfo(info);
        }
        notifyListeners();
    }

    /** Runs a paused, waiting or failed download again, from where its file ends. */
    public void resume(UUID id) {
        DownloadInfo info = repository.getInfoById(id);
        if (info == null || info.isFinished() || tasks.containsKey(id)) {
            return;
        }
        info.statusCode = DownloadInfo.STATUS_PENDING;
        info.statusMsg = null;
        repository.updateInfo(info);
        run(id);
    }

    public void pauseAll() {
        for (DownloadInfo info : repository.getAllInfo()) {
            if (info.isActive() && info.statusCode != DownloadInfo.STATUS_PAUSED) {
                pause(info.id);
            }
        }
    }

    /** Resumes the paused downloads (and, unless onlyPaused, the failed ones too). */
    public void resumeAll(boolean onlyPaused) {
        for (DownloadInfo info : repository.getAllInfo()) {
            if (info.statusCode == DownloadInfo.STATUS_PAUSED || (!onlyPaused && info.isFailed())) {
                resume(info.id);
            }
        }
    }

    /** Stops and forgets the downloads with these ids (null entries are skipped), with their files when withFile. */
    public void removeDownloads(String[] ids, boolean withFile) {
        for (String text : ids) {
            if (text == null) {
                continue;
            }
            UUID id = UUID.fromString(text);
            DownloadTask task = tasks.remove(id);
            if (task != null) {
                task.stop();
            }
            resumeQueue.queue.remove(id);
            DownloadInfo info = repository.getInfoById(id);
            if (info != null) {
                repository.deleteInfo(info, withFile);
            }
        }
        notifyListeners();
    }

    /** Applies a change to a download; a running one is paused first and the change waits for its stop. */
    public void changeParams(UUID id, ChangeParams params, boolean applyNow) {
        DownloadTask task = tasks.get(id);
        if (!applyNow && task != null) {
            pendingParams.put(id, params);
            task.pause();
            return;
        }
        pendingParams.remove(id);
        DownloadInfo info = repository.getInfoById(id);
        if (info != null && params.dirUri != null) {
            java.io.File old = repository.getFile(info);
            String oldDir = info.dirPath;
            info.dirPath = params.dirUri.toString();
            java.io.File moved = repository.getFile(info);
            if (old != null && moved != null && old.exists()) {
                moved.getParentFile().mkdirs();
                if (!old.renameTo(moved)) {
                    info.dirPath = oldDir;
                }
            }
            repository.updateInfo(info);
        }
        notifyListeners();
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public void addListener(DownloadsListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DownloadsListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners, on the main thread, that the downloads changed. */
    public void notifyListeners() {
        main.post(() -> {
            for (DownloadsListener listener : listeners) {
                if (listener != null) {
                    listener.onDownloadsChanged();
                }
            }
        });
    }

    /**
     * Starts a task for the download, or queues it when the active downloads are at the limit; the task starts once
     * the download's info is read (DownloadInfoConsumer kind 0), unless a change waits for it.
     */
    private synchronized void run(UUID id) {
        if (tasks.containsKey(id)) {
            return;
        }
        String key = context.getString(R.string.pref_key_max_active_downloads);
        if (tasks.size() >= settings.prefs.getInt(key, 3)) {
            if (!resumeQueue.queue.contains(id)) {
                resumeQueue.queue.add(id);
            }
            notifyListeners();
            return;
        }
        DownloadTask task = new DownloadTask(this, id);
        tasks.put(id, task);
        notifyListeners();
        CallbackObserver<DownloadInfo> observer = new CallbackObserver<>(new DownloadInfoConsumer(this, id, 0),
                new DownloadErrorLogger(this, id, 0));
        repository.observeInfo(id).firstElement().subscribe(observer);
        disposables.add(observer);
    }

    /**
     * A task ended: DownloadStatusConsumer frees its slot for the next queued download and follows up (a finished
     * download's info to DownloadInfoConsumer kind 1, a pending change applied after a pause); a failed download's
     * info is reported.
     */
    void onTaskEnded(DownloadTask task, DownloadInfo info, StatusChange.Status status) {
        new DownloadStatusConsumer(this, 0).accept(new StatusChange(task.id, status));
        if (info != null && info.isFailed()) {
            new DownloadStatusConsumer(this, 1).accept(info);
        }
    }
}
