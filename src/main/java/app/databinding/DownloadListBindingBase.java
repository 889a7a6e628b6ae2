/*
 * Holds the views of a downloads list: one list with its empty view, plus a title and an empty
 * message for both the queue and the completed downloads, all final and set once by the concrete
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/** The views of a downloads list (layout fragment_download_list): the list, its empty view, titles and messages. */
public abstract class DownloadListBindingBase extends ViewDataBinding {
    public final EmptyRecyclerView downloadList;
    public final LinearLayout emptyViewDownloadList;
    public final TextView fragmentTitleDownloadCompleted;
    public final TextView fragmentTitleDownloadQueue;
    public final TextView messageCompletedDownloadsEmpty;
    public final TextView messageQueueDownloadsEmpty;

    /**
     * The parameter names differ from the fields: emptyView, completedTitle, queueTitle and the
     * two empty messages land in the longer fields named after the layout ids.
     */
    protected DownloadListBindingBase(DataBindingComponent bindingComponent, View root, EmptyRecyclerView downloadList,
            LinearLayout emptyView, TextView completedTitle, TextView queueTitle, TextView completedEmptyMessage,
            TextView queueEmptyMessage) {
        super(bindingComponent, root, 0);
        this.downloadList = downloadList;
        this.emptyViewDownloadList = emptyView;
        this.fragmentTitleDownloadCompleted = completedTitle;
        this.fragmentTitleDownloadQueue = queueTitle;
        this.messageCompletedDownloadsEmpty = completedEmptyMessage;
        this.messageQueueDownloadsEmpty = queueEmptyMessage;
    }
}
