/*
 * Started service that maps each incoming intent's action onto a DownloadManager call. It handles
 * pause, resume or a change of parameters for the download named by the download_id extra, or
 * pause and resume for all downloads. It offers no binding.
 */
package com.pelnovik.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

import app.dispatch.ChangeParams;
import app.dispatch.DownloadManager;

/**
 * The download service: carries out the download manager's requests that come as intents (a change of a download's
 * folder, pause and resume of one or all downloads); started without an action it starts the downloads left
 * waiting.
 */
public class DownloadService extends Service {

    public static final String ACTION_CHANGE_PARAMS = "com.pelnovik.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";
    public static final String ACTION_PAUSE = "com.pelnovik.ui.downloadmanager.service.ACTION_PAUSE";
    public static final String ACTION_RESUME = "com.pelnovik.ui.downloadmanager.service.ACTION_RESUME";
    public static final String ACTION_PAUSE_ALL = "com.pelnovik.ui.downloadmanager.service.ACTION_PAUSE_ALL";
    public static final String ACTION_RESUME_ALL = "com.pelnovik.ui.downloadmanager.service.ACTION_RESUME_ALL";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadManager manager = DownloadManager.getInstance(this);
        // A null intent is read as no action, which falls through to manager.start().
        String action = intent == null ? null : intent.getAction();
        UUID id = intent == null ? null : (UUID) intent.getSerializableExtra("download_id");
        // The single-download actions need an id. Without one, for example ACTION_PAUSE lacking
        // download_id, the chain ends in the else branch and starts the downloads instead.
        if (ACTION_CHANGE_PARAMS.equals(action) && id != null) {
            manager.changeParams(id, intent.getParcelableExtra("params"), false);
        } else if (ACTION_PAUSE.equals(action) && id != null) {
            manager.pause(id);
        } else if (ACTION_RESUME.equals(action) && id != null) {
            manager.resume(id);
        } else if (ACTION_PAUSE_ALL.equals(action)) {
            manager.pauseAll();
        } else if (ACTION_RESUME_ALL.equals(action)) {
            manager.resumeAll(false);
        } else {
            manager.start();
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until a new start request arrives.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
