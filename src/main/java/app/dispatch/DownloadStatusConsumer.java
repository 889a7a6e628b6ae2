/*
 * Reacts to a download's status change, reported as a StatusChange. The task is removed from the
 * manager, the next queued download is resumed unless the active count equals the configured
 * limit, and then the new status is handled. FINISHED fetches the download's info on the IO
 * scheduler for DownloadInfoConsumer kind 1, with DownloadErrorLogger kind 1 for errors; PAUSED or
 * STOPPED applies a pending ChangeParams or else refreshes listeners. Any kind other than 0
 * instead takes a DownloadInfo and shows a notification only on a failed status.
 */
package app.dispatch;

import checks.Checks;

import com.pelnovik.R;

import entities.DownloadInfo;
import flowables.MappedFlow;
import io.reactivex.rxjava3.core.Flowable;
import functions.ValueConsumer;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.UUID;

import functions.Mapper;
import mappers.Mappers;
import maybes.CallbackObserver;
import maybes.FilteredMaybe;
import predicates.ResultFilter;
import settings.DownloadSettings;
import statuses.StatusChange;
import schedulers.WorkSchedulers;

public final class DownloadStatusConsumer implements ValueConsumer {
  public final int kind;
  public final DownloadManager manager;

  public DownloadStatusConsumer(DownloadManager manager, int kind) {
      this.kind = kind;
      this.manager = manager;
  }

    @Override
    public final void accept(Object value) {
      switch (kind) {
        case 0: {
          StatusChange downloadStatus = (StatusChange) value;
          if (downloadStatus != null) {
            // Removing the task first frees its slot before counting. For example, with the
            // default limit of 3 and three tasks, removal leaves 2, which is not at the limit, so
            // a queued id is resumed.
            manager.tasks.remove(downloadStatus.id);
            int size = manager.tasks.size();
            DownloadSettings settings = manager.settings;
            String key = settings.context.getString(R.string.pref_key_max_active_downloads);
            boolean atLimit = size == settings.prefs.getInt(key, 3);
            if (!atLimit) {
              ResumeQueue kickstartQueue = manager.resumeQueue;
              UUID pauseId = null;
              UUID resumeId = null;
              // Take the first non-null id from the queue, if any
              while (pauseId == null) {
                try {
                  // An empty queue makes pop throw NoSuchElementException, which ends the loop
                  // with resumeId null, so nothing is resumed. A popped null is dropped and the
                  // loop pops again.
                  resumeId = kickstartQueue.queue.pop();
                  pauseId = resumeId;
                } catch (NoSuchElementException e) {
                  break;
                }
              }
              if (resumeId != null) {
                manager.resume((UUID) resumeId);
              }
            }
            switch (downloadStatus.status) {
              case FINISHED:
                Flowable observable =
                    manager.repository.observeInfo(downloadStatus.id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                Mapper mapper =
                    Mappers.defaultMapper();
                MappedFlow mapped =
                    new MappedFlow<>(observable, mapper);
                // ResultFilter(2) decides which mapped info values reach DownloadInfoConsumer. The
                // observer goes into the manager's disposables so it is disposed along with the
                // manager's other subscriptions.
                ResultFilter filter = new ResultFilter(2);
                FilteredMaybe filtered =
                    new FilteredMaybe<>(mapped, filter);
                DownloadInfoConsumer onNext =
                    new DownloadInfoConsumer(
                        manager, downloadStatus.id, 1);
                DownloadErrorLogger onError =
                    new DownloadErrorLogger(
                        manager, downloadStatus.id,  1);
                CallbackObserver observer = new CallbackObserver<>(onNext, onError);
                filtered.subscribe(observer);
                manager.disposables.add(observer);
                break;
              case PAUSED:
              case STOPPED:
                final ChangeParams params =
                    manager.pendingParams.get(downloadStatus.id);
                // With no pending ChangeParams, listeners are just refreshed. Otherwise the params
                // are applied now that the task is paused or stopped, with true passed on to
                // changeParams.
                if (params == null) {
                  if (manager.hasListeners()) {
                    Iterator<DownloadsListener> iter = manager.listeners.iterator();
                    while (iter.hasNext()) {
                      DownloadsListener listener = iter.next();
                      if (listener != null) {
                        listener.onDownloadsChanged();
                      }
                    }
                  }
                } else {
                  manager.changeParams(downloadStatus.id, params, true);
                }
                break;
              default:
                break;
            }
          }
          break;
        }
        default: {
          DownloadInfo info = (DownloadInfo) value;
          if (Checks.isFailedStatus(info.statusCode)) {
            StatusNotifier.show(manager.context, info);
          }
          break;
        }
      }
    }

}
