/*
 * Handles the failure of a download info lookup. The Throwable's stack trace is logged together
 * with the download id, and then every non-null listener registered on the shared DownloadManager
 * is told that the downloads changed. The kind given at construction only picks where the log
 * goes: 0 writes through the app-wide Logger, and any other value writes to the platform log under
 * tag "p".
 */
package app.dispatch;

import android.util.Log;

import functions.ValueConsumer;

import java.util.Iterator;
import java.util.UUID;

import logging.Logger;

public final class DownloadErrorLogger implements ValueConsumer {
  public final int kind;
  public final DownloadManager manager;
  public final UUID downloadId;

  public DownloadErrorLogger(DownloadManager manager, UUID downloadId, int kind) {
      this.kind = kind;
      this.manager = manager;
      this.downloadId = downloadId;
  }

    @Override
    public final void accept(Object value) {
      switch (kind) {
        case 0: {
          Throwable throwable = (Throwable) value;
          String errorMsg = "Getting info " + downloadId + " error: " + Log.getStackTraceString(throwable);
          Logger.global.error(errorMsg, new Object[0]);
          // Listeners are refreshed even though no info arrived. The loop is skipped when
          // hasListeners is false, and null entries are passed over.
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
        default: {
          Throwable throwable = (Throwable) value;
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
