package app.handlers;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import app.dispatch.DownloadManager;

/**
 * The downloads screen's state: the download manager its actions go through, the download opened beside the list
 * (none until one is picked) and whether the list's controls are shown.
 */
public class DownloadViewModel extends AndroidViewModel {
    public final DownloadManager downloadManager;
    public DownloadItem currentItem;
    public final ObservableBoolean visibilityState = new ObservableBoolean(false);

    public DownloadViewModel(Application application) {
        super(application);
        downloadManager = DownloadManager.getInstance(application);
    }
}
