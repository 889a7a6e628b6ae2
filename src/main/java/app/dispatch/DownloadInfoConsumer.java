/*
 * Reacts to values from one download's info stream, with the behaviour picked by the kind fixed at
 * construction. Kind 0 shows a status notification once the status counts as completed, or else
 * starts the download's task. Kind 1 handles fresh info: it notifies for status 194 or 195, may
 * send a move request to DownloadService for status 200, refreshes every listener, and, when a
 * checksum is set, subscribes again to the repository with an error path built from this class at
 * kind 2. Every other kind, 2 included, treats the value as a Throwable, logs it and refreshes the
 * listeners.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import callbacks.ManagerCallback;
import checks.Checks;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.service.DownloadService;

import conditions.InfoCondition;
import entities.DownloadInfo;
import io.reactivex.rxjava3.core.Flowable;
import functions.ValueConsumer;

import java.util.Iterator;
import java.util.UUID;

import maybes.CallbackObserver;
import maybes.FilteredMaybe;
import reactive.MaybeValueSource;
import settings.DownloadSettings;
import schedulers.WorkSchedulers;

/**
 * The cast in accept depends on kind, so callers must pass a DownloadInfo for kinds 0 and 1 and a
 * Throwable for any other kind, or a ClassCastException results.
 */
public final class DownloadInfoConsumer implements ValueConsumer {
  public final int kind;
  public final DownloadManager manager;
  public final UUID downloadId;

  public DownloadInfoConsumer(DownloadManager manager, UUID downloadId, int kind) {
      this.kind = kind;
      this.manager = manager;
      this.downloadId = downloadId;
  }

    @Override
    public final void accept(Object value) {
      switch (kind) {
        case 0: {
          DownloadInfo info = (DownloadInfo) value;
          if (Checks.isCompletedStatus(info.statusCode)) {
            StatusNotifier.show(manager.context, info);
          } else {
            DownloadTask downloadTask = manager.tasks.get(downloadId);
            // The task starts only when the manager has one registered for this id and
            // pendingParams holds no entry for the id; otherwise nothing happens.
            if (downloadTask != null && !manager.pendingParams.containsKey(downloadId)) {
              downloadTask.start();
            }
          }
          break;
        }
        case 1: {
          DownloadInfo info = (DownloadInfo) value;
          if (info != null) {
            int i = info.statusCode;
            Context context = manager.context;
            // Statuses 194 and 195 go straight to a notification; only other statuses reach the
            // status 200 check.
            if (i != 194 && i != 195) {
              if (i == 200) {
                DownloadSettings settings = manager.settings;
                String key = settings.context.getString(R.string.pref_key_move_after_download);
                // The move step runs only when the boolean preference keyed by this string
                // resource is set, and it reads as false when absent.
                if (settings.prefs.getBoolean(key, false)) {
                  Uri uri = Uri.parse(manager.settings.getMoveAfterDownloadIn());
                  if (uri != null) {
                    ChangeParams params = new ChangeParams();
                    params.dirUri = uri;

                    UUID id = info.id;
                    // The service gets the id under download_id and a ChangeParams whose only
                    // field set here is dirUri, the parsed target folder.
                    Intent intent = new Intent(context, DownloadService.class);
                    intent.setAction("com.pelnovik.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                    intent.putExtra("download_id", id);
                    intent.putExtra("params", params);

                    context.startService(intent);
                  }
                }
              }
            } else {
              StatusNotifier.show(context, info);
            }
          }
          // Listeners are refreshed even when info is null, so every kind 1 value causes a
          // refresh.
          if (manager.hasListeners()) {
            Iterator<DownloadsListener> iter = manager.listeners.iterator();
            while (iter.hasNext()) {
              DownloadsListener listener = iter.next();
              if (listener != null) {
                listener.onDownloadsChanged();
              }
            }
          }
          if (info != null && !TextUtils.isEmpty(info.checksum)) {
            Flowable waitTask =
                manager.repository.observeInfo(downloadId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            // The repository stream is read on the io scheduler and filtered by InfoCondition(1);
            // results go to a kind 1 ManagerCallback, while failures reach a new kind 2 instance
            // of this class, which lands in the default branch below.
            InfoCondition condition = new InfoCondition(1);
            MaybeValueSource filtered =
                new FilteredMaybe<>(waitTask, condition);
            ManagerCallback successConsumer =
                new ManagerCallback(manager, 1);
            DownloadInfoConsumer errorConsumer =
                new DownloadInfoConsumer(manager, downloadId, 2);
            CallbackObserver observer =
                new CallbackObserver<>(
                    successConsumer, errorConsumer);
            filtered.subscribe(observer);
            // Adding the observer to the manager's disposables lets it be disposed along with the
            // manager's other subscriptions.
            manager.disposables.add(observer);
          }
          break;
        }
        default: {
          Throwable throwable = (Throwable) value;
          // The full stack trace goes into the log message under tag p, then listeners refresh
          // just as in kind 1.
          Log.e("p", "Getting info " + downloadId + " error: " + Log.getStackTraceString(throwable));
          if (manager.hasListeners()) {
            Iterator<DownloadsListener> iter = manager.listeners.iterator();
            while (iter.hasNext()) {
              DownloadsListener listener = iter.next();
              if (listener != null) {
                listener.onDownloadsChanged();
              }
            }
          }
          break;
        }
      }
    }

}
