/*
 * Shows or hides a download progress block for one item as progress events arrive. An event is
 * used only when its downloaded count is present, its episode id equals the item's id as text, and
 * its user id matches the current user read from the host's context. In that case the bar, its
 * container, the byte label and the label container are made visible and filled. Any other event,
 * and a null one, resets the bar to 0 and hides all four views.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.progress.ProgressEvent;
import app.episodes.AdRequest2;
import app.ui.ImageUtils;

public final class DownloadProgressObserver implements Observer {
    public final CommentsController.CommentsCallbacks host;
    public final AdRequest2 item;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView progressLabel;
    public final LinearLayout labelContainer;

    public DownloadProgressObserver(CommentsController.CommentsCallbacks host, AdRequest2 item, ProgressBar progressBar, LinearLayout progressContainer, TextView progressLabel, LinearLayout labelContainer) {
        this.host = host;
        this.item = item;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.progressLabel = progressLabel;
        this.labelContainer = labelContainer;
    }

    @Override
    public final void onChanged(Object value) {
        ProgressEvent event = (ProgressEvent) value;
        CommentsController.CommentsCallbacks host = this.host;
        ProgressBar progressBar = this.progressBar;
        View progressContainer = this.progressContainer;
        TextView progressLabel = this.progressLabel;
        View labelContainer = this.labelContainer;
        if (event != null) {
            // only show progress for this episode and the current user
            if (event.getEpisodeId() != null && event.getDownloaded() != null
                    && event.getEpisodeId().equals(String.valueOf(this.item.getId()))
                    && ImageUtils.getCurrentUserId(host.this$0.context).equals(event.getUserId())) {
                // The percentage is computed as a double and truncated by the int cast below: 512
                // downloaded of 2048 total gives 25.0, so the bar shows 25.
                double percent = event.getDownloaded().intValue() * 100.0 / event.getTotal().intValue();
                progressBar.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) percent);
                progressLabel.setText(ImageUtils.formatBytes(android.support.v4.media.a_2.b(event, event.getTotal().intValue()), true));
                progressLabel.setVisibility(View.VISIBLE);
                labelContainer.setVisibility(View.VISIBLE);
            } else {
                // A mismatched event clears the block, so progress from another episode or another
                // user does not show on this item's views.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                progressLabel.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                labelContainer.setVisibility(View.GONE);
            }
        } else {
            // A null event is treated the same way as a mismatched one.
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            progressLabel.setVisibility(View.GONE);
            labelContainer.setVisibility(View.GONE);
        }
    }
}
